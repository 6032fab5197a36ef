/*
 * Binds EditDeteilsActivity's title, two input fields, send-code button and code card to their
 * layout views, and routes clicks on five ids to the activity's onClick. Each lookup goes through
 * findRequiredView, so the layout must contain title_tv, edit_tv, edit_bt, register_time_bt,
 * card_view_code, edit_code_tv and cancle_bt_img. Every listener is a DebouncingOnClickListener
 * that forwards the clicked view, and onClick then switches on its id.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;

public class EditDeteilsActivity$$ViewBinder<T extends EditDeteilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.edit_tv, "field 'editTv'");
    target.editTv = (EditTextContent) finder.castView(view, R.id.edit_tv, "field 'editTv'");
    view = (View) finder.findRequiredView(source, R.id.edit_bt, "field 'editBt' and method 'onClick'");
    target.editBt = (Button) finder.castView(view, R.id.edit_bt, "field 'editBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt' and method 'onClick'");
    target.registerTimeBt = (ForgetTimeButton) finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // card_view_code is stored as a field, so onInit can hide it in nickname mode, and it is also
    // given a click listener.
    view = (View) finder.findRequiredView(source, R.id.card_view_code, "field 'cardViewCode' and method 'onClick'");
    target.cardViewCode = (CardView) finder.castView(view, R.id.card_view_code, "field 'cardViewCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.edit_code_tv, "field 'editCodeTv'");
    target.editCodeTv = (EditTextContent) finder.castView(view, R.id.edit_code_tv, "field 'editCodeTv'");
    // cancle_bt_img has no field; its only binding is the listener, which reaches onClick, where
    // it clears the main input.
    view = (View) finder.findRequiredView(source, R.id.cancle_bt_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the six fields and leaves the listeners on their views; code that runs after
    // unbind sees these fields as null.
    target.titleTv = null;
    target.editTv = null;
    target.editBt = null;
    target.registerTimeBt = null;
    target.cardViewCode = null;
    target.editCodeTv = null;
  }
}
