/*
 * Binds the statistics activity's views to its fields and wires its click handlers, then clears
 * those fields on unbind. bind looks up each id in the source view and casts it to the field's
 * type. Three of the views (car_bg, text3 and report) also get a listener that forwards to the
 * target's OnClick, so the activity's switch on the view id decides what a tap does. unbind nulls
 * the same ten fields that bind fills, so the two methods must change together when a field is
 * added or removed.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.github.mikephil.charting.charts.LineChart;

public class MemberstatisticsActivity$$ViewBinder<T extends MemberstatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, and the description
   * string names the field (and method) in that error, so each string must match its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.line_chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.line_chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.car_bg, "field 'car_bg' and method 'OnClick'");
    target.car_bg = finder.castView(view, R.id.car_bg, "field 'car_bg'");
    // The listener is set on the looked-up view rather than on the cast field, but both are the
    // same object. DebouncingOnClickListener collapses rapid repeat taps, so OnClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_number, "field 'pay_number'");
    target.pay_number = finder.castView(view, R.id.pay_number, "field 'pay_number'");
    view = finder.findRequiredView(source, R.id.shop_user, "field 'shop_user'");
    target.shop_user = finder.castView(view, R.id.shop_user, "field 'shop_user'");
    view = finder.findRequiredView(source, R.id.apay_number, "field 'apay_number'");
    target.apay_number = finder.castView(view, R.id.apay_number, "field 'apay_number'");
    view = finder.findRequiredView(source, R.id.yu_number_s, "field 'yu_number_s'");
    target.yu_number_s = finder.castView(view, R.id.yu_number_s, "field 'yu_number_s'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'OnClick'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.citaoc, "field 'citaoc'");
    target.citaoc = finder.castView(view, R.id.citaoc, "field 'citaoc'");
    view = finder.findRequiredView(source, R.id.report, "field 'report' and method 'OnClick'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared, and the click listeners stay attached to the views.
   * Call this once the activity no longer uses its views, because any later field access sees
   * null.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.mChart = null;
    target.car_bg = null;
    target.pay_number = null;
    target.shop_user = null;
    target.apay_number = null;
    target.yu_number_s = null;
    target.text3 = null;
    target.citaoc = null;
    target.report = null;
  }
}
