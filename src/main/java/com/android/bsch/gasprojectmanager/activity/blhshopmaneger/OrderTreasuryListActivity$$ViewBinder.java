/*
 * Binds OrderTreasuryListActivity's three annotated view fields to the inflated layout and sends
 * back-button clicks to its onClick. bind must run before onInit touches title_tv or
 * gridview_presentation, and unbind clears the fields so the activity stops holding its views.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

public class OrderTreasuryListActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.blhshopmaneger.OrderTreasuryListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if R.id.back is missing from the layout, and its message names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener folds rapid repeat taps into one onClick call, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'");
    target.gridview_presentation = finder.castView(view, R.id.gridview_presentation, "field 'gridview_presentation'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title_tv = null;
    target.gridview_presentation = null;
  }
}
