/*
 * Finds title_tv and text in the source and stores them, cast to their field types, into a
 * GasDetails target; unbind nulls both. A missing id makes findRequiredView fail, naming the field
 * in its message.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class GasDetails$$ViewBinder<T extends GasDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.text = null;
  }
}
