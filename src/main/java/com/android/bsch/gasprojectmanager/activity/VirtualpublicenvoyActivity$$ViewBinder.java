/*
 * Looks up the title, image and text_tuic views by id and assigns them to the activity's fields.
 * Only text_tuic gets a click listener, which forwards to the capitalised OnClick method and
 * ignores rapid repeat taps.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class VirtualpublicenvoyActivity$$ViewBinder<T extends VirtualpublicenvoyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.text_tuic, "field 'text_tuic' and method 'OnClick'");
    target.text_tuic = finder.castView(view, R.id.text_tuic, "field 'text_tuic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulls all three fields that bind assigned, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.img = null;
    target.text_tuic = null;
  }
}
