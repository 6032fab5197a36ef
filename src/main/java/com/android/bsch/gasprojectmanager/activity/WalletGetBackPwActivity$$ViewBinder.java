/*
 * Connects each field of the payment-password recovery activity to its view in the inflated
 * layout. bind looks up every id with findRequiredView, which fails with an error naming the
 * quoted field if the id is absent. It then casts the view to the field's declared type. unbind
 * sets the same fourteen fields back to null.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class WalletGetBackPwActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.WalletGetBackPwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.phoneView = finder.castView(view, R.id.phone_view, "field 'phoneView'");
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    // lineView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.id_cardLlayout, "field 'idCardLlayout'");
    target.idCardLlayout = finder.castView(view, R.id.id_cardLlayout, "field 'idCardLlayout'");
    view = finder.findRequiredView(source, R.id.id_card_edit, "field 'idCardEdit'");
    target.idCardEdit = finder.castView(view, R.id.id_card_edit, "field 'idCardEdit'");
    view = finder.findRequiredView(source, R.id.notice_view, "field 'noticeView'");
    target.noticeView = finder.castView(view, R.id.notice_view, "field 'noticeView'");
    view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.message_layout, "field 'messageLayout'");
    view = finder.findRequiredView(source, R.id.id_card_image, "field 'idCardImage'");
    target.idCardImage = finder.castView(view, R.id.id_card_image, "field 'idCardImage'");
    view = finder.findRequiredView(source, R.id.id_card_text_view, "field 'idCardTextView'");
    target.idCardTextView = finder.castView(view, R.id.id_card_text_view, "field 'idCardTextView'");
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.message_text_view, "field 'messageTextView'");
  }

  /**
   * After unbind each bound field is null, so the activity must not touch these views again.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.phoneView = null;
    target.registerTimeBt = null;
    target.codeEdit = null;
    target.vehicleInformationBt = null;
    target.lineView = null;
    target.idCardLlayout = null;
    target.idCardEdit = null;
    target.noticeView = null;
    target.messageLayout = null;
    target.idCardImage = null;
    target.idCardTextView = null;
    target.messageImage = null;
    target.messageTextView = null;
  }
}
