/*
 * Copies view references from the layout into fifteen fields of a ContactusActivity, and later
 * clears them. bind looks up each id through the Finder, which fails when a required view is
 * missing, and then casts the view to the field's declared type. unbind sets the same fields back
 * to null so the activity no longer holds the views. The two methods must stay paired: every field
 * assigned in bind needs a matching null in unbind.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;

public class ContactusActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.ContactusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument names the field in the error that the Finder reports if the id is absent
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.phine_lay, "field 'phine_lay'");
    target.phine_lay = (RelativeLayout) finder.castView(view, R.id.phine_lay, "field 'phine_lay'");
    view = finder.findRequiredView(source, R.id.youx_layout, "field 'youx_layout'");
    target.youx_layout = (RelativeLayout) finder.castView(view, R.id.youx_layout, "field 'youx_layout'");
    view = finder.findRequiredView(source, R.id.kefu_qq, "field 'kefu_qq'");
    target.kefu_qq = (RelativeLayout) finder.castView(view, R.id.kefu_qq, "field 'kefu_qq'");
    view = finder.findRequiredView(source, R.id.yijian_layout, "field 'yijian_layout'");
    target.yijian_layout = (RelativeLayout) finder.castView(view, R.id.yijian_layout, "field 'yijian_layout'");
    // The field loding is filled from R.id.ContactusActivity, not from an id that matches its
    // name. This pairing must stay in step with the @Bind on the activity field.
    view = finder.findRequiredView(source, R.id.ContactusActivity, "field 'loding'");
    target.loding = (TextView) finder.castView(view, R.id.ContactusActivity, "field 'loding'");
    view = finder.findRequiredView(source, R.id.qvhuo, "field 'qvhuo'");
    target.qvhuo = (TextView) finder.castView(view, R.id.qvhuo, "field 'qvhuo'");
    view = finder.findRequiredView(source, R.id.shouhou, "field 'shouhou'");
    target.shouhou = (TextView) finder.castView(view, R.id.shouhou, "field 'shouhou'");
    view = finder.findRequiredView(source, R.id.taocan, "field 'taocan'");
    target.taocan = (TextView) finder.castView(view, R.id.taocan, "field 'taocan'");
    view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
    target.zhifu = (TextView) finder.castView(view, R.id.zhifu, "field 'zhifu'");
    view = finder.findRequiredView(source, R.id.kucun, "field 'kucun'");
    target.kucun = (TextView) finder.castView(view, R.id.kucun, "field 'kucun'");
    view = finder.findRequiredView(source, R.id.peisong, "field 'peisong'");
    target.peisong = (TextView) finder.castView(view, R.id.peisong, "field 'peisong'");
    view = finder.findRequiredView(source, R.id.guanli, "field 'guanli'");
    target.guanli = (TextView) finder.castView(view, R.id.guanli, "field 'guanli'");
    // imgview is cast to the app's CropImageView, so the layout element with this id must be that
    // class or a subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.imgview, "field 'imgview'");
    target.imgview = (CropImageView) finder.castView(view, R.id.imgview, "field 'imgview'");
    view = finder.findRequiredView(source, R.id.txguize, "field 'txguize'");
    target.txguize = (TextView) finder.castView(view, R.id.txguize, "field 'txguize'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the fields must not be used until bind runs again.
    target.title_tv = null;
    target.phine_lay = null;
    target.youx_layout = null;
    target.kefu_qq = null;
    target.yijian_layout = null;
    target.loding = null;
    target.qvhuo = null;
    target.shouhou = null;
    target.taocan = null;
    target.zhifu = null;
    target.kucun = null;
    target.peisong = null;
    target.guanli = null;
    target.imgview = null;
    target.txguize = null;
  }
}
