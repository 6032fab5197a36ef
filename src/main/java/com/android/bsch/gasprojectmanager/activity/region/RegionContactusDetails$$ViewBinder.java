/*
 * Copies the two views of the inflated layout into RegionContactusDetails fields on bind, and sets
 * both back to null on unbind.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

/**
 * ButterKnife binder for RegionContactusDetails. Both ids must exist in
 * contactus_details_activity, or bind throws.
 */
public class RegionContactusDetails$$ViewBinder<T extends RegionContactusDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and then cast to its field's type. The quoted name identifies the
   * field in the error if either step fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  /**
   * After this, title_tv and text are null.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.text = null;
  }
}
