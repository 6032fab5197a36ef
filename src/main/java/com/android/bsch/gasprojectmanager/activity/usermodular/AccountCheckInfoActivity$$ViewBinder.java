/*
 * Attaches AccountCheckInfoActivity's five view fields: bind looks up each id in source, casts the
 * view to the field's declared type and stores it on target. unbind sets the same five fields back
 * to null, so the activity stops referencing those views after teardown. No click listeners are
 * attached here.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class AccountCheckInfoActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that failure message.
        view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
        view = finder.findRequiredView(source, R.id.id_card, "field 'idCardView'");
        target.idCardView = finder.castView(view, R.id.id_card, "field 'idCardView'");
        view = finder.findRequiredView(source, R.id.cancel_view, "field 'cancelView'");
        target.cancelView = finder.castView(view, R.id.cancel_view, "field 'cancelView'");
        view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    }

    @Override
    public void unbind(T target) {
        target.nameView = null;
        target.idCardView = null;
        target.cancelView = null;
        target.backButton = null;
        target.titleTv = null;
    }
}
