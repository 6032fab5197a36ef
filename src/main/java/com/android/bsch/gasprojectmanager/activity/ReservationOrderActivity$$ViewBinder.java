/*
 * Attaches the reservation order screen's views to a ReservationOrderActivity and wires its
 * clicks. Each id is looked up with findRequiredView and cast to the field's type, and the
 * description string names the field in any lookup error. Four views (button, button2, chaxubutton
 * and et_time) also get a click listener that forwards to the target's single onClick, which
 * switches on the view id.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class ReservationOrderActivity$$ViewBinder<T extends ReservationOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list_view field is bound to the transfer_order_recycler id, not to an id of the same
    // name.
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.transfer_order_recycler, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // et_time is an input that also takes clicks, so tapping it opens the date picker in onClick.
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = finder.castView(view, R.id.timelayput, "field 'timelayput'");
  }

  /**
   * Nulls every field set in bind. The listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.list_view = null;
    target.text = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
    target.et_examination_num = null;
    target.et_phone = null;
    target.et_time = null;
    target.timelayput = null;
  }
}
