/*
 * ButterKnife binder that only attaches a debouncing click listener to the required done view,
 * forwarding to target.onClick; unbind is empty because no field is bound.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AddBankCardSuccessActivity$$ViewBinder<T extends AddBankCardSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.done, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
