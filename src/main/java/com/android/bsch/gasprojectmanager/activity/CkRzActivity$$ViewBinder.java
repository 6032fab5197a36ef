/*
 * Wires CkRzActivity's view fields to the views of a layout and later lets go of them. bind looks
 * up each of the 23 ids in source through the ButterKnife finder, casts each result to the field's
 * declared type and assigns it straight to the target's field; unbind sets the same fields back to
 * null. The fields are written directly, so they must stay non-private in CkRzActivity, and this
 * class must stay in the same package. Every id used here must exist in the layout that source
 * holds.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

/**
 * T is CkRzActivity or any subclass of it, so a subclass gets the same field wiring.
 */
public class CkRzActivity$$ViewBinder<T extends CkRzActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each pair of lines follows one pattern: findRequiredView fails when the id has no view,
        // and castView fails when the view is not of the field's type. The quoted description
        // names the field in that error, so it should be renamed along with the field.
        View view = (View) finder.findRequiredView(source, R.id.mingcheng, "field 'mingcheng'");
        target.mingcheng = (TextView) finder.castView(view, R.id.mingcheng, "field 'mingcheng'");
        View view2 = (View) finder.findRequiredView(source, R.id.img_dzz, "field 'img_dzz'");
        target.img_dzz = (ImageView) finder.castView(view2, R.id.img_dzz, "field 'img_dzz'");
        View view3 = (View) finder.findRequiredView(source, R.id.fd_name, "field 'fd_name'");
        target.fd_name = (TextView) finder.castView(view3, R.id.fd_name, "field 'fd_name'");
        // img_dzz and img_fr are the only ImageView fields here. CkRzActivity.onInit sets click
        // listeners on both, so they must be assigned here before it runs.
        View view4 = (View) finder.findRequiredView(source, R.id.img_fr, "field 'img_fr'");
        target.img_fr = (ImageView) finder.castView(view4, R.id.img_fr, "field 'img_fr'");
        View view5 = (View) finder.findRequiredView(source, R.id.fd_sfz, "field 'fd_sfz'");
        target.fd_sfz = (TextView) finder.castView(view5, R.id.fd_sfz, "field 'fd_sfz'");
        View view6 = (View) finder.findRequiredView(source, R.id.fd_name_sf, "field 'fd_name_sf'");
        target.fd_name_sf = (TextView) finder.castView(view6, R.id.fd_name_sf, "field 'fd_name_sf'");
        View view7 = (View) finder.findRequiredView(source, R.id.fd_name_hz, "field 'fd_name_hz'");
        target.fd_name_hz = (TextView) finder.castView(view7, R.id.fd_name_hz, "field 'fd_name_hz'");
        View view8 = (View) finder.findRequiredView(source, R.id.yy_szd, "field 'yy_szd'");
        target.yy_szd = (TextView) finder.castView(view8, R.id.yy_szd, "field 'yy_szd'");
        View view9 = (View) finder.findRequiredView(source, R.id.cl_rq, "field 'cl_rq'");
        target.cl_rq = (TextView) finder.castView(view9, R.id.cl_rq, "field 'cl_rq'");
        View view10 = (View) finder.findRequiredView(source, R.id.yy_rq, "field 'yy_rq'");
        target.yy_rq = (TextView) finder.castView(view10, R.id.yy_rq, "field 'yy_rq'");
        View view11 = (View) finder.findRequiredView(source, R.id.zc_zb, "field 'zc_zb'");
        target.zc_zb = (TextView) finder.castView(view11, R.id.zc_zb, "field 'zc_zb'");
        View view12 = (View) finder.findRequiredView(source, R.id.jy_fw, "field 'jy_fw'");
        target.jy_fw = (TextView) finder.castView(view12, R.id.jy_fw, "field 'jy_fw'");
        View view13 = (View) finder.findRequiredView(source, R.id.szd, "field 'szd'");
        target.szd = (TextView) finder.castView(view13, R.id.szd, "field 'szd'");
        View view14 = (View) finder.findRequiredView(source, R.id.lx_phone, "field 'lx_phone'");
        target.lx_phone = (TextView) finder.castView(view14, R.id.lx_phone, "field 'lx_phone'");
        View view15 = (View) finder.findRequiredView(source, R.id.lx_name, "field 'lx_name'");
        target.lx_name = (TextView) finder.castView(view15, R.id.lx_name, "field 'lx_name'");
        View view16 = (View) finder.findRequiredView(source, R.id.lxr_iphone, "field 'lxr_iphone'");
        target.lxr_iphone = (TextView) finder.castView(view16, R.id.lxr_iphone, "field 'lxr_iphone'");
        View view17 = (View) finder.findRequiredView(source, R.id.yh_gsname, "field 'yh_gsname'");
        target.yh_gsname = (TextView) finder.castView(view17, R.id.yh_gsname, "field 'yh_gsname'");
        View view18 = (View) finder.findRequiredView(source, R.id.kh_yh, "field 'kh_yh'");
        target.kh_yh = (TextView) finder.castView(view18, R.id.kh_yh, "field 'kh_yh'");
        View view19 = (View) finder.findRequiredView(source, R.id.yh_zh, "field 'yh_zh'");
        target.yh_zh = (TextView) finder.castView(view19, R.id.yh_zh, "field 'yh_zh'");
        View view20 = (View) finder.findRequiredView(source, R.id.kf_szd, "field 'kf_szd'");
        target.kf_szd = (TextView) finder.castView(view20, R.id.kf_szd, "field 'kf_szd'");
        View view21 = (View) finder.findRequiredView(source, R.id.yiye_zc, "field 'yiye_zc'");
        target.yiye_zc = (TextView) finder.castView(view21, R.id.yiye_zc, "field 'yiye_zc'");
        // lay_rz is the one LinearLayout field here; CkRzActivity hides it when its data request
        // fails.
        View view22 = (View) finder.findRequiredView(source, R.id.lay_rz, "field 'lay_rz'");
        target.lay_rz = (LinearLayout) finder.castView(view22, R.id.lay_rz, "field 'lay_rz'");
        View view23 = (View) finder.findRequiredView(source, R.id.kf_xkz, "field 'kf_xkz'");
        target.kf_xkz = (TextView) finder.castView(view23, R.id.kf_xkz, "field 'kf_xkz'");
    }

    /**
     * Mirrors bind field for field so the activity no longer holds its views. A field added to
     * bind needs a matching line here, or that view stays referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mingcheng = null;
        target.img_dzz = null;
        target.fd_name = null;
        target.img_fr = null;
        target.fd_sfz = null;
        target.fd_name_sf = null;
        target.fd_name_hz = null;
        target.yy_szd = null;
        target.cl_rq = null;
        target.yy_rq = null;
        target.zc_zb = null;
        target.jy_fw = null;
        target.szd = null;
        target.lx_phone = null;
        target.lx_name = null;
        target.lxr_iphone = null;
        target.yh_gsname = null;
        target.kh_yh = null;
        target.yh_zh = null;
        target.kf_szd = null;
        target.yiye_zc = null;
        target.lay_rz = null;
        target.kf_xkz = null;
    }
}
