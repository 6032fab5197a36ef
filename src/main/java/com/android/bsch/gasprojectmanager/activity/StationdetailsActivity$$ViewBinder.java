/*
 * Attaches StationdetailsActivity's four input fields to their layout views by id: three
 * EditTextContent views and one MyEditText, each cast to its field's type. Every view is required,
 * so a missing id or a mismatched view type fails during bind. unbind sets all four fields back to
 * null so the activity no longer holds the views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MyEditText;

public class StationdetailsActivity$$ViewBinder<T extends StationdetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'");
        target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
        view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw'");
        target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
        view = finder.findRequiredView(source, R.id.et_fuptim, "field 'et_fuptim'");
        target.et_fuptim = finder.castView(view, R.id.et_fuptim, "field 'et_fuptim'");
        view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
        target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    }

    @Override
    public void unbind(T target) {
        target.et_fupp = null;
        target.et_fuppw = null;
        target.et_fuptim = null;
        target.et_fwjs = null;
    }
}
