/*
 * Connects the SendOrderList layout to its fields. bind looks up the two tab buttons and the order
 * list in the source view and stores them on the target. It also routes clicks on both buttons to
 * the shared onClick. unbind clears the same three fields.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class SendOrderList$$ViewBinder<T extends SendOrderList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain both buttons and the list.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.button2 = null;
    target.transfer_order_recycler = null;
  }
}
