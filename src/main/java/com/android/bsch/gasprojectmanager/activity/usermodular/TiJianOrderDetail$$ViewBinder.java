/*
 * Binds TiJianOrderDetail's twelve view fields to views found by resource id in a source, and
 * clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field description if the layout lacks that view. castView then converts the view to the field's
 * declared type. unbind sets the same fields back to null. bind has to run before the activity
 * reads these fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

/**
 * T is TiJianOrderDetail or a subclass, so the package-private fields there can be assigned
 * directly from this class in the same package.
 */
public class TiJianOrderDetail$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.TiJianOrderDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is cast and stored in its field before the
    // next lookup overwrites it.
    View view;
    // The third argument only labels the error raised when R.id.title_tv is not in the layout.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumberTv'");
    target.orderNumberTv = finder.castView(view, R.id.order_number_tv, "field 'orderNumberTv'");
    view = finder.findRequiredView(source, R.id.order_charging_number_tv, "field 'orderChargingNumberTv'");
    target.orderChargingNumberTv = finder.castView(view, R.id.order_charging_number_tv, "field 'orderChargingNumberTv'");
    view = finder.findRequiredView(source, R.id.server_company_name_tv, "field 'serverCompanyNameTv'");
    target.serverCompanyNameTv = finder.castView(view, R.id.server_company_name_tv, "field 'serverCompanyNameTv'");
    view = finder.findRequiredView(source, R.id.server_company_phone_tv, "field 'serverCompanyPhoneTv'");
    target.serverCompanyPhoneTv = finder.castView(view, R.id.server_company_phone_tv, "field 'serverCompanyPhoneTv'");
    view = finder.findRequiredView(source, R.id.appointment_time_tv, "field 'appointmentTimeTv'");
    target.appointmentTimeTv = finder.castView(view, R.id.appointment_time_tv, "field 'appointmentTimeTv'");
    view = finder.findRequiredView(source, R.id.commit_time_tv, "field 'commitTimeTv'");
    target.commitTimeTv = finder.castView(view, R.id.commit_time_tv, "field 'commitTimeTv'");
    view = finder.findRequiredView(source, R.id.server_company_addr_tv, "field 'serverCompanyAddrTv'");
    target.serverCompanyAddrTv = finder.castView(view, R.id.server_company_addr_tv, "field 'serverCompanyAddrTv'");
    view = finder.findRequiredView(source, R.id.oil_type_text, "field 'oilTypeText'");
    target.oilTypeText = finder.castView(view, R.id.oil_type_text, "field 'oilTypeText'");
    view = finder.findRequiredView(source, R.id.oil_type, "field 'oilType'");
    target.oilType = finder.castView(view, R.id.oil_type, "field 'oilType'");
    // castView takes its target type from the field, so this view must be an ImageView and oil_lin
    // must be a LinearLayout, or binding fails here.
    view = finder.findRequiredView(source, R.id.ewmimg, "field 'ewmimg'");
    target.ewmimg = finder.castView(view, R.id.ewmimg, "field 'ewmimg'");
    view = finder.findRequiredView(source, R.id.oil_lin, "field 'oil_lin'");
    target.oil_lin = finder.castView(view, R.id.oil_lin, "field 'oil_lin'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same twelve fields that bind set, so the target stops holding them; the views
    // themselves are left as they are.
    target.titleTv = null;
    target.orderNumberTv = null;
    target.orderChargingNumberTv = null;
    target.serverCompanyNameTv = null;
    target.serverCompanyPhoneTv = null;
    target.appointmentTimeTv = null;
    target.commitTimeTv = null;
    target.serverCompanyAddrTv = null;
    target.oilTypeText = null;
    target.oilType = null;
    target.ewmimg = null;
    target.oil_lin = null;
  }
}
