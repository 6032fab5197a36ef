/*
 * Binds the three fields of ViewHolder from source: two TextViews and a LinearLayout. Each is
 * found by the id named after it and cast to the field's type. findRequiredView fails with the
 * quoted field description when an id is missing.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_name_tv, "field 'recyclerViewTestItemPersonNameTv'");
    target.recyclerViewTestItemPersonNameTv = finder.castView(view, R.id.recycler_view_test_item_person_name_tv, "field 'recyclerViewTestItemPersonNameTv'");
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_age_tv, "field 'recyclerViewTestItemPersonAgeTv'");
    target.recyclerViewTestItemPersonAgeTv = finder.castView(view, R.id.recycler_view_test_item_person_age_tv, "field 'recyclerViewTestItemPersonAgeTv'");
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_view, "field 'recyclerViewTestItemPersonView'");
    target.recyclerViewTestItemPersonView = finder.castView(view, R.id.recycler_view_test_item_person_view, "field 'recyclerViewTestItemPersonView'");
  }

  /**
   * After unbind all three fields are null, so they must not be read until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recyclerViewTestItemPersonNameTv = null;
    target.recyclerViewTestItemPersonAgeTv = null;
    target.recyclerViewTestItemPersonView = null;
  }
}
