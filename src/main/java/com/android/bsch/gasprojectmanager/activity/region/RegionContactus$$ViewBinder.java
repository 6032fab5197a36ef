/*
 * Copies views from the inflated layout into the activity's fields, and clears those fields again,
 * using ButterKnife's ViewBinder form. bind looks up each id with findRequiredView and then
 * converts it with castView to the field's declared type. unbind sets the same seventeen fields to
 * null. Both methods must stay in step with the @Bind fields on RegionContactus, so adding or
 * removing a bound view means editing both.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;

public class RegionContactus$$ViewBinder<T extends RegionContactus> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description text when the id is missing from source,
     * so a layout without any one of these ids stops binding instead of leaving a null field
     * behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value only lives until its cast on the next
        // line.
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.phine_lay, "field 'phine_lay'");
        target.phine_lay = finder.castView(view, R.id.phine_lay, "field 'phine_lay'");
        view = finder.findRequiredView(source, R.id.youx_layout, "field 'youx_layout'");
        target.youx_layout = finder.castView(view, R.id.youx_layout, "field 'youx_layout'");
        view = finder.findRequiredView(source, R.id.kefu_qq, "field 'kefu_qq'");
        target.kefu_qq = finder.castView(view, R.id.kefu_qq, "field 'kefu_qq'");
        view = finder.findRequiredView(source, R.id.yijian_layout, "field 'yijian_layout'");
        target.yijian_layout = finder.castView(view, R.id.yijian_layout, "field 'yijian_layout'");
        // The loding field is bound to the ContactusActivity id rather than an id of its own name,
        // and the description names the field so that an error points at it.
        view = finder.findRequiredView(source, R.id.ContactusActivity, "field 'loding'");
        target.loding = finder.castView(view, R.id.ContactusActivity, "field 'loding'");
        view = finder.findRequiredView(source, R.id.qvhuo, "field 'qvhuo'");
        target.qvhuo = finder.castView(view, R.id.qvhuo, "field 'qvhuo'");
        view = finder.findRequiredView(source, R.id.shouhou, "field 'shouhou'");
        target.shouhou = finder.castView(view, R.id.shouhou, "field 'shouhou'");
        view = finder.findRequiredView(source, R.id.taocan, "field 'taocan'");
        target.taocan = finder.castView(view, R.id.taocan, "field 'taocan'");
        view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
        target.zhifu = finder.castView(view, R.id.zhifu, "field 'zhifu'");
        view = finder.findRequiredView(source, R.id.kucun, "field 'kucun'");
        target.kucun = finder.castView(view, R.id.kucun, "field 'kucun'");
        view = finder.findRequiredView(source, R.id.peisong, "field 'peisong'");
        target.peisong = finder.castView(view, R.id.peisong, "field 'peisong'");
        view = finder.findRequiredView(source, R.id.guanli, "field 'guanli'");
        target.guanli = finder.castView(view, R.id.guanli, "field 'guanli'");
        view = finder.findRequiredView(source, R.id.caozuo, "field 'caozuo'");
        target.caozuo = finder.castView(view, R.id.caozuo, "field 'caozuo'");
        view = finder.findRequiredView(source, R.id.qvyutj, "field 'qvyutj'");
        target.qvyutj = finder.castView(view, R.id.qvyutj, "field 'qvyutj'");
        // castView checks the found view against the field's type, which here is CropImageView
        // rather than the TextView or RelativeLayout used by the other fields.
        view = finder.findRequiredView(source, R.id.imgview, "field 'imgview'");
        target.imgview = finder.castView(view, R.id.imgview, "field 'imgview'");
        view = finder.findRequiredView(source, R.id.txguize, "field 'txguize'");
        target.txguize = finder.castView(view, R.id.txguize, "field 'txguize'");
    }

    /**
     * Clearing the references stops the activity from holding views after unbinding, and every
     * field assigned in bind is cleared here.
     */
    @Override
    public void unbind(final T target) {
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
        target.caozuo = null;
        target.qvyutj = null;
        target.imgview = null;
        target.txguize = null;
    }
}
