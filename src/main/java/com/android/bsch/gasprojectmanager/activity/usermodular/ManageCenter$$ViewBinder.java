/*
 * Connects the fields and click handling of a ManageCenter screen to the views of an inflated
 * layout. bind walks fifteen view ids in a fixed order. For each one it finds the required view,
 * casts it to the field's declared type and stores it on the target. Eleven of those views also
 * get a listener that sends the click to the target's single onClick. unbind later clears the same
 * fifteen fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.UiLinearLayout;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * T is bounded by ManageCenter, so subclasses reuse this binder. The fields are written directly,
 * which works because they are package-private and this class sits in the same package.
 */
public class ManageCenter$$ViewBinder<T extends ManageCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched. Each view is looked up and assigned to its field
   * before its listener is attached, so a failed lookup stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout. The description string only
    // feeds that error message, naming the field and the method that needed the view.
    view = finder.findRequiredView(source, R.id.admin_member_myorder_linear, "field 'admin_member_myorder_linear' and method 'onClick'");
    // castView checks the view's class against the field type, so a layout that uses another
    // widget class fails here during binding rather than at first use.
    target.admin_member_myorder_linear = (UiLinearLayout) finder.castView(view, R.id.admin_member_myorder_linear, "field 'admin_member_myorder_linear'");
    // Every listener forwards to the same target.onClick, which branches on the view id. A new
    // clickable view therefore needs both a block here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_subscribe, "field 'my_subscribe' and method 'onClick'");
    target.my_subscribe = (UiLinearLayout) finder.castView(view, R.id.my_subscribe, "field 'my_subscribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.admin_mymem_bership_linrar, "field 'admin_mymem_bership_linrar' and method 'onClick'");
    target.admin_mymem_bership_linrar = (UiLinearLayout) finder.castView(view, R.id.admin_mymem_bership_linrar, "field 'admin_mymem_bership_linrar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = (UiLinearLayout) finder.castView(view, R.id.manage, "field 'manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock, "field 'stock' and method 'onClick'");
    target.stock = (UiLinearLayout) finder.castView(view, R.id.stock, "field 'stock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // car_num_img is bound as a field only, with no listener, because its id is not among the
    // click ids.
    view = finder.findRequiredView(source, R.id.car_num_img, "field 'car_num_img'");
    target.car_num_img = (CropImageView) finder.castView(view, R.id.car_num_img, "field 'car_num_img'");
    view = finder.findRequiredView(source, R.id.img_kc, "field 'img_kc' and method 'onClick'");
    target.img_kc = (UiLinearLayout) finder.castView(view, R.id.img_kc, "field 'img_kc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_img, "field 'service_img' and method 'onClick'");
    target.service_img = (ImageView) finder.castView(view, R.id.service_img, "field 'service_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seting, "field 'seting' and method 'onClick'");
    target.seting = (UiLinearLayout) finder.castView(view, R.id.seting, "field 'seting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_massess_img, "field 'user_massess_img' and method 'onClick'");
    target.user_massess_img = (ImageView) finder.castView(view, R.id.user_massess_img, "field 'user_massess_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views, coude_img, cart_num_tv and user_head_img, are also fields only. The
    // activity fills them later with images and a count.
    view = finder.findRequiredView(source, R.id.coude_img, "field 'coude_img'");
    target.coude_img = (ImageView) finder.castView(view, R.id.coude_img, "field 'coude_img'");
    view = finder.findRequiredView(source, R.id.cart_num_tv, "field 'cart_num_tv'");
    target.cart_num_tv = (TextView) finder.castView(view, R.id.cart_num_tv, "field 'cart_num_tv'");
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'user_head_img'");
    target.user_head_img = (RoundedImageView) finder.castView(view, R.id.user_head_img, "field 'user_head_img'");
  }

  /**
   * Nulls all fifteen fields so the target stops holding the views. The listeners attached in bind
   * are not removed here.
   */
  @Override public void unbind(T target) {
    target.admin_member_myorder_linear = null;
    target.my_subscribe = null;
    target.admin_mymem_bership_linrar = null;
    target.manage = null;
    target.stock = null;
    target.car_num_img = null;
    target.img_kc = null;
    target.service_img = null;
    target.seting = null;
    target.img = null;
    target.img_back = null;
    target.user_massess_img = null;
    target.coude_img = null;
    target.cart_num_tv = null;
    target.user_head_img = null;
  }
}
