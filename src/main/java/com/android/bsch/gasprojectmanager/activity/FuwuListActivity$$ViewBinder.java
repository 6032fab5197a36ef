/*
 * Binds the XRecyclerView under R.id.xrcivew into FuwuListActivity's field and clears it on
 * unbind. Binding fails with an error naming the field if the layout lacks that id.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FuwuListActivity$$ViewBinder<T extends FuwuListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrcivew, "field 'xrcivew'");
    target.xrcivew = finder.castView(view, R.id.xrcivew, "field 'xrcivew'");
  }

  @Override public void unbind(T target) {
    target.xrcivew = null;
  }
}
