/*
 * Connects OverageAdapterHolde's three TextView fields to the views with ids is_ps, sctime and
 * bztime through ButterKnife's Finder, and clears them in unbind. It can assign the fields
 * directly because they are package-private in the same package.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class OverageAdapterHolde$$ViewBinder<T extends OverageAdapterHolde> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, naming the field in its
        // message; castView then casts the view to TextView.
        view = (View) finder.findRequiredView(source, R.id.is_ps, "field 'is_ps'");
        target.is_ps = (TextView) finder.castView(view, R.id.is_ps, "field 'is_ps'");
        view = (View) finder.findRequiredView(source, R.id.sctime, "field 'sctime'");
        target.sctime = (TextView) finder.castView(view, R.id.sctime, "field 'sctime'");
        view = (View) finder.findRequiredView(source, R.id.bztime, "field 'bztime'");
        target.bztime = (TextView) finder.castView(view, R.id.bztime, "field 'bztime'");

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the row's views.
        target.is_ps = null;
        target.sctime = null;

        target.bztime = null;


    }
}
