/*
 * Wires the bank card detail screen's views into MyBankDetailActivity. bind finds each required
 * view in the source by resource id, casts it to the field's type and stores it on the target. The
 * unbind button also gets a click listener that forwards to the target's OnClick. unbind clears
 * the six fields so the activity stops holding its views, so the fields are usable only between
 * the two calls.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class MyBankDetailActivity$$ViewBinder<T extends MyBankDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error if the id is absent from the layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.bank_image, "field 'bankImage'");
    target.bankImage = finder.castView(view, R.id.bank_image, "field 'bankImage'");
    view = finder.findRequiredView(source, R.id.unbuind_button, "field 'unbuindButton' and method 'OnClick'");
    target.unbuindButton = finder.castView(view, R.id.unbuind_button, "field 'unbuindButton'");
    // ButterKnife's debouncing listener swallows repeat clicks that arrive in quick succession, so
    // one tap starts only one account check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bank_type, "field 'bankType'");
    target.bankType = finder.castView(view, R.id.bank_type, "field 'bankType'");
    view = finder.findRequiredView(source, R.id.bank_num, "field 'bankNum'");
    target.bankNum = finder.castView(view, R.id.bank_num, "field 'bankNum'");
  }

  @Override
  public void unbind(T target) {
    // Only these six fields were assigned in bind, so these are all the view references that need
    // dropping.
    target.titleTv = null;
    target.bankImage = null;
    target.unbuindButton = null;
    target.bankName = null;
    target.bankType = null;
    target.bankNum = null;
  }
}
