/*
 * Binds RegionCashActivity's views for ButterKnife. bind looks up six required text views and one
 * edit text in the source and casts each into the target field of the same name. It then finds
 * four buttons (back, add_card, all_cash, commit) and gives each a debouncing listener that
 * forwards the clicked view to the target's single onClick, which tells them apart by id. The
 * buttons are never stored in fields, so unbind only nulls the seven view fields and leaves the
 * listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class RegionCashActivity$$ViewBinder<T extends RegionCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text when the id is missing, so
    // region_cash_activity must hold every view looked up here.
    view = (View) finder.findRequiredView(source, R.id.left_money, "field 'left_money'");
    target.left_money = (TextView) finder.castView(view, R.id.left_money, "field 'left_money'");
    view = (View) finder.findRequiredView(source, R.id.cash_input, "field 'cash_input'");
    target.cash_input = (EditText) finder.castView(view, R.id.cash_input, "field 'cash_input'");
    view = (View) finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'");
    target.bank_name = (TextView) finder.castView(view, R.id.bank_name, "field 'bank_name'");
    view = (View) finder.findRequiredView(source, R.id.txamount, "field 'txamount'");
    target.txamount = (TextView) finder.castView(view, R.id.txamount, "field 'txamount'");
    view = (View) finder.findRequiredView(source, R.id.leiji_inmoney, "field 'leiji_inmoney'");
    target.leiji_inmoney = (TextView) finder.castView(view, R.id.leiji_inmoney, "field 'leiji_inmoney'");
    view = (View) finder.findRequiredView(source, R.id.ljtx_money, "field 'ljtx_money'");
    target.ljtx_money = (TextView) finder.castView(view, R.id.ljtx_money, "field 'ljtx_money'");
    view = (View) finder.findRequiredView(source, R.id.maxleft_money, "field 'maxleft_money'");
    target.maxleft_money = (TextView) finder.castView(view, R.id.maxleft_money, "field 'maxleft_money'");
    // Views bound only to a method are looked up just to attach the listener; the description
    // therefore names only the method.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick switch on its id, so all four buttons share one
        // handler.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.all_cash, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the button listeners were never held by the target.
    target.left_money = null;
    target.cash_input = null;
    target.bank_name = null;
    target.txamount = null;
    target.leiji_inmoney = null;
    target.ljtx_money = null;
    target.maxleft_money = null;
  }
}
