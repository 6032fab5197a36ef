/*
 * Binds ten view fields of ApplayForMembershiaXiugaiActivity by id from the source. Taps on is_sf
 * and submit_bt go to the target's single onClick, which then tells the two views apart by id.
 * unbind sets all ten fields back to null.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

// Generated code from Butter Knife. Do not modify!
public class ApplayForMembershiaXiugaiActivity$$ViewBinder<T extends ApplayForMembershiaXiugaiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of the ten ids stops binding with an error.
   * castView casts to the field's declared type, such as RoundedImageView, CityLinkageView or
   * CropImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg'");
    target.userHeadImg = finder.castView(view, R.id.user_head_img, "field 'userHeadImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.user_phone_et, "field 'user_phone_et'");
    target.user_phone_et = finder.castView(view, R.id.user_phone_et, "field 'user_phone_et'");
    view = finder.findRequiredView(source, R.id.city_linkage, "field 'cityLinkage'");
    target.cityLinkage = finder.castView(view, R.id.city_linkage, "field 'cityLinkage'");
    view = finder.findRequiredView(source, R.id.user_address_et, "field 'userAddressEt'");
    target.userAddressEt = finder.castView(view, R.id.user_address_et, "field 'userAddressEt'");
    view = finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'");
    target.userPhoneTv = finder.castView(view, R.id.user_phone_tv, "field 'userPhoneTv'");
    view = finder.findRequiredView(source, R.id.user_address_tv, "field 'userAddressTv'");
    target.userAddressTv = finder.castView(view, R.id.user_address_tv, "field 'userAddressTv'");
    // The description names both the field and the onClick method, so an error for a missing is_sf
    // points to both bindings.
    view = finder.findRequiredView(source, R.id.is_sf, "field 'is_sf' and method 'onClick'");
    target.is_sf = finder.castView(view, R.id.is_sf, "field 'is_sf'");
    // Butter Knife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same handler as is_sf; the target's onClick switches on the view id to choose the submit
    // path.
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'onClick'");
    target.submit_bt = finder.castView(view, R.id.submit_bt, "field 'submit_bt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_num_img, "field 'car_num_img'");
    target.car_num_img = finder.castView(view, R.id.car_num_img, "field 'car_num_img'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.userHeadImg = null;
    target.title_tv = null;
    target.user_phone_et = null;
    target.cityLinkage = null;
    target.userAddressEt = null;
    target.userPhoneTv = null;
    target.userAddressTv = null;
    target.is_sf = null;
    target.submit_bt = null;
    target.car_num_img = null;
  }
}
