/*
 * Connects the title, heading and body text views of the scan feature help screen to the fields of
 * CharacteristicfunctionActivity. bind finds each required view by id and casts it, with the
 * finder naming the field if a lookup fails. unbind nulls the three fields again.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class CharacteristicfunctionActivity$$ViewBinder<T extends CharacteristicfunctionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
    target.text_count = (TextView) finder.castView(view, R.id.text_count, "field 'text_count'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
    target.text_count1 = (TextView) finder.castView(view, R.id.text_count1, "field 'text_count1'");
  }

  @Override public void unbind(T target) {
    target.text_count = null;
    target.title_tv = null;
    target.text_count1 = null;
  }
}
