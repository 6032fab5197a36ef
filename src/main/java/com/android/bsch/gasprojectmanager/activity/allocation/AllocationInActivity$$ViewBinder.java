/*
 * Connects AllocationInActivity's three view fields to the views with matching ids when bind runs,
 * and sets those fields back to null in unbind. The two clickable views send their taps to
 * target.onClick through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AllocationInActivity$$ViewBinder<T extends AllocationInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the layout has no view with this id, and the
    // quoted description is put into that error message. castView checks that the found view
    // matches the field's type.
    view = finder.findRequiredView(source, R.id.iv_massess_img, "field 'iv_massess_img' and method 'onClick'");
    target.iv_massess_img = finder.castView(view, R.id.iv_massess_img, "field 'iv_massess_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the field is bound for the list, so no click listener is attached to it here.
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.iv_massess_img = null;
    target.back_button = null;
    target.transfer_order_recycler = null;
  }
}
