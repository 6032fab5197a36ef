/*
 * Connects the four views of a WorkspaceListAdapter row to a WorkspaceListhodle. bind finds each
 * view by id in source and casts it to the field's type, and unbind nulls the same fields.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class WorkspaceListhodle$$ViewBinder<T extends com.android.bsch.gasprojectmanager.adapter.WorkspaceListhodle> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong class, makes findRequiredView or castView fail with the
   * quoted field name, so the row layout (woekr_item in WorkspaceListAdapter) must hold all four
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gw_name, "field 'gw_name'");
    target.gw_name = finder.castView(view, R.id.gw_name, "field 'gw_name'");
    view = finder.findRequiredView(source, R.id.gw_time, "field 'gw_time'");
    target.gw_time = finder.castView(view, R.id.gw_time, "field 'gw_time'");
    view = finder.findRequiredView(source, R.id.gw_ms, "field 'gw_ms'");
    target.gw_ms = finder.castView(view, R.id.gw_ms, "field 'gw_ms'");
    view = finder.findRequiredView(source, R.id.gw_relay, "field 'gw_relay'");
    target.gw_relay = finder.castView(view, R.id.gw_relay, "field 'gw_relay'");
  }

  /**
   * Mirrors bind field for field.
   */
  @Override public void unbind(T target) {
    target.gw_name = null;
    target.gw_time = null;
    target.gw_ms = null;
    target.gw_relay = null;
  }
}
