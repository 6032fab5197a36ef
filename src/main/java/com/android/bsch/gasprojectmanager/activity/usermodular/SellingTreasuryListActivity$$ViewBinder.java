/*
 * Binds the activity's back button, title text and list view to its fields, and routes clicks on
 * the back button to the activity's onClick through a debouncing listener; unbind clears those
 * fields again.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

public class SellingTreasuryListActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which takes a description string for its error,
   * then cast into the matching target field; back is located once and reused for both its field
   * and its click listener.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.android.bsch.gasprojectmanager.R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, com.android.bsch.gasprojectmanager.R.id.back, "field 'back'");
    // DebouncingOnClickListener forwards only through doClick, so rapid repeated taps on back
    // reach target.onClick once rather than several times.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.android.bsch.gasprojectmanager.R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, com.android.bsch.gasprojectmanager.R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, com.android.bsch.gasprojectmanager.R.id.gridview_presentation, "field 'gridview_presentation'");
    target.gridview_presentation = finder.castView(view, com.android.bsch.gasprojectmanager.R.id.gridview_presentation, "field 'gridview_presentation'");
  }

  /**
   * Nulls every field set in bind so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title_tv = null;
    target.gridview_presentation = null;
  }
}
