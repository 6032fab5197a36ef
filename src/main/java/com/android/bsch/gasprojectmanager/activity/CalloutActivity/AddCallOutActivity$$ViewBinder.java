/*
 * Binds the add-transfer screen's views to its activity after the layout is inflated. bind looks
 * up each required view by id through the Finder, casts it to the field's type and stores it on
 * the target. It also gives the back button and the next button debounced click listeners that
 * both call the target's onViewClicked. unbind nulls every field that bind set but leaves the
 * click listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AddCallOutActivity$$ViewBinder<T extends AddCallOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Butter Knife uses the quoted text only in the error it raises when a required id is missing
   * from the layout, so a renamed or deleted view fails at bind time rather than as a later null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the cast or listener call
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_1, "field 'rbtn_callout_add_1'");
    target.rbtn_callout_add_1 = finder.castView(view, R.id.rbtn_callout_add_1, "field 'rbtn_callout_add_1'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_2, "field 'rbtn_callout_add_2'");
    target.rbtn_callout_add_2 = finder.castView(view, R.id.rbtn_callout_add_2, "field 'rbtn_callout_add_2'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_3, "field 'rbtn_callout_add_3'");
    target.rbtn_callout_add_3 = finder.castView(view, R.id.rbtn_callout_add_3, "field 'rbtn_callout_add_3'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_5, "field 'rbtn_callout_add_5'");
    target.rbtn_callout_add_5 = finder.castView(view, R.id.rbtn_callout_add_5, "field 'rbtn_callout_add_5'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_1, "field 'rbtn_callin_add_1'");
    target.rbtn_callin_add_1 = finder.castView(view, R.id.rbtn_callin_add_1, "field 'rbtn_callin_add_1'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_2, "field 'rbtn_callin_add_2'");
    target.rbtn_callin_add_2 = finder.castView(view, R.id.rbtn_callin_add_2, "field 'rbtn_callin_add_2'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_3, "field 'rbtn_callin_add_3'");
    target.rbtn_callin_add_3 = finder.castView(view, R.id.rbtn_callin_add_3, "field 'rbtn_callin_add_3'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_5, "field 'rbtn_callin_add_5'");
    target.rbtn_callin_add_5 = finder.castView(view, R.id.rbtn_callin_add_5, "field 'rbtn_callin_add_5'");
    view = finder.findRequiredView(source, R.id.rg_callout_add, "field 'rg_callout_add'");
    target.rg_callout_add = finder.castView(view, R.id.rg_callout_add, "field 'rg_callout_add'");
    view = finder.findRequiredView(source, R.id.rg_callin_add, "field 'rg_callin_add'");
    target.rg_callin_add = finder.castView(view, R.id.rg_callin_add, "field 'rg_callin_add'");
    view = finder.findRequiredView(source, R.id.operater, "field 'operater'");
    target.operater = finder.castView(view, R.id.operater, "field 'operater'");
    view = finder.findRequiredView(source, R.id.sp_callout_entrepot, "field 'sp_callout_entrepot'");
    target.sp_callout_entrepot = finder.castView(view, R.id.sp_callout_entrepot, "field 'sp_callout_entrepot'");
    view = finder.findRequiredView(source, R.id.sp_callin_entrepot, "field 'sp_callin_entrepot'");
    target.sp_callin_entrepot = finder.castView(view, R.id.sp_callin_entrepot, "field 'sp_callin_entrepot'");
    // These two views are not kept in fields; they only get listeners, and onViewClicked tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, on top of the
    // activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_callout_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the view references so the target no longer holds the view tree; clicks can still reach
   * onViewClicked through the listeners bind attached.
   */
  @Override public void unbind(T target) {
    target.rbtn_callout_add_1 = null;
    target.rbtn_callout_add_2 = null;
    target.rbtn_callout_add_3 = null;
    target.rbtn_callout_add_5 = null;
    target.rbtn_callin_add_1 = null;
    target.rbtn_callin_add_2 = null;
    target.rbtn_callin_add_3 = null;
    target.rbtn_callin_add_5 = null;
    target.rg_callout_add = null;
    target.rg_callin_add = null;
    target.operater = null;
    target.sp_callout_entrepot = null;
    target.sp_callin_entrepot = null;
  }
}
