/*
 * Binds the callout details screen's views to the fields of a CalloutDetailsActivity and routes
 * its clickable views to the activity's onClick. bind looks up each view in the given source,
 * stores it in the matching field, and attaches a debouncing click listener to five of them.
 * unbind clears the same nine fields.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class CalloutDetailsActivity$$ViewBinder<T extends CalloutDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every view listed here must exist in the inflated layout. The debouncing listener drops
    // rapid repeat clicks before passing the view on to onClick.
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday_linear, "field 'user_birthday_linear' and method 'onClick'");
    target.user_birthday_linear = finder.castView(view, R.id.user_birthday_linear, "field 'user_birthday_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This label is only stored and gets no listener; the activity writes the chosen year-month
    // into it.
    view = finder.findRequiredView(source, R.id.user_birthday_tv, "field 'user_birthday_tv'");
    target.user_birthday_tv = finder.castView(view, R.id.user_birthday_tv, "field 'user_birthday_tv'");
    view = finder.findRequiredView(source, R.id.alltxt, "field 'alltxt' and method 'onClick'");
    target.alltxt = finder.castView(view, R.id.alltxt, "field 'alltxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ingtxt, "field 'ingtxt' and method 'onClick'");
    target.ingtxt = finder.castView(view, R.id.ingtxt, "field 'ingtxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rutxt, "field 'rutxt' and method 'onClick'");
    target.rutxt = finder.castView(view, R.id.rutxt, "field 'rutxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab underline views are kept as plain View fields with no cast, because the
    // activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.back_button = null;
    target.user_birthday_linear = null;
    target.user_birthday_tv = null;
    target.alltxt = null;
    target.ingtxt = null;
    target.rutxt = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
