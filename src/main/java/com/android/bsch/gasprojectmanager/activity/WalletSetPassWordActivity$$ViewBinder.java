/*
 * Fills the @Bind fields of WalletSetPassWordActivity from its view hierarchy and clears them
 * again. bind locates each id with findRequiredView and then casts the view with castView to the
 * field's declared type. unbind sets the same ten fields back to null.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class WalletSetPassWordActivity$$ViewBinder<T extends WalletSetPassWordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches. The quoted "field ..." text only labels the field in
   * the exception raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id, then cast it. If the layout lacks
    // back_button, or holds a view of another type there, binding stops with an exception instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    view = finder.findRequiredView(source, R.id.is_first_layout, "field 'isFirstLayout'");
    target.isFirstLayout = finder.castView(view, R.id.is_first_layout, "field 'isFirstLayout'");
    view = finder.findRequiredView(source, R.id.modify_password, "field 'modifyPassword'");
    target.modifyPassword = finder.castView(view, R.id.modify_password, "field 'modifyPassword'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view = finder.findRequiredView(source, R.id.exemption_view, "field 'exemptionView'");
    target.exemptionView = finder.castView(view, R.id.exemption_view, "field 'exemptionView'");
    view = finder.findRequiredView(source, R.id.not_first_layout, "field 'notFirstLayout'");
    target.notFirstLayout = finder.castView(view, R.id.not_first_layout, "field 'notFirstLayout'");
  }

  /**
   * Clears every bound field so the activity drops its view references. Any use of these fields
   * after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.titleTv = null;
    target.codeEdit = null;
    target.registerTimeBt = null;
    target.vehicleInformationBt = null;
    target.isFirstLayout = null;
    target.modifyPassword = null;
    target.forgetPassword = null;
    target.exemptionView = null;
    target.notFirstLayout = null;
  }
}
