/*
 * Connects a delivery order row's views to ShopHolderHolder. bind looks up the nine views by id in
 * the row's source view and stores each in the matching field, and unbind sets all nine back to
 * null. No click listeners are attached here; the adapter sets row clicks.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ShopHolderHolder$$ViewBinder<T extends ShopHolderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the row layout lacks the id, so every
    // id here must exist in the item layout.
    view = finder.findRequiredView(source, R.id.cp_number, "field 'cp_number'");
    target.cp_number = finder.castView(view, R.id.cp_number, "field 'cp_number'");
    view = finder.findRequiredView(source, R.id.cp_lince, "field 'cp_lince'");
    target.cp_lince = finder.castView(view, R.id.cp_lince, "field 'cp_lince'");
    view = finder.findRequiredView(source, R.id.lq_xm, "field 'lq_xm'");
    target.lq_xm = finder.castView(view, R.id.lq_xm, "field 'lq_xm'");
    view = finder.findRequiredView(source, R.id.lq_number, "field 'lq_number'");
    target.lq_number = finder.castView(view, R.id.lq_number, "field 'lq_number'");
    view = finder.findRequiredView(source, R.id.lq_time, "field 'lq_time'");
    target.lq_time = finder.castView(view, R.id.lq_time, "field 'lq_time'");
    view = finder.findRequiredView(source, R.id.wuliu_id, "field 'wuliu_id'");
    // castView casts the found view to the field's type, here a RelativeLayout, and fails if the
    // view is of another type.
    target.wuliu_id = finder.castView(view, R.id.wuliu_id, "field 'wuliu_id'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.wuliu_num, "field 'wuliu_num'");
    target.wuliu_num = finder.castView(view, R.id.wuliu_num, "field 'wuliu_num'");
    view = finder.findRequiredView(source, R.id.itemly, "field 'itemly'");
    target.itemly = finder.castView(view, R.id.itemly, "field 'itemly'");
  }

  /**
   * Clearing the fields lets the holder drop its view references.
   */
  @Override public void unbind(T target) {
    target.cp_number = null;
    target.cp_lince = null;
    target.lq_xm = null;
    target.lq_number = null;
    target.lq_time = null;
    target.wuliu_id = null;
    target.time = null;
    target.wuliu_num = null;
    target.itemly = null;
  }
}
