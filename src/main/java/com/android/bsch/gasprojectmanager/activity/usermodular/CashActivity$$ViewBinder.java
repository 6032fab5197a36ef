/*
 * Binds CashActivity's views. The agreement image goes into the agreementImg field, and taps on
 * back, commit, agreement_linear, add_card and quest_txt all go to the same onClick(View), which
 * receives the tapped view. Every view is required, so bind fails on a layout that is missing any
 * of them.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'");
    target.agreementImg = finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
    // Each listener is a DebouncingOnClickListener, so a second tap that arrives in quick
    // succession is dropped instead of running onClick twice, for example a double tap on commit.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quest_txt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only agreementImg is cleared, since the click targets are not kept in fields.
   */
  @Override public void unbind(T target) {
    target.agreementImg = null;
  }
}
