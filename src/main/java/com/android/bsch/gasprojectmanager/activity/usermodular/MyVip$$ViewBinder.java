/*
 * Binds MyVip's views for the member list screen. Ten fields are looked up, cast and stored on the
 * target. Seven ids get debounced click listeners that all forward to the single onClick, which
 * dispatches on the view id: the four sort headers, the search button, back and tjimgh. unbind
 * nulls the ten stored fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class MyVip$$ViewBinder<T extends MyVip> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing view's error reports
    // both uses of the id.
    view = finder.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    // All listeners pass the clicked view itself, and MyVip.onClick switches on its id to decide
    // what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.usedproduct, "field 'usedproduct' and method 'onClick'");
    target.usedproduct = finder.castView(view, R.id.usedproduct, "field 'usedproduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money' and method 'onClick'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tcbuy, "field 'tcbuy' and method 'onClick'");
    target.tcbuy = finder.castView(view, R.id.tcbuy, "field 'tcbuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The four image views only show each header's sort state. They are stored but get no
    // listener.
    view = finder.findRequiredView(source, R.id.orderimg, "field 'orderimg'");
    target.orderimg = finder.castView(view, R.id.orderimg, "field 'orderimg'");
    view = finder.findRequiredView(source, R.id.usedproductimg, "field 'usedproductimg'");
    target.usedproductimg = finder.castView(view, R.id.usedproductimg, "field 'usedproductimg'");
    view = finder.findRequiredView(source, R.id.moneyimg, "field 'moneyimg'");
    target.moneyimg = finder.castView(view, R.id.moneyimg, "field 'moneyimg'");
    view = finder.findRequiredView(source, R.id.tcbuyimg, "field 'tcbuyimg'");
    target.tcbuyimg = finder.castView(view, R.id.tcbuyimg, "field 'tcbuyimg'");
    // The search text field is read by onClick when the search button is tapped and cleared when a
    // header is reset.
    view = finder.findRequiredView(source, R.id.keywordedit, "field 'keywordedit'");
    target.keywordedit = finder.castView(view, R.id.keywordedit, "field 'keywordedit'");
    view = finder.findRequiredView(source, R.id.search_right_btn, "field 'search_right_btn' and method 'onClick'");
    target.search_right_btn = finder.castView(view, R.id.search_right_btn, "field 'search_right_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Back and tjimgh are looked up only to attach a listener. No field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tjimgh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields drops the activity's references to its views after unbind.
    target.order = null;
    target.usedproduct = null;
    target.money = null;
    target.tcbuy = null;
    target.orderimg = null;
    target.usedproductimg = null;
    target.moneyimg = null;
    target.tcbuyimg = null;
    target.keywordedit = null;
    target.search_right_btn = null;
  }
}
