/*
 * Attaches the four views of the invitation page layout to the fields of a
 * PublicenvoyWebviewActivity and detaches them again. bind looks up each id with findRequiredView,
 * then casts the view to the field's type. unbind nulls the same fields.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class PublicenvoyWebviewActivity$$ViewBinder<T extends PublicenvoyWebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
  }

  /**
   * Clears each field bind set. After this call the activity must not touch webView, backbutton,
   * title_tv or pb until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.webView = null;
    target.backbutton = null;
    target.title_tv = null;
    target.pb = null;
  }
}
