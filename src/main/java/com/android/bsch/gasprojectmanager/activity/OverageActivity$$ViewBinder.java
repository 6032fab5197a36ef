/*
 * Connects OverageActivity's list, heading, submit button and back button fields to their layout
 * views, and routes clicks on two of them to the activity. bind finds each required view by id and
 * casts it onto the target field. For xsck and backbutton it also installs a
 * DebouncingOnClickListener that forwards to target.OnClick. unbind clears the four fields.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.BackButton;

public class OverageActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.OverageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reciview, "field 'reciview'");
    target.reciview = finder.castView(view, R.id.reciview, "field 'reciview'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.xsck, "field 'xsck' and method 'OnClick'");
    target.xsck = finder.castView(view, R.id.xsck, "field 'xsck'");
    // Both listeners call the same OnClick, which tells the buttons apart by view id. The
    // debouncing wrapper drops rapid repeat clicks before they reach it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'OnClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.reciview = null;
    target.text = null;
    target.xsck = null;
    target.backbutton = null;
  }
}
