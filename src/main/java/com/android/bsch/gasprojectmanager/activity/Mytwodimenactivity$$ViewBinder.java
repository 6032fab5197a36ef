/*
 * Binds the four view fields of Mytwodimenactivity by resource id through the ButterKnife finder,
 * and clears them in unbind. The finder looks up each view in source and casts it to the field's
 * type. A missing view is reported through the finder, and the text passed with each id names the
 * field for that report.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.BackButton;

public class Mytwodimenactivity$$ViewBinder<T extends Mytwodimenactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.backbutton, "field 'backbutton'");
    target.backbutton = (BackButton) finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = (View) finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (ProgressBar) finder.castView(view, R.id.pb, "field 'pb'");
  }

  /**
   * Setting the fields to null stops the activity from keeping references to views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.backbutton = null;
    target.title_tv = null;
    target.pb = null;
  }
}
