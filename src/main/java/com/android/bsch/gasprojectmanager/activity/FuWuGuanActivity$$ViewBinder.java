/*
 * Binds the eight view fields of FuWuGuanActivity by resource id, casting each view to its
 * declared type, and sets the fields back to null on unbind. The layout_fabu, layout_fuwulist and
 * layout_pj tiles each get a click listener that forwards to the activity's onClick, where the
 * view id decides what happens. The activity's onInit dereferences these fields, so they are
 * expected to be set before it runs.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;

public class FuWuGuanActivity$$ViewBinder<T extends FuWuGuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView fails with a message naming the field if the view under this id is not a
    // CircleLayoutService. Changing the view's type in the layout must therefore be matched in the
    // activity's field.
    view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
    target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
    view = finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'");
    target.main_myspace_image = finder.castView(view, R.id.main_myspace_image, "field 'main_myspace_image'");
    view = finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'");
    target.main_google_image = finder.castView(view, R.id.main_google_image, "field 'main_google_image'");
    view = finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'");
    target.main_facebook_image = finder.castView(view, R.id.main_facebook_image, "field 'main_facebook_image'");
    view = finder.findRequiredView(source, R.id.layout_fabu, "field 'layout_fabu' and method 'onClick'");
    target.layout_fabu = finder.castView(view, R.id.layout_fabu, "field 'layout_fabu'");
    // The listener is debounced, so a rapid second tap is dropped while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fuwulist, "field 'layout_fuwulist' and method 'onClick'");
    target.layout_fuwulist = finder.castView(view, R.id.layout_fuwulist, "field 'layout_fuwulist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pj, "field 'layout_pj' and method 'onClick'");
    target.layout_pj = finder.castView(view, R.id.layout_pj, "field 'layout_pj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_req gets no listener; it is bound only so the activity can resize it.
    view = finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'");
    target.layout_req = finder.castView(view, R.id.layout_req, "field 'layout_req'");
  }

  /**
   * Clearing the fields releases the view tree once the activity's views are no longer in use.
   */
  @Override public void unbind(T target) {
    target.main_circle_layout = null;
    target.main_myspace_image = null;
    target.main_google_image = null;
    target.main_facebook_image = null;
    target.layout_fabu = null;
    target.layout_fuwulist = null;
    target.layout_pj = null;
    target.layout_req = null;
  }
}
