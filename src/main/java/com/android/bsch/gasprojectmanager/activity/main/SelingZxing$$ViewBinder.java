/*
 * Finds the seven views of a SelingZxing screen and stores each one in its field. linear1 also
 * gets a debounced listener that calls the screen's no-argument onClick, which toggles the
 * flashlight. unbind nulls all seven fields.
 */
package com.android.bsch.gasprojectmanager.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
public class SelingZxing$$ViewBinder<T extends SelingZxing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // linear1 is both stored and clickable, so it gets a field and a listener.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because SelingZxing.onClick takes no argument.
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
   * All seven fields set in bind are cleared here. The listener on linear1 stays attached.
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
