/*
 * Binds RegionWebView's title text, web view and top bar by id and sends clicks on the back button
 * to its onClick; unbind clears the three fields.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class RegionWebView$$ViewBinder<T extends RegionWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.topview, "field 'topview'");
    // No cast is needed here because topview is declared as a plain View.
    target.topview = view;
    view = finder.findRequiredView(source, R.id.backbutton, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps before they reach onClick's goBack or
    // finish.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.webView = null;
    target.topview = null;
  }
}
