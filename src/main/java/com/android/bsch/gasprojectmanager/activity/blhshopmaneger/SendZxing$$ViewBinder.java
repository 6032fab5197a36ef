/*
 * Connects the SendZxing layout to its fields. bind finds the torch toggle row, the two label
 * views, the two layouts and the scan list, and stores them on the target. Debounced clicks on the
 * toggle row go to onClick, which takes no view argument. unbind clears all seven fields.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class SendZxing$$ViewBinder<T extends SendZxing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only linear1 gets a click listener; the other views are bound as fields alone.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap toggles the torch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.scan_tv, "field 'scanTv'");
    target.scanTv = finder.castView(view, R.id.scan_tv, "field 'scanTv'");
    view = finder.findRequiredView(source, R.id.num_diaochu, "field 'num_diaochu'");
    target.num_diaochu = finder.castView(view, R.id.num_diaochu, "field 'num_diaochu'");
    view = finder.findRequiredView(source, R.id.num_laiyuan, "field 'num_laiyuan'");
    target.num_laiyuan = finder.castView(view, R.id.num_laiyuan, "field 'num_laiyuan'");
    view = finder.findRequiredView(source, R.id.botton, "field 'botton'");
    target.botton = finder.castView(view, R.id.botton, "field 'botton'");
    view = finder.findRequiredView(source, R.id.recordly, "field 'recordly'");
    target.recordly = finder.castView(view, R.id.recordly, "field 'recordly'");
    view = finder.findRequiredView(source, R.id.scanlist, "field 'scanlist'");
    target.scanlist = finder.castView(view, R.id.scanlist, "field 'scanlist'");
  }

  /**
   * Nulls every bound field so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.linear1 = null;
    target.scanTv = null;
    target.num_diaochu = null;
    target.num_laiyuan = null;
    target.botton = null;
    target.recordly = null;
    target.scanlist = null;
  }
}
