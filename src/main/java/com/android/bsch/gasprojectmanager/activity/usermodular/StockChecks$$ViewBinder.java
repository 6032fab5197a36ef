/*
 * Connects StockChecks to the views in its layout. bind looks up each of fifteen view ids in the
 * source through the Finder, casts each one to the field's declared type and stores it on the
 * target. For six of them (user_scan_img, scan_btn, list_btn, back, scan_finish_btn, listdetails)
 * it also installs a debouncing click listener that forwards to the target's single onClick.
 * unbind clears the same fifteen fields, and bind must run before the target touches any of them.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

public class StockChecks$$ViewBinder<T extends StockChecks> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * with the quoted description naming the field and, where one is wired, the method, instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up once and cast for the field, and the same reference then gets the
    // listener, so the stored field and the clickable view are one object.
    view = (View) finder.findRequiredView(source, R.id.user_scan_img, "field 'user_scan_img' and method 'onClick'");
    target.user_scan_img = (ImageView) finder.castView(view, R.id.user_scan_img, "field 'user_scan_img'");
    // DebouncingOnClickListener drops a click that comes right after another one, then passes the
    // view to target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scan_btn, "field 'scan_btn' and method 'onClick'");
    target.scan_btn = (TextView) finder.castView(view, R.id.scan_btn, "field 'scan_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.list_btn, "field 'list_btn' and method 'onClick'");
    target.list_btn = (TextView) finder.castView(view, R.id.list_btn, "field 'list_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scan_view and list_view are declared as plain View on the target, so they are stored without
    // castView; they are the strips whose backgrounds showScanView and showListView swap.
    view = (View) finder.findRequiredView(source, R.id.scan_view, "field 'scan_view'");
    target.scan_view = view;
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = view;
    view = (View) finder.findRequiredView(source, R.id.scan_layout, "field 'scan_layout'");
    target.scan_layout = (LinearLayout) finder.castView(view, R.id.scan_layout, "field 'scan_layout'");
    view = (View) finder.findRequiredView(source, R.id.list_layout, "field 'list_layout'");
    target.list_layout = (LinearLayout) finder.castView(view, R.id.list_layout, "field 'list_layout'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'");
    target.scan_scancode = (TextView) finder.castView(view, R.id.scan_scancode, "field 'scan_scancode'");
    view = (View) finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'");
    target.scan_goodscode = (TextView) finder.castView(view, R.id.scan_goodscode, "field 'scan_goodscode'");
    view = (View) finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'");
    target.scan_name = (TextView) finder.castView(view, R.id.scan_name, "field 'scan_name'");
    view = (View) finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'");
    target.scan_num = (TextView) finder.castView(view, R.id.scan_num, "field 'scan_num'");
    view = (View) finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
    target.scan_finish_btn = (TextView) finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'");
    // castView checks the found view against NoScrollListView, and a layout element of another
    // type fails here with the quoted field name.
    target.gridview_presentation = (NoScrollListView) finder.castView(view, R.id.gridview_presentation, "field 'gridview_presentation'");
    view = (View) finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
    target.listdetails = (ImageView) finder.castView(view, R.id.listdetails, "field 'listdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, in the same order, so the target keeps no view references
   * afterwards; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.user_scan_img = null;
    target.scan_btn = null;
    target.list_btn = null;
    target.scan_view = null;
    target.list_view = null;
    target.scan_layout = null;
    target.list_layout = null;
    target.back = null;
    target.scan_scancode = null;
    target.scan_goodscode = null;
    target.scan_name = null;
    target.scan_num = null;
    target.scan_finish_btn = null;
    target.gridview_presentation = null;
    target.listdetails = null;
  }
}
