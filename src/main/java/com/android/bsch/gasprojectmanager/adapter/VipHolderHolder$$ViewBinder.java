/*
 * Attaches each view of a list row to the matching field of a VipHolderHolder and detaches them
 * again. bind looks up nine views by id in source and casts each one to its field's declared type.
 * unbind sets the same nine fields back to null so the holder stops referring to the views. bind
 * must run before any of the fields is read.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipHolderHolder$$ViewBinder<T extends com.android.bsch.gasprojectmanager.adapter.VipHolderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * layout, and castView fails the same way when the view is not of the field's type. The row
   * layout must therefore hold every id below, each with a matching view class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gift_center_img, "field 'gift_center_img'");
    target.gift_center_img = finder.castView(view, R.id.gift_center_img, "field 'gift_center_img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.car_jifen, "field 'car_jifen'");
    target.car_jifen = finder.castView(view, R.id.car_jifen, "field 'car_jifen'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.raea, "field 'raea'");
    target.raea = finder.castView(view, R.id.raea, "field 'raea'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.vsdsad, "field 'vsdsad'");
    target.vsdsad = finder.castView(view, R.id.vsdsad, "field 'vsdsad'");
    view = finder.findRequiredView(source, R.id.all_rly, "field 'all_rly'");
    target.all_rly = finder.castView(view, R.id.all_rly, "field 'all_rly'");
  }

  /**
   * Clears exactly the fields that bind fills, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.gift_center_img = null;
    target.name = null;
    target.jifen = null;
    target.car_jifen = null;
    target.phone = null;
    target.raea = null;
    target.ordernum = null;
    target.vsdsad = null;
    target.all_rly = null;
  }
}
