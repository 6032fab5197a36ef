/*
 * Connects the cash-withdrawal screen's views to FacilitatorCashActivity. bind looks up seven
 * views by id and stores them in the activity's fields. It then attaches a click listener to seven
 * more ids, and each listener forwards to the same target.onClick, which tells them apart by view
 * id. unbind clears only the stored fields; the click listeners stay attached to their views.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class FacilitatorCashActivity$$ViewBinder<T extends FacilitatorCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted
    // description names the field in the error.
    view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'");
    target.agreementImg = finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
    view = finder.findRequiredView(source, R.id.lefttxt, "field 'lefttxt'");
    target.lefttxt = finder.castView(view, R.id.lefttxt, "field 'lefttxt'");
    view = finder.findRequiredView(source, R.id.leftline, "field 'leftline'");
    // leftline and rightline are declared as plain View, so no cast step is needed.
    target.leftline = view;
    view = finder.findRequiredView(source, R.id.righttxt, "field 'righttxt'");
    target.righttxt = finder.castView(view, R.id.righttxt, "field 'righttxt'");
    view = finder.findRequiredView(source, R.id.rightline, "field 'rightline'");
    target.rightline = view;
    view = finder.findRequiredView(source, R.id.maxleft, "field 'maxleft'");
    target.maxleft = finder.castView(view, R.id.maxleft, "field 'maxleft'");
    // The activity looks up this same id again into its own maxleft_money field, so both fields
    // refer to one TextView.
    view = finder.findRequiredView(source, R.id.maxleft_money, "field 'maxleft_moneyview'");
    target.maxleft_moneyview = finder.castView(view, R.id.maxleft_money, "field 'maxleft_moneyview'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a fast double
    // tap on commit does not reach onClick twice.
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
    view = finder.findRequiredView(source, R.id.quest_txt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leftly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rightly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are released; the views keep their click listeners.
   */
  @Override public void unbind(T target) {
    target.agreementImg = null;
    target.lefttxt = null;
    target.leftline = null;
    target.righttxt = null;
    target.rightline = null;
    target.maxleft = null;
    target.maxleft_moneyview = null;
  }
}
