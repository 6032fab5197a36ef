/*
 * Fills the nine view fields of YuyueHolderHolder from an item layout and clears them again. bind
 * finds each id in the source through ButterKnife's Finder, casts the view to the field's type and
 * assigns it on the target, in declaration order. unbind nulls the same nine fields. These are the
 * same first nine ids that the YuyueDdHolderHolder binder covers, without its four extra widgets.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class YuyueHolderHolder$$ViewBinder<T extends YuyueHolderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is missing or a widget has the wrong type, the lookup or the cast throws, and the
   * fields after it are left unbound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }

  /**
   * Only the references are nulled; the views and anything set on them stay as they are.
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
  }
}
