/*
 * Connects ServiceCenterWeb's title text view and web view fields to the views with matching ids
 * in the inflated layout, and routes back-button clicks to the activity's onClick. unbind clears
 * the two field references but leaves the click listener on the button.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class ServiceCenterWeb$$ViewBinder<T extends ServiceCenterWeb> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = finder.castView(view, R.id.web, "field 'web'");
        view = finder.findRequiredView(source, R.id.back_button, "method 'onClick'");
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.web = null;
    }
}
