/*
 * Binds AddPhysicalListActivity's list view, keyword box and search icon to the layout. It also
 * sends clicks from the search icon, the back button and the add button to the one OnClick method,
 * which tells them apart by view id. unbind nulls the three fields but leaves the click listeners
 * attached.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AddPhysicalListActivity$$ViewBinder<T extends AddPhysicalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrecycler_view, "field 'xrecyclerView'");
    target.xrecyclerView = finder.castView(view, R.id.xrecycler_view, "field 'xrecyclerView'");
    view = finder.findRequiredView(source, R.id.keyword, "field 'keyword'");
    target.keyword = finder.castView(view, R.id.keyword, "field 'keyword'");
    // A single lookup both fills the search field and receives the click listener, so this view
    // must be castable to the field's ImageView type.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'OnClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.xrecyclerView = null;
    target.keyword = null;
    target.search = null;
  }
}
