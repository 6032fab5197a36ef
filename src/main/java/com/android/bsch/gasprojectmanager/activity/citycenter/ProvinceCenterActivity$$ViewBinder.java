/*
 * Connects ProvinceCenterActivity's fields and click handling to the views found in a source
 * object. bind looks up each id with findRequiredView, which fails with the quoted description if
 * the view is absent. castView then converts the view to the field's declared type and stores it
 * on the target. Six of the views also get a listener that forwards to target.onClick, so that one
 * method handles every click. unbind later clears the stored fields, so bind must run before the
 * activity touches any of them.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Generic over T so that the same binder also serves subclasses of ProvinceCenterActivity, since
 * every assignment goes through the ProvinceCenterActivity field names.
 */
public class ProvinceCenterActivity$$ViewBinder<T extends ProvinceCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local view variable for each lookup. Each id is resolved once and then either
   * stored, given a listener, or both, depending on the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    // back_button is both stored and clickable, so it needs one lookup followed by a cast and a
    // listener on the same view.
    view = finder.findRequiredView(source, R.id.back_button, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_button, "field 'back'");
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so target.onClick is not
    // entered twice for a single quick double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.city_text, "field 'city'");
    target.city = finder.castView(view, R.id.city_text, "field 'city'");
    view = finder.findRequiredView(source, R.id.look_order_text, "field 'lookOeder'");
    target.lookOeder = finder.castView(view, R.id.look_order_text, "field 'lookOeder'");
    view = finder.findRequiredView(source, R.id.look_stock_text, "field 'lookStock'");
    target.lookStock = finder.castView(view, R.id.look_stock_text, "field 'lookStock'");
    view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
    target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
    view = finder.findRequiredView(source, R.id.layout_kucun, "field 'mKucun'");
    target.mKucun = finder.castView(view, R.id.layout_kucun, "field 'mKucun'");
    // layout_order is stored as mOeder and also routes clicks to onClick, where its id opens the
    // stock screen.
    view = finder.findRequiredView(source, R.id.layout_order, "field 'mOeder' and method 'onClick'");
    target.mOeder = finder.castView(view, R.id.layout_order, "field 'mOeder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting, "field 'mSetting' and method 'onClick'");
    target.mSetting = finder.castView(view, R.id.layout_setting, "field 'mSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These four layouts are only stored and get no listener, so tapping them does nothing unless
    // the activity attaches handlers itself.
    view = finder.findRequiredView(source, R.id.diaoru_rly, "field 'diaoru_rly'");
    target.diaoru_rly = finder.castView(view, R.id.diaoru_rly, "field 'diaoru_rly'");
    view = finder.findRequiredView(source, R.id.diaochu, "field 'diaochu'");
    target.diaochu = finder.castView(view, R.id.diaochu, "field 'diaochu'");
    view = finder.findRequiredView(source, R.id.tianchong, "field 'tianchong'");
    target.tianchong = finder.castView(view, R.id.tianchong, "field 'tianchong'");
    view = finder.findRequiredView(source, R.id.yqhan, "field 'yqhan'");
    target.yqhan = finder.castView(view, R.id.yqhan, "field 'yqhan'");
    // iv_massess_img, service_img and lay_gl get listeners but are not stored, so the activity
    // holds no field for them.
    view = finder.findRequiredView(source, R.id.iv_massess_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.service_img, "method 'onClick'");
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
  }

  /**
   * Nulls only the fields that bind assigned. The click listeners stay on the views, which still
   * reference target through the anonymous classes.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
    target.city = null;
    target.lookOeder = null;
    target.lookStock = null;
    target.setting = null;
    target.main_circle_layout = null;
    target.mKucun = null;
    target.mOeder = null;
    target.mSetting = null;
    target.diaoru_rly = null;
    target.diaochu = null;
    target.tianchong = null;
    target.yqhan = null;
  }
}
