/*
 * ButterKnife binder for RegionCenterActivity. bind stores the title text view and back button on
 * the target and attaches a debouncing click listener to nine tiles. Each listener forwards to the
 * single target.onClick, which switches on view id. Every lookup is required, so a layout missing
 * any of these eleven ids fails at bind time. unbind clears the two fields but leaves the
 * listeners, which still hold the target.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Binds the views of RegionCenterActivity and routes its tile clicks to onClick.
 */
public class RegionCenterActivity$$ViewBinder<T extends RegionCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field lookups cast to the declared types of title and back, so the layout views must be a
    // TextView and an ImageView.
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'back'");
    target.back = finder.castView(view, R.id.back_button, "field 'back'");
    // Each tile gets its own listener instance, but all call the same method. Adding a tile means
    // adding a block here, an id in the activity's @OnClick list and a case in its switch.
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
    view = finder.findRequiredView(source, R.id.diaochu, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.layout_kucun, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lay_tongji, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lay_vip, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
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
   * Only fields are nulled; the nine views keep their listeners, so clicks delivered after unbind
   * still call target.onClick.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
  }
}
