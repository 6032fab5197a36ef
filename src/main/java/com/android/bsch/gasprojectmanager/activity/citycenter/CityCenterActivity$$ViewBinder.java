/*
 * Finds the views of a CityCenterActivity by resource id, stores six of them in the activity's
 * fields and attaches click listeners to nine views, each of which forwards to the activity's
 * single onClick(View). bind has to run before the activity reads those fields. unbind clears the
 * stored references again. Views that are only bound for clicks get no field, so unbind has
 * nothing to release for them. Every listener is a ButterKnife DebouncingOnClickListener, which
 * drops extra taps that arrive before the previous tap has been dispatched.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Binds the views of CityCenterActivity and routes its tile clicks to onClick.
 */
public class CityCenterActivity$$ViewBinder<T extends CityCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id. The description string is
    // used only in that error message.
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'back'");
    target.back = finder.castView(view, R.id.back_button, "field 'back'");
    // yqhan is both stored in a field and made clickable, so the same view gets a field assignment
    // and a listener.
    view = finder.findRequiredView(source, R.id.yqhan, "field 'yqhan' and method 'onClick'");
    target.yqhan = finder.castView(view, R.id.yqhan, "field 'yqhan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped view. CityCenterActivity.onClick chooses the screen to open from its
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.look_order_text, "field 'lookOeder'");
    target.lookOeder = finder.castView(view, R.id.look_order_text, "field 'lookOeder'");
    view = finder.findRequiredView(source, R.id.look_stock_text, "field 'lookStock'");
    target.lookStock = finder.castView(view, R.id.look_stock_text, "field 'lookStock'");
    view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    // This view and the ones after it are bound only for clicks and have no field, so unbind does
    // not touch them.
    view = finder.findRequiredView(source, R.id.service_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_massess_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_order, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lay_gl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.diaoru_rly, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.diaochu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_kucun, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six fields assigned in bind are nulled. The click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
    target.yqhan = null;
    target.lookOeder = null;
    target.lookStock = null;
    target.setting = null;
  }
}
