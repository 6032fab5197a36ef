/*
 * Wires WalletSetPassWordActivity2 for ButterKnife. It finds the title, the six digit cells and
 * the keypad grid, and casts each into its field. No click listeners are attached here; the
 * activity sets the keypad's item listener itself. unbind nulls all eight fields.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class WalletSetPassWordActivity2$$ViewBinder<T extends WalletSetPassWordActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the layout ids (title_tv becomes titleTv). The quoted field names
    // only appear in the error when an id is missing.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_pass1, "field 'tvPass1'");
    target.tvPass1 = finder.castView(view, R.id.tv_pass1, "field 'tvPass1'");
    view = finder.findRequiredView(source, R.id.tv_pass2, "field 'tvPass2'");
    target.tvPass2 = finder.castView(view, R.id.tv_pass2, "field 'tvPass2'");
    view = finder.findRequiredView(source, R.id.tv_pass3, "field 'tvPass3'");
    target.tvPass3 = finder.castView(view, R.id.tv_pass3, "field 'tvPass3'");
    view = finder.findRequiredView(source, R.id.tv_pass4, "field 'tvPass4'");
    target.tvPass4 = finder.castView(view, R.id.tv_pass4, "field 'tvPass4'");
    view = finder.findRequiredView(source, R.id.tv_pass5, "field 'tvPass5'");
    target.tvPass5 = finder.castView(view, R.id.tv_pass5, "field 'tvPass5'");
    view = finder.findRequiredView(source, R.id.tv_pass6, "field 'tvPass6'");
    target.tvPass6 = finder.castView(view, R.id.tv_pass6, "field 'tvPass6'");
    // The grid's id is spelled gv_keybord and must match the layout exactly.
    view = finder.findRequiredView(source, R.id.gv_keybord, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gv_keybord, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.tvPass1 = null;
    target.tvPass2 = null;
    target.tvPass3 = null;
    target.tvPass4 = null;
    target.tvPass5 = null;
    target.tvPass6 = null;
    target.gridView = null;
  }
}
