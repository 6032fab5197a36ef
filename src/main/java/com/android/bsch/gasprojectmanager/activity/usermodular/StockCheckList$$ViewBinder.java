/*
 * Connects the stock check list screen: it stores the back button and the list view in the
 * StockCheckList target and sends back-button clicks to the target's onClick. unbind nulls both
 * fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

public class StockCheckList$$ViewBinder<T extends StockCheckList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so both ids must exist in the source layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'");
    // The list view is only stored, with no listener, so unbind just nulls it.
    target.gridview_presentation = finder.castView(view, R.id.gridview_presentation, "field 'gridview_presentation'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.gridview_presentation = null;
  }
}
