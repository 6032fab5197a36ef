/*
 * Binds the views of YuyueActiviyt's layout into its fields and routes their clicks to its
 * onClick. bind looks up each view by id, casts it to the field's type and stores it on the
 * target. unbind nulls the same fields, so whenever a field is added or removed, both methods must
 * be changed together.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YuyueActiviyt$$ViewBinder<T extends YuyueActiviyt> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. A layout that lacks any of these nine ids, or holds a view of
   * another type, fails at bind time instead of leaving a field null. The description strings only
   * feed the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = (XRecyclerView) finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    // The four clickable views (button, button2, chaxubutton, et_time) match the ids in the
    // activity's @OnClick list. Each gets its own debouncing listener, which ignores clicks
    // arriving in quick succession and then calls the shared onClick, which switches on the view
    // id.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = (Button) finder.castView(view, R.id.button2, "field 'button2'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = (Button) finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = (EditTextContent) finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditTextContent) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = (EditTextContent) finder.castView(view, R.id.et_time, "field 'et_time'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = (LinearLayout) finder.castView(view, R.id.timelayput, "field 'timelayput'");
  }

  /**
   * Clears every field bound above so the activity no longer references the old view tree. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
