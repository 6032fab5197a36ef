/*
 * Binds the one image view of a CommodityHolder for ButterKnife. bind finds the required
 * chlid_order_img view and casts it into the holder, and unbind sets the field back to null.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public  class CommodityHolder$$ViewBinder<T extends CommodityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chlid_order_img, "field 'chlidOrderImg'");
    target.chlidOrderImg = finder.castView(view, R.id.chlid_order_img, "field 'chlidOrderImg'");
  }

  @Override public void unbind(T target) {
    target.chlidOrderImg = null;
  }
}
