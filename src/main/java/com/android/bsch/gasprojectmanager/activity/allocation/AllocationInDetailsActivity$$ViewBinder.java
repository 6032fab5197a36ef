/*
 * Binds the activity's layout views by id into its fields and routes clicks on five of them to the
 * activity's single onClick handler. bind looks up each required view, casts it to the field's
 * type and stores it. It puts a debouncing listener on the back button, the month row and the
 * three tab labels. The three indicator views are stored without a cast or listener. unbind clears
 * every field that bind set.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AllocationInDetailsActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.allocation.AllocationInDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed or removed id breaks binding at startup rather than later.
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap does
    // not run the back or tab handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday_linear, "field 'user_birthday_linear' and method 'onClick'");
    target.user_birthday_linear = finder.castView(view, R.id.user_birthday_linear, "field 'user_birthday_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday_tv, "field 'user_birthday_tv'");
    target.user_birthday_tv = finder.castView(view, R.id.user_birthday_tv, "field 'user_birthday_tv'");
    view = finder.findRequiredView(source, R.id.alltxt, "field 'alltxt' and method 'onClick'");
    target.alltxt = finder.castView(view, R.id.alltxt, "field 'alltxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ingtxt, "field 'ingtxt' and method 'onClick'");
    target.ingtxt = finder.castView(view, R.id.ingtxt, "field 'ingtxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rutxt, "field 'rutxt' and method 'onClick'");
    target.rutxt = finder.castView(view, R.id.rutxt, "field 'rutxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // view1, view2 and view3 are kept as plain View, so no cast is needed here.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
  }

  /**
   * Clears exactly the nine fields set in bind so the activity stops holding its views; add a line
   * here for every field added above.
   */
  @Override public void unbind(T target) {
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
