/*
 * Connects each view field of YuyueDdHolderHolder to its widget in a list item layout, and later
 * releases those references. bind looks up each of the thirteen ids in the source through
 * ButterKnife's Finder, casts the found view to the field's declared type and stores it on the
 * target. unbind sets the same thirteen fields back to null. bind must run before any of these
 * fields is read, and after unbind the fields cannot be used until the holder is bound again.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class YuyueDdHolderHolder$$ViewBinder<T extends YuyueDdHolderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in declaration order, and every lookup is required. If the layout lacks any of
   * these ids, ButterKnife throws with the quoted field description. The fields set before that
   * point stay set, and the ones after it stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every id, and the quoted string only goes into the error
    // message.
    view = finder.findRequiredView(source, R.id.cp_number, "field 'cp_number'");
    target.cp_number = finder.castView(view, R.id.cp_number, "field 'cp_number'");
    view = finder.findRequiredView(source, R.id.lq_xm, "field 'lq_xm'");
    target.lq_xm = finder.castView(view, R.id.lq_xm, "field 'lq_xm'");
    view = finder.findRequiredView(source, R.id.lq_number, "field 'lq_number'");
    target.lq_number = finder.castView(view, R.id.lq_number, "field 'lq_number'");
    view = finder.findRequiredView(source, R.id.lq_time, "field 'lq_time'");
    target.lq_time = finder.castView(view, R.id.lq_time, "field 'lq_time'");
    view = finder.findRequiredView(source, R.id.text_l, "field 'text_l'");
    target.text_l = finder.castView(view, R.id.text_l, "field 'text_l'");
    view = finder.findRequiredView(source, R.id.sp_id, "field 'sp_id'");
    target.sp_id = finder.castView(view, R.id.sp_id, "field 'sp_id'");
    view = finder.findRequiredView(source, R.id.sp_img, "field 'sp_img'");
    target.sp_img = finder.castView(view, R.id.sp_img, "field 'sp_img'");
    view = finder.findRequiredView(source, R.id.sm_button, "field 'sm_button'");
    target.sm_button = finder.castView(view, R.id.sm_button, "field 'sm_button'");
    view = finder.findRequiredView(source, R.id.sp_numbew, "field 'sp_numbew'");
    target.sp_numbew = finder.castView(view, R.id.sp_numbew, "field 'sp_numbew'");
    view = finder.findRequiredView(source, R.id.cp_lince, "field 'cp_lince'");
    target.cp_lince = finder.castView(view, R.id.cp_lince, "field 'cp_lince'");
    view = finder.findRequiredView(source, R.id.lb_type, "field 'lb_type'");
    target.lb_type = finder.castView(view, R.id.lb_type, "field 'lb_type'");
    // lbtype_ly and bottom are cast to RelativeLayout, so the layout must use that class or a
    // subclass for these ids, or the cast fails.
    view = finder.findRequiredView(source, R.id.lbtype_ly, "field 'lbtype_ly'");
    target.lbtype_ly = finder.castView(view, R.id.lbtype_ly, "field 'lbtype_ly'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer keeps the item's views; the
   * views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.cp_number = null;
    target.lq_xm = null;
    target.lq_number = null;
    target.lq_time = null;
    target.text_l = null;
    target.sp_id = null;
    target.sp_img = null;
    target.sm_button = null;
    target.sp_numbew = null;
    target.cp_lince = null;
    target.lb_type = null;
    target.lbtype_ly = null;
    target.bottom = null;
  }
}
