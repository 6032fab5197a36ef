/*
 * Finds the four views of ViewWebView by resource id and assigns them to its fields. It routes
 * clicks on the back button and the submit text to target.onClick through
 * DebouncingOnClickListener, which drops rapid repeat clicks. findRequiredView throws when a view
 * is missing, and the description strings become part of that error message. unbind sets the same
 * four fields back to null.
 */
package com.android.bsch.gasprojectmanager;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.ui.BackButton;

public class ViewWebView$$ViewBinder<T extends ViewWebView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view variable is reused for each lookup, so every listener is attached right
        // after its own find.
        View view = (View) finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
        target.backbutton = (BackButton) finder.castView(view, R.id.backbutton, "field 'backbutton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.sumbit_tv, "field 'sumbit_tv' and method 'onClick'");
        target.sumbit_tv = (TextView) finder.castView(view, R.id.sumbit_tv, "field 'sumbit_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references, so the target no longer holds views after
        // unbinding.
        target.backbutton = null;
        target.titleTv = null;
        target.sumbit_tv = null;
        target.webView = null;
    }
}
