/*
 * Binds the eleven view fields of the unbind-card check screen to the layout it shares with
 * AccountCheckActivity. bind finds each id in source, casts the view to the field's type and
 * assigns it to target. unbind nulls the same fields, so bind must come before any use of the
 * fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class AccountCheckForUnBindActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckForUnBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for each pair of calls; castView uses each lookup before the next
    // one replaces it.
    View view;
    // If an id is missing from the layout, findRequiredView throws and names the quoted field.
    // That makes every one of these views required.
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_pass1, "field 'tvPass1'");
    target.tvPass1 = finder.castView(view, R.id.tv_pass1, "field 'tvPass1'");
    view = finder.findRequiredView(source, R.id.tv_pass2, "field 'tvPass2'");
    target.tvPass2 = finder.castView(view, R.id.tv_pass2, "field 'tvPass2'");
    view = finder.findRequiredView(source, R.id.tv_pass3, "field 'tvPass3'");
    target.tvPass3 = finder.castView(view, R.id.tv_pass3, "field 'tvPass3'");
    view = finder.findRequiredView(source, R.id.tv_pass4, "field 'tvPass4'");
    target.tvPass4 = finder.castView(view, R.id.tv_pass4, "field 'tvPass4'");
    view = finder.findRequiredView(source, R.id.tv_pass5, "field 'tvPass5'");
    target.tvPass5 = finder.castView(view, R.id.tv_pass5, "field 'tvPass5'");
    view = finder.findRequiredView(source, R.id.tv_pass6, "field 'tvPass6'");
    target.tvPass6 = finder.castView(view, R.id.tv_pass6, "field 'tvPass6'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    // The field gridView is bound to the id gv_keybord; error messages use the field name.
    view = finder.findRequiredView(source, R.id.gv_keybord, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gv_keybord, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.title_tv1, "field 'titleTv1'");
    target.titleTv1 = finder.castView(view, R.id.title_tv1, "field 'titleTv1'");
  }

  @Override
  public void unbind(T target) {
    // These fields are null after unbind and must not be read until bind runs again.
    target.backButton = null;
    target.titleTv = null;
    target.tvPass1 = null;
    target.tvPass2 = null;
    target.tvPass3 = null;
    target.tvPass4 = null;
    target.tvPass5 = null;
    target.tvPass6 = null;
    target.vehicleInformationBt = null;
    target.gridView = null;
    target.titleTv1 = null;
  }
}
