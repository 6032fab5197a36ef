/*
 * Attaches the views of PagingYuyueActivity to its fields and connects four of them to its onClick
 * method. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it. button, button2, chaxubutton and et_time also get a DebouncingOnClickListener
 * that forwards the clicked view to target.onClick, which then switches on the view id. unbind
 * clears every field that bind set, so the activity stops holding those views.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;

public class PagingYuyueActivity$$ViewBinder<T extends PagingYuyueActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description naming the field, and that description goes into the
    // error raised when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
    // The debouncing listener ignores repeated clicks until its reset runs on the main thread, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = (Button) finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = (Button) finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = (EditTextContent) finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditTextContent) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // et_time is a text field but is also bound for clicks, so tapping it reaches the et_time case
    // in onClick, which opens the time popup.
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = (EditTextContent) finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = (LinearLayout) finder.castView(view, R.id.timelayput, "field 'timelayput'");
  }

  /**
   * Only the fields set in bind are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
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
