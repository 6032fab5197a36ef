/*
 * Wires Numberactivity's two TextView fields to their layout views. bind looks up title_tv and
 * text by id in the given source and casts each onto the target. unbind nulls both fields so the
 * target no longer holds the views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class Numberactivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.Numberactivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.text = null;
  }
}
