/*
 * Wires the views of an InformationCentreActivity into its fields and sends taps on the two tab
 * labels to its OnClick handler. bind looks up each required view by id in source, casts it to the
 * field's type and stores it on target. unbind nulls the same eight fields, so the activity stops
 * holding the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.util.NestedScrollViewBottom;
import com.android.bsch.gasprojectmanager.view.ItemRemoveRecyclerView;

public class InformationCentreActivity$$ViewBinder<T extends InformationCentreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string is the text ButterKnife puts in its error if that id is missing from
   * source or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_geren, "field 'll_geren'");
    target.ll_geren = (LinearLayout) finder.castView(view, R.id.ll_geren, "field 'll_geren'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (NestedScrollViewBottom) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.imdor_center_xrecycler, "field 'imdorCenterXrecycler'");
    target.imdorCenterXrecycler = (ItemRemoveRecyclerView) finder.castView(view, R.id.imdor_center_xrecycler, "field 'imdorCenterXrecycler'");
    // scan_btn and list_btn share one handler, and OnClick tells them apart by view id.
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    view = finder.findRequiredView(source, R.id.scan_btn, "field 'scan_btn' and method 'OnClick'");
    target.scan_btn = (TextView) finder.castView(view, R.id.scan_btn, "field 'scan_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_btn, "field 'list_btn' and method 'OnClick'");
    target.list_btn = (TextView) finder.castView(view, R.id.list_btn, "field 'list_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // scan_view and list_view are stored as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.scan_view, "field 'scan_view'");
    target.scan_view = view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = view;
  }

  /**
   * Clears every field that bind set. The click listeners stay on the views and are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.ll_geren = null;
    target.scrollview = null;
    target.imdorCenterXrecycler = null;
    target.scan_btn = null;
    target.list_btn = null;
    target.scan_view = null;
    target.list_view = null;
  }
}
