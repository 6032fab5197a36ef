/*
 * Binds the five text views of a Detailedmoneyhodle for ButterKnife. bind finds each required id
 * in the source, casts it to TextView and stores it in the matching holder field. unbind nulls the
 * same five fields.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class Detailedmoneyhodle$$ViewBinder<T extends Detailedmoneyhodle> implements ButterKnife.ViewBinder<T> {
  /**
   * If the row layout lacks one of these ids, ButterKnife fails with the quoted field description
   * rather than leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_date, "field 'time_date'");
    target.time_date = finder.castView(view, R.id.time_date, "field 'time_date'");
    view = finder.findRequiredView(source, R.id.time_date1, "field 'time_date1'");
    target.time_date1 = finder.castView(view, R.id.time_date1, "field 'time_date1'");
    view = finder.findRequiredView(source, R.id.time_date2, "field 'time_date2'");
    target.time_date2 = finder.castView(view, R.id.time_date2, "field 'time_date2'");
    view = finder.findRequiredView(source, R.id.time_date3, "field 'time_date3'");
    target.time_date3 = finder.castView(view, R.id.time_date3, "field 'time_date3'");
    view = finder.findRequiredView(source, R.id.time_date4, "field 'time_date4'");
    target.time_date4 = finder.castView(view, R.id.time_date4, "field 'time_date4'");
  }

  /**
   * Clears every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.time_date = null;
    target.time_date1 = null;
    target.time_date2 = null;
    target.time_date3 = null;
    target.time_date4 = null;
  }
}
