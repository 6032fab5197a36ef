/*
 * Connects the views of the FacilitatorHome layout to the activity's fields and to its single
 * click handler. bind looks up each id in source, casts it into the matching field, and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the field references.
 * bind must run before the activity reads any of these fields.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class FacilitatorHome$$ViewBinder<T extends FacilitatorHome> implements ButterKnife.ViewBinder<T> {
  /**
   * Handles thirteen ids. Ten are stored in a field and also get a click listener. cart_num_tv is
   * stored but gets no listener. valum, txtt and lay_tj get a listener but no field. The quoted
   * description names the field and method, and ButterKnife shows it in the error when a required
   * id is missing from source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time rather than returning null. Every field assigned here is
    // therefore non-null once bind completes.
    view = finder.findRequiredView(source, R.id.user_massess_img, "field 'user_massess_img' and method 'onClick'");
    target.user_massess_img = finder.castView(view, R.id.user_massess_img, "field 'user_massess_img'");
    // Each listener is a separate DebouncingOnClickListener. ButterKnife's debouncing drops a
    // second click that arrives before the first has been dispatched. All of them call the same
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_dd, "field 'lay_dd' and method 'onClick'");
    target.lay_dd = finder.castView(view, R.id.lay_dd, "field 'lay_dd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_gl, "field 'lay_gl' and method 'onClick'");
    target.lay_gl = finder.castView(view, R.id.lay_gl, "field 'lay_gl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_fb, "field 'lay_fb' and method 'onClick'");
    target.lay_fb = finder.castView(view, R.id.lay_fb, "field 'lay_fb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_rz, "field 'lay_rz' and method 'onClick'");
    target.lay_rz = finder.castView(view, R.id.lay_rz, "field 'lay_rz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_kc, "field 'lay_kc' and method 'onClick'");
    target.lay_kc = finder.castView(view, R.id.lay_kc, "field 'lay_kc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_sz, "field 'lay_sz' and method 'onClick'");
    target.lay_sz = finder.castView(view, R.id.lay_sz, "field 'lay_sz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'user_head_img' and method 'onClick'");
    target.user_head_img = finder.castView(view, R.id.user_head_img, "field 'user_head_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tx_dm, "field 'tx_dm' and method 'onClick'");
    target.tx_dm = finder.castView(view, R.id.tx_dm, "field 'tx_dm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_img, "field 'service_img' and method 'onClick'");
    target.service_img = finder.castView(view, R.id.service_img, "field 'service_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cart_num_tv is only displayed, so it is bound without a click listener.
    view = finder.findRequiredView(source, R.id.cart_num_tv, "field 'cart_num_tv'");
    target.cart_num_tv = finder.castView(view, R.id.cart_num_tv, "field 'cart_num_tv'");
    // For valum, txtt and lay_tj only the click is wired. Their description mentions the method
    // alone, since the activity keeps no field for them.
    view = finder.findRequiredView(source, R.id.valum, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_tj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the eleven fields assigned in bind. Anything still holding the activity afterwards
   * no longer keeps these views alive.
   */
  @Override
  public void unbind(T target) {
    target.user_massess_img = null;
    target.lay_dd = null;
    target.lay_gl = null;
    target.lay_fb = null;
    target.lay_rz = null;
    target.lay_kc = null;
    target.lay_sz = null;
    target.user_head_img = null;
    target.tx_dm = null;
    target.service_img = null;
    target.cart_num_tv = null;
  }
}
