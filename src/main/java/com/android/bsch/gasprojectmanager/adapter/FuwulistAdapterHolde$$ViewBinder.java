/*
 * Binds the five views of a FuwulistAdapterHolde for ButterKnife. bind looks up name, money, img,
 * time and ealay by id in the source, casts each to its field type (TextView, ImageView or
 * RelativeLayout) and assigns it. unbind resets all five to null.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class FuwulistAdapterHolde$$ViewBinder<T extends FuwulistAdapterHolde> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout lacking one of these ids fails here with the field
   * description.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ealay, "field 'ealay'");
    target.ealay = finder.castView(view, R.id.ealay, "field 'ealay'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.money = null;
    target.img = null;
    target.time = null;
    target.ealay = null;
  }
}
