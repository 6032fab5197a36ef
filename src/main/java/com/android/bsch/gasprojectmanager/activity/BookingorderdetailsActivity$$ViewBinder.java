/*
 * Connects the booking detail screen's views to the fields of BookingorderdetailsActivity. bind
 * looks up each required view by resource id in the source and casts it to the field's type. If a
 * view is absent or of another type, the finder raises an error using the quoted description. The
 * button view also gets a click listener that forwards to the activity's onClick. unbind nulls
 * every bound field, so the activity no longer keeps references to the views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class BookingorderdetailsActivity$$ViewBinder<T extends BookingorderdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_id, "field 'name_id'");
    target.name_id = (TextView) finder.castView(view, R.id.name_id, "field 'name_id'");
    view = finder.findRequiredView(source, R.id.phone_id, "field 'phone_id'");
    target.phone_id = (TextView) finder.castView(view, R.id.phone_id, "field 'phone_id'");
    view = finder.findRequiredView(source, R.id.time_id, "field 'time_id'");
    target.time_id = (TextView) finder.castView(view, R.id.time_id, "field 'time_id'");
    view = finder.findRequiredView(source, R.id.cenumber_id, "field 'cenumber_id'");
    target.cenumber_id = (TextView) finder.castView(view, R.id.cenumber_id, "field 'cenumber_id'");
    view = finder.findRequiredView(source, R.id.zt_id, "field 'zt_id'");
    target.zt_id = (TextView) finder.castView(view, R.id.zt_id, "field 'zt_id'");
    // This view is both stored in a field and wired to a method, so its description names both for
    // the finder's error message.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = (RelativeLayout) finder.castView(view, R.id.button, "field 'button'");
    // The debouncing listener lets clicks through doClick but drops rapid repeat clicks, so one
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named statustxt while the layout id is status; the description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.status, "field 'statustxt'");
    target.statustxt = (TextView) finder.castView(view, R.id.status, "field 'statustxt'");
  }

  /**
   * Called when the activity releases its bindings; clearing every field lets the views be
   * collected.
   */
  @Override public void unbind(T target) {
    target.name_id = null;
    target.phone_id = null;
    target.time_id = null;
    target.cenumber_id = null;
    target.zt_id = null;
    target.button = null;
    target.statustxt = null;
  }
}
