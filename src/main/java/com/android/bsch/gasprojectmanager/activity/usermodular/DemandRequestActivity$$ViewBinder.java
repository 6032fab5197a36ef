/*
 * Connects DemandRequestActivity's annotated fields and its single click handler to the views of
 * the layout, and clears those fields again on unbind. bind looks up each id in source through the
 * finder, casts the view to the field's type and stores it on the target. For the five clickable
 * ids it attaches a DebouncingOnClickListener that forwards the view to onClick, which then
 * switches on the view id. unbind nulls only the seven fields, and the listeners stay on their
 * views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.BackButton;

public class DemandRequestActivity$$ViewBinder<T extends DemandRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id looked
    // up in bind must exist in the layout being bound.
    view = (View) finder.findRequiredView(source, R.id.danwei, "field 'danwei' and method 'onClick'");
    target.danwei = (TextView) finder.castView(view, R.id.danwei, "field 'danwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (BackButton) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = (EditText) finder.castView(view, R.id.num, "field 'num'");
    view = (View) finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (EditText) finder.castView(view, R.id.desc, "field 'desc'");
    view = (View) finder.findRequiredView(source, R.id.pop_view, "field 'pop_view'");
    target.pop_view = view;
    view = (View) finder.findRequiredView(source, R.id.pop_name_view, "field 'pop_name_view'");
    target.pop_name_view = view;
    // do_btn, ll and tv_record_select get only a listener and no field, so the activity can reach
    // these views only through the View passed to onClick.
    view = (View) finder.findRequiredView(source, R.id.do_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_record_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Any use of these fields after unbind sees null, so the target must not touch them once the
    // views are released.
    target.danwei = null;
    target.name = null;
    target.back = null;
    target.num = null;
    target.desc = null;
    target.pop_view = null;
    target.pop_name_view = null;
  }
}
