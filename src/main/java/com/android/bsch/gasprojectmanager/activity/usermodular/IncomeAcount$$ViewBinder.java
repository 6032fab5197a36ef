/*
 * Binds IncomeAcount's title, balance, total earnings, withdrawing, withdrawn and card list views
 * into its fields. Taps on apply_cash, add_card, pay_password, real_name and account_service go to
 * its single onClick, which switches on the view id. Every view is required, so bind fails if the
 * layout lacks any of them. unbind clears the six fields but leaves the listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class IncomeAcount$$ViewBinder<T extends IncomeAcount> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.total_earnings, "field 'totalEarnings'");
    target.totalEarnings = finder.castView(view, R.id.total_earnings, "field 'totalEarnings'");
    view = finder.findRequiredView(source, R.id.withdrawing, "field 'withdrawing'");
    target.withdrawing = finder.castView(view, R.id.withdrawing, "field 'withdrawing'");
    view = finder.findRequiredView(source, R.id.withdrawn, "field 'withdrawn'");
    target.withdrawn = finder.castView(view, R.id.withdrawn, "field 'withdrawn'");
    // cardList is cast to NoScrollListView through the field's type, so a layout with another view
    // type under card_list fails here.
    view = finder.findRequiredView(source, R.id.card_list, "field 'cardList'");
    target.cardList = finder.castView(view, R.id.card_list, "field 'cardList'");
    // The five listeners are separate debouncing instances, each forwarding to target.onClick, so
    // a rapid double tap on apply_cash runs onClick only once.
    view = finder.findRequiredView(source, R.id.apply_cash, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the bound fields are nulled, because the click targets were never stored.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.amount = null;
    target.totalEarnings = null;
    target.withdrawing = null;
    target.withdrawn = null;
    target.cardList = null;
  }
}
