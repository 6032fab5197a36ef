/*
 * Binds ZxingActivity's views for ButterKnife: bind finds the required linear1 and scan_tv views
 * in the source, casts them into the target's fields and gives linear1 a click listener that calls
 * the target's no-argument onClick. unbind nulls both fields so the activity no longer holds the
 * views.
 */
package com.android.bsch.gasprojectmanager.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class ZxingActivity$$ViewBinder<T extends ZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the layout lacks the id, so activity_zxing
    // must contain both views.
    view = (View) finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
    target.linear1 = (LinearLayout) finder.castView(view, R.id.linear1, "field 'linear1'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap toggles the torch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scan_tv, "field 'scanTv'");
    target.scanTv = (TextView) finder.castView(view, R.id.scan_tv, "field 'scanTv'");
  }

  @Override
  public void unbind(T target) {
    target.linear1 = null;
    target.scanTv = null;
  }
}
