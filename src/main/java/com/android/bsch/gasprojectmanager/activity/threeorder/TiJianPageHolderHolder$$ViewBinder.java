/*
 * Fills the view fields of a TiJianPageHolderHolder from a row view. bind finds each id in source
 * through the Finder, casts the view to the field's declared type and stores it. unbind sets the
 * same eleven fields back to null. No click handling is set up here;
 * PagingVehiclemedicalorderAdapter sets the listeners on scan_btn and tijian_ly itself.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class TiJianPageHolderHolder$$ViewBinder<T extends TiJianPageHolderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks an id, binding fails with the quoted field
    // description in the error.
    view = finder.findRequiredView(source, R.id.yu_name, "field 'yu_name'");
    target.yu_name = (TextView) finder.castView(view, R.id.yu_name, "field 'yu_name'");
    view = finder.findRequiredView(source, R.id.yu_phone, "field 'yu_phone'");
    target.yu_phone = (TextView) finder.castView(view, R.id.yu_phone, "field 'yu_phone'");
    view = finder.findRequiredView(source, R.id.yu_time, "field 'yu_time'");
    target.yu_time = (TextView) finder.castView(view, R.id.yu_time, "field 'yu_time'");
    view = finder.findRequiredView(source, R.id.dd_number, "field 'dd_number'");
    target.dd_number = (TextView) finder.castView(view, R.id.dd_number, "field 'dd_number'");
    view = finder.findRequiredView(source, R.id.time_wc, "field 'time_wc'");
    target.time_wc = (TextView) finder.castView(view, R.id.time_wc, "field 'time_wc'");
    view = finder.findRequiredView(source, R.id.relay, "field 'relay'");
    target.relay = (RelativeLayout) finder.castView(view, R.id.relay, "field 'relay'");
    view = finder.findRequiredView(source, R.id.rhy_type, "field 'rhy_type'");
    target.rhy_type = (TextView) finder.castView(view, R.id.rhy_type, "field 'rhy_type'");
    view = finder.findRequiredView(source, R.id.rly, "field 'rly'");
    target.rly = (RelativeLayout) finder.castView(view, R.id.rly, "field 'rly'");
    view = finder.findRequiredView(source, R.id.car_id, "field 'car_id'");
    target.car_id = (TextView) finder.castView(view, R.id.car_id, "field 'car_id'");
    // scan_btn is cast to TextView, matching the holder's field type, so the layout view only
    // needs to be a TextView or one of its subclasses.
    view = finder.findRequiredView(source, R.id.scan_btn, "field 'scan_btn'");
    target.scan_btn = (TextView) finder.castView(view, R.id.scan_btn, "field 'scan_btn'");
    view = finder.findRequiredView(source, R.id.tijian_ly, "field 'tijian_ly'");
    target.tijian_ly = (LinearLayout) finder.castView(view, R.id.tijian_ly, "field 'tijian_ly'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.yu_name = null;
    target.yu_phone = null;
    target.yu_time = null;
    target.dd_number = null;
    target.time_wc = null;
    target.relay = null;
    target.rhy_type = null;
    target.rly = null;
    target.car_id = null;
    target.scan_btn = null;
    target.tijian_ly = null;
  }
}
