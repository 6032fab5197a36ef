/*
 * Connects AddPhysicalActivity's two EditText fields to their views in the layout and sends clicks
 * on the back button and the submit button to its single OnClick method. Every lookup is required,
 * so bind needs a layout that holds all four ids. unbind clears the two field references but
 * leaves the click listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AddPhysicalActivity$$ViewBinder<T extends AddPhysicalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.lincence, "field 'lincence'");
    target.lincence = finder.castView(view, R.id.lincence, "field 'lincence'");
    view = finder.findRequiredView(source, R.id.back_button, "method 'OnClick'");
    // DebouncingOnClickListener ignores further clicks until it has re-enabled itself on the main
    // thread, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.lincence = null;
  }
}
