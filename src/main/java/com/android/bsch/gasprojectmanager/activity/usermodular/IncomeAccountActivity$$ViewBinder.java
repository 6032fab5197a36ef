/*
 * Connects IncomeAccountActivity's layout views to its fields and its click handler through
 * ButterKnife's Finder. bind looks up each view by resource id, casts it into the matching field
 * on the target, and wraps clicks in a DebouncingOnClickListener that forwards to target.onClick.
 * unbind clears those fields afterwards.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

public class IncomeAccountActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so
    // every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.income_account_listview, "field 'incomeAccountListview'");
    target.incomeAccountListview = (NoScrollListView) finder.castView(view, R.id.income_account_listview, "field 'incomeAccountListview'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // edit_tv is both a field and a click source, so this one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = (TextView) finder.castView(view, R.id.edit_tv, "field 'editTv'");
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // These last three ids have no field; they are looked up only to attach the shared click
    // listener.
    view = finder.findRequiredView(source, R.id.linear_withdrawals_bank, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_bank_linear, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_income_account, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared; listeners set in bind stay on the views.
    target.incomeAccountListview = null;
    target.titleTv = null;
    target.editTv = null;
  }
}
