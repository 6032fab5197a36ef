/*
 * Binds the Stationtypesetting recycler view and image view from the layout, and sends clicks on
 * the image to the target's onClick. unbind clears both fields so the activity no longer holds the
 * views after it is unbound.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Stationtypesetting$$ViewBinder<T extends Stationtypesetting> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_frag, "field 'rv_frag'");
        target.rv_frag = finder.castView(view, R.id.rv_frag, "field 'rv_frag'");
        view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        // ButterKnife's debouncing listener ignores clicks that follow each other in quick
        // succession, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rv_frag = null;
        target.img = null;
    }
}
