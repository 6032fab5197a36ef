/*
 * Connects ApplicationRecordActivity's title text view and its XRecyclerView to the views with ids
 * title_tv and xrecycler_view. bind finds each required view in source, casts it and stores it on
 * the target. unbind clears both fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApplicationRecordActivity$$ViewBinder<T extends ApplicationRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.xrecycler_view, "field 'xrecyclerView'");
    target.xrecyclerView = finder.castView(view, R.id.xrecycler_view, "field 'xrecyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.xrecyclerView = null;
  }
}
