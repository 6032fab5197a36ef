/*
 * Connects the statistics activity's layout views to its fields and sends clicks on one of them
 * back into the activity. bind looks up ten views by id in the source and stores them in the
 * target's fields; text3 also gets a click listener that forwards to target.OnClick. unbind nulls
 * the same ten fields so the activity stops holding views after teardown. Every lookup passes a
 * description naming the field, which the finder uses to report which field failed.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The generic bound lets one binder serve DatastatisticsActiviuty or any subclass, since it only
 * touches fields and methods declared there.
 */
public class DatastatisticsActiviuty$$ViewBinder<T extends DatastatisticsActiviuty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so a layout lacking
    // any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.line_chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.line_chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.car_bg, "field 'car_bg'");
    target.car_bg = finder.castView(view, R.id.car_bg, "field 'car_bg'");
    view = finder.findRequiredView(source, R.id.pay_number, "field 'pay_number'");
    target.pay_number = finder.castView(view, R.id.pay_number, "field 'pay_number'");
    view = finder.findRequiredView(source, R.id.shop_user, "field 'shop_user'");
    target.shop_user = finder.castView(view, R.id.shop_user, "field 'shop_user'");
    view = finder.findRequiredView(source, R.id.apay_number, "field 'apay_number'");
    target.apay_number = finder.castView(view, R.id.apay_number, "field 'apay_number'");
    view = finder.findRequiredView(source, R.id.yu_number_s, "field 'yu_number_s'");
    target.yu_number_s = finder.castView(view, R.id.yu_number_s, "field 'yu_number_s'");
    view = finder.findRequiredView(source, R.id.shop_oder, "field 'shop_oder'");
    target.shop_oder = finder.castView(view, R.id.shop_oder, "field 'shop_oder'");
    view = finder.findRequiredView(source, R.id.citaoc, "field 'citaoc'");
    target.citaoc = finder.castView(view, R.id.citaoc, "field 'citaoc'");
    // The description mentions both the field and the method because this one view serves both, so
    // a lookup failure points at both uses.
    view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'OnClick'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    // The debouncing listener ignores a click arriving right after another one, so a quick double
    // tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind; a field added to bind needs a matching line here.
    target.title_tv = null;
    target.mChart = null;
    target.car_bg = null;
    target.pay_number = null;
    target.shop_user = null;
    target.apay_number = null;
    target.yu_number_s = null;
    target.shop_oder = null;
    target.citaoc = null;
    target.text3 = null;
  }
}
