/*
 * Binds the seven views of the forgot-password screen to the activity's fields and sends clicks on
 * the code button and the submit button to the activity's single onClick. bind must run after the
 * layout is set, because each lookup uses findRequiredView, which fails with an error naming the
 * field when the id is absent. unbind clears the same seven fields and leaves the click listeners
 * on the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.forgetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditTextContent) finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = (View) finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = (EditTextContent) finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    // This view is used twice: it fills the registerTimeBt field, and the same view object then
    // gets the click listener.
    view = (View) finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt' and method 'onClick'");
    // castView checks that the found view fits the field's type, here ForgetTimeButton, and
    // reports the field name if it does not.
    target.registerTimeBt = (ForgetTimeButton) finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so one tap cannot request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pad_edit, "field 'padEdit'");
    target.padEdit = (EditTextContent) finder.castView(view, R.id.pad_edit, "field 'padEdit'");
    view = (View) finder.findRequiredView(source, R.id.pad_again_edit, "field 'padAgainEdit'");
    target.padAgainEdit = (EditTextContent) finder.castView(view, R.id.pad_again_edit, "field 'padAgainEdit'");
    // The submit button is wired the same way as the code button, with both routed to onClick,
    // which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.forget_bt, "field 'forgetBt' and method 'onClick'");
    target.forgetBt = (Button) finder.castView(view, R.id.forget_bt, "field 'forgetBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the views keep their listeners, which still point at the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.registerTimeBt = null;
    target.padEdit = null;
    target.padAgainEdit = null;
    target.forgetBt = null;
  }
}
