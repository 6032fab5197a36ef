/*
 * Connects the first add-bank-card screen's views to its activity. bind finds each required view
 * by id and stores four of them in fields: the countdown button, the agreement row, the agreement
 * image and the title. Taps on the countdown button, the agreement row and the submit button all
 * go to the activity's onClick. unbind clears the four fields that bind set.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_time_bt, "field 'bankTimeBt' and method 'onClick'");
    target.bankTimeBt = (ForgetTimeButton) finder.castView(view, R.id.bank_time_bt, "field 'bankTimeBt'");
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_linear_6, "field 'bankLinear6' and method 'onClick'");
    target.bankLinear6 = (LinearLayout) finder.castView(view, R.id.bank_linear_6, "field 'bankLinear6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'");
    target.agreementImg = (ImageView) finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // The submit button is looked up only to attach its listener. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the four bound fields. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.bankTimeBt = null;
    target.bankLinear6 = null;
    target.agreementImg = null;
    target.titleTv = null;
  }
}
