/*
 * Wires the income screen's layout to RegionIncomeActivity. bind looks up each required view by id
 * and stores the eight that the activity keeps as fields. It also attaches click listeners to ten
 * views, and every one of them forwards to the activity's single onClick, which tells them apart
 * by view id. unbind clears only the stored fields, because the other clickable views are never
 * held.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class RegionIncomeActivity$$ViewBinder<T extends RegionIncomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field or method if the id is
   * absent from source, so the layout must contain every id used here. castView then casts the
   * found view to the field's declared type, LinearLayout or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.apply_cash_ly, "field 'apply_cash_ly' and method 'onClick'");
    target.apply_cash_ly = finder.castView(view, R.id.apply_cash_ly, "field 'apply_cash_ly'");
    // DebouncingOnClickListener collapses rapid repeated clicks before they reach onClick. p0 is
    // the tapped view, and onClick switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_card_ly, "field 'add_card_ly' and method 'onClick'");
    target.add_card_ly = finder.castView(view, R.id.add_card_ly, "field 'add_card_ly'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // amount and the five figure fields are display-only, so no listener is set on them.
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.three, "field 'three'");
    target.three = finder.castView(view, R.id.three, "field 'three'");
    view = finder.findRequiredView(source, R.id.four, "field 'four'");
    target.four = finder.castView(view, R.id.four, "field 'four'");
    view = finder.findRequiredView(source, R.id.five, "field 'five'");
    target.five = finder.castView(view, R.id.five, "field 'five'");
    // From here on, back, details, fr_details, jl_details, jc_details, ps_details, zd_details and
    // desc get a listener but no field, because the activity only needs their clicks.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fr_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.jl_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.jc_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ps_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zd_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.desc, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the eight fields set in bind so the activity holds no references to views of a layout it
   * no longer uses; the listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.apply_cash_ly = null;
    target.add_card_ly = null;
    target.amount = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
  }
}
