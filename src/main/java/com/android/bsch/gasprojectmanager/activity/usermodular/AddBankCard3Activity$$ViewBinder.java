/*
 * Wires the add-bank-card verification screen to its activity. bind looks up each view in the
 * inflated layout by id and casts it into the matching activity field. Taps on the resend button,
 * the no-code hint and the submit button are routed to the activity's single OnClick handler.
 * unbind clears the same eight fields. bind must run after the layout exists, because every lookup
 * is required and the finder reports the quoted description when an id is missing.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.ui.UiButton;

public class AddBankCard3Activity$$ViewBinder<T extends AddBankCard3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It is reassigned before each cast and listener
    // attachment, so each listener goes on the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = (BackButton) finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.phoneView = (TextView) finder.castView(view, R.id.phone_view, "field 'phoneView'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = (EditTextContent) finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt' and method 'OnClick'");
    target.registerTimeBt = (ForgetTimeButton) finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    // The debouncing listener drops a tap that arrives right after another, so one quick double
    // tap on the resend button fires only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_code_view, "field 'noCodeView' and method 'OnClick'");
    target.noCodeView = (TextView) finder.castView(view, R.id.no_code_view, "field 'noCodeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the submit button. Its tap reaches OnClick, where the entered code is checked before
    // the image compression and upload start.
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt' and method 'OnClick'");
    target.vehicleInformationBt = (UiButton) finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    target.activityVehicleInformation = (LinearLayout) finder.castView(view, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
  }

  /**
   * Clears exactly the fields set in bind, so the activity no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.titleTv = null;
    target.phoneView = null;
    target.codeEdit = null;
    target.registerTimeBt = null;
    target.noCodeView = null;
    target.vehicleInformationBt = null;
    target.activityVehicleInformation = null;
  }
}
