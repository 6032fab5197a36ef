/*
 * Wires CalloutActivity's views for ButterKnife. bind looks up four required views by id, casts
 * each into the matching target field, and gives title_tv1 and btn_callout_add debounced click
 * listeners that call target.onViewClicked. unbind clears the same four fields.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CalloutActivity$$ViewBinder<T extends CalloutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing from source.
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.title_tv1, "field 'title_tv1' and method 'onViewClicked'");
    target.title_tv1 = finder.castView(view, R.id.title_tv1, "field 'title_tv1'");
    // Both click targets share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlv_callout_show, "field 'xrecyclerView'");
    target.xrecyclerView = finder.castView(view, R.id.rlv_callout_show, "field 'xrecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.btn_callout_add, "field 'btnCalloutAdd' and method 'onViewClicked'");
    target.btnCalloutAdd = finder.castView(view, R.id.btn_callout_add, "field 'btnCalloutAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.title_tv1 = null;
    target.xrecyclerView = null;
    target.btnCalloutAdd = null;
  }
}
