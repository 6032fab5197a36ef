/*
 * Connects BankDetalisListActivity's title text view and bank details RecyclerView to the views
 * with ids title_tv and bank_details_list. bind finds each required view in source, casts it and
 * assigns the target field. unbind sets both fields back to null, so the activity stops holding
 * the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class BankDetalisListActivity$$ViewBinder<T extends BankDetalisListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.bank_details_list, "field 'bankDetailsList'");
    target.bankDetailsList = finder.castView(view, R.id.bank_details_list, "field 'bankDetailsList'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.bankDetailsList = null;
  }
}
