/*
 * Binds the title text and the record list of ZxingSweeprecordActivity's layout into its fields
 * and nulls them again in unbind.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ZxingSweeprecordActivity$$ViewBinder<T extends ZxingSweeprecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so a layout that lacks either id, or holds another view type, fails
   * here instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = (XRecyclerView) finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.transfer_order_recycler = null;
  }
}
