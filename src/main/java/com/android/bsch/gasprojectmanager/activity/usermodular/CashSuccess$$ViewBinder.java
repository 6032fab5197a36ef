/*
 * Binds the card_name and cash_amount text views into CashSuccess's fields and routes taps on done
 * to its onClick, dropping rapid repeat taps. unbind nulls both fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class CashSuccess$$ViewBinder<T extends CashSuccess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a layout without the id, so CashSuccess's layout must contain all
    // three views.
    view = finder.findRequiredView(source, R.id.card_name, "field 'cardName'");
    target.cardName = finder.castView(view, R.id.card_name, "field 'cardName'");
    view = finder.findRequiredView(source, R.id.cash_amount, "field 'cashAmount'");
    target.cashAmount = finder.castView(view, R.id.cash_amount, "field 'cashAmount'");
    view = finder.findRequiredView(source, R.id.done, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cardName = null;
    target.cashAmount = null;
  }
}
