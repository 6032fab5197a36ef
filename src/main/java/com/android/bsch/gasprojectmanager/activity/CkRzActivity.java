/*
 * Shows a read-only view of a shop's authentication details fetched from the server. onInit starts
 * the request through getrZ and attaches click handlers to the two images. When the response
 * arrives, onSuccess stores the returned model in viewauthenticationinformation, fills each bound
 * TextView and loads the two images with Glide. The click handlers later read that stored model to
 * open the tapped image in a viewer, so they depend on a successful response. If the request
 * fails, the whole information block lay_rz is hidden.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Viewauthenticationinformation;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.IntentUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.Time;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 查看认证页面
 */

public class CkRzActivity extends BaseActivity {
    @Bind(R.id.mingcheng)
    TextView mingcheng;
    @Bind(R.id.img_dzz)
    ImageView img_dzz;
    @Bind(R.id.fd_name)
    TextView fd_name;
    @Bind(R.id.img_fr)
    ImageView img_fr;
    @Bind(R.id.fd_sfz)
    TextView fd_sfz;
    @Bind(R.id.fd_name_sf)
    TextView fd_name_sf;
    @Bind(R.id.fd_name_hz)
    TextView fd_name_hz;
    @Bind(R.id.yy_szd)
    TextView yy_szd;
    @Bind(R.id.cl_rq)
    TextView cl_rq;
    @Bind(R.id.yy_rq)
    TextView yy_rq;
    @Bind(R.id.zc_zb)
    TextView zc_zb;
    @Bind(R.id.jy_fw)
    TextView jy_fw;
    @Bind(R.id.szd)
    TextView szd;
    @Bind(R.id.lx_phone)
    TextView lx_phone;
    @Bind(R.id.lx_name)
    TextView lx_name;
    @Bind(R.id.lxr_iphone)
    TextView lxr_iphone;
    @Bind(R.id.yh_gsname)
    TextView yh_gsname;
    @Bind(R.id.kh_yh)
    TextView kh_yh;
    @Bind(R.id.yh_zh)
    TextView yh_zh;
    @Bind(R.id.kf_szd)
    TextView kf_szd;
    @Bind(R.id.yiye_zc)
    TextView yiye_zc;
    @Bind(R.id.lay_rz)
    LinearLayout lay_rz;
    @Bind(R.id.kf_xkz)
    TextView kf_xkz;
    /**
     * Holds the model from the last successful response; it is null until onSuccess runs, and both
     * image click handlers read it.
     */
    Viewauthenticationinformation viewauthenticationinformation;

    /**
     * Left empty; all setup happens in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
    @Override
    protected void onInit() {

        // The request runs asynchronously, so the listeners below are attached before any data
        // arrives.
        getrZ();

        img_dzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a one-item list holding the license image URL, or an empty string when
                // the URL is null. It then opens the list at index 0 and passes the tapped view
                // along.
                List<String> listimg = new ArrayList<>();
                listimg.add(viewauthenticationinformation.getShop_license_url().getUrl() != null ? viewauthenticationinformation.getShop_license_url().getUrl() : "");
                IntentUtils.startPhoneDetails(CkRzActivity.this, listimg, 0, view);
            }
        });

        img_fr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> listimg = new ArrayList<>();
                // Same as the handler above, but for the corporate card image URL.
                listimg.add(viewauthenticationinformation.getCorporate_card_url().getUrl() != null ? viewauthenticationinformation.getCorporate_card_url().getUrl() : "");
                IntentUtils.startPhoneDetails(CkRzActivity.this, listimg, 0, view);
            }
        });
    }
    @Override
    protected int getRootViewId() {
        // This layout must hold every id bound above, or binding fails before onInit.
        return R.layout.activity_ckrz;
    }

    private void getrZ() {
        // Sends the stored token, the id from BaseApplication and three device values from
        // VersionCode to getShopinfo. enqueue sends the request without blocking and reports back
        // through the listener.
        Call<ResultModel<Viewauthenticationinformation>> call = ApiService.newInstance().getApiInterface().getShopinfo(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(CkRzActivity.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Viewauthenticationinformation>>(this) {
            @Override
            public void onSuccess(ResultModel<Viewauthenticationinformation> fuShangModle) {

                // Kept for the image click handlers. Most text fields below follow one pattern:
                // they show the value, or an empty string when it is null.
                viewauthenticationinformation = fuShangModle.getInfo();
                //名称
                mingcheng.setText(fuShangModle.getInfo().getShop_name() != null ? fuShangModle.getInfo().getShop_name() : "");
                yiye_zc.setText(fuShangModle.getInfo().getLicense_num() != null ? fuShangModle.getInfo().getLicense_num() : "");
                // Loads the license image as a bitmap into img_dzz and shows forum_default_img
                // until it arrives; img_fr below works the same way for the corporate card image.
                Glide.with(img_dzz.getContext())
                        .load("" + fuShangModle.getInfo().getShop_license_url().getUrl())
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(img_dzz);
                fd_name.setText(fuShangModle.getInfo().getCorporate_name() != null ? fuShangModle.getInfo().getCorporate_name() : "");
                Glide.with(img_fr.getContext())
                        .load("" + fuShangModle.getInfo().getCorporate_card_url().getUrl())
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(img_fr);
                fd_sfz.setText(fuShangModle.getInfo().getCorporate_card() != null ? fuShangModle.getInfo().getCorporate_card() : "");
                //1表示大陆居民，其余表示非大陆居民
                if (fuShangModle.getInfo().getCorporate_identity().equals("1")) {
                    fd_name_sf.setText( "大陆居民");
                } else {
                    fd_name_sf.setText( "非大陆居民");
                }
                fd_name_hz.setText(fuShangModle.getInfo().getCorporate_passport() != null ? fuShangModle.getInfo().getCorporate_passport() : "");
                // The area string is cut at its first ':' and the address is appended to it. For
                // example, area "A:B" with address "C" shows "AC". With no area, only the address
                // is shown.
                if (fuShangModle.getInfo().getLicense_area() != null) {
                    yy_szd.setText(fuShangModle.getInfo().getLicense_area().substring( 0, fuShangModle.getInfo().getLicense_area().indexOf(":") )  +(fuShangModle.getInfo().getLicense_addr() != null ? fuShangModle.getInfo().getLicense_addr() : ""));
                }else {
                    yy_szd.setText(fuShangModle.getInfo().getLicense_addr() != null ? fuShangModle.getInfo().getLicense_addr() : "");
                }
                // A null or "0" date shows 暂无. Any other value goes through
                // Time.getDateTimeByMillisecond with the pattern yyyy年MM月dd日.
                if (fuShangModle.getInfo().getEstablish_date() != null && !fuShangModle.getInfo().getEstablish_date().equals("0")) {
                    cl_rq.setText(Time.getDateTimeByMillisecond(fuShangModle.getInfo().getEstablish_date(), "yyyy年MM月dd日"));
                } else {
                    cl_rq.setText("暂无");
                }
                // Same rule as above, applied to the license date shown in yy_rq.
                if (fuShangModle.getInfo().getLicense_indate() != null && !fuShangModle.getInfo().getLicense_indate().equals("0")) {
                    yy_rq.setText(Time.getDateTimeByMillisecond(fuShangModle.getInfo().getLicense_indate(), "yyyy年MM月dd日"));
                } else {
                    yy_rq.setText("暂无");
                }
                zc_zb.setText(fuShangModle.getInfo().getEnroll_capital() != null ? fuShangModle.getInfo().getEnroll_capital() : "");
                jy_fw.setText(fuShangModle.getInfo().getScope() != null ? fuShangModle.getInfo().getScope() : "");
                // Uses the same cut-at-':' rule for the company area, then appends the company
                // address.
                szd.setText(fuShangModle.getInfo().getCompany_area().substring(0,fuShangModle.getInfo().getCompany_area().indexOf(":")) +fuShangModle.getInfo().getCompany_addr());
                lx_phone.setText(fuShangModle.getInfo().getCtel() != null ? fuShangModle.getInfo().getCtel() : "");
                // lx_name shows the corporate name, the same value as fd_name.
                lx_name.setText(fuShangModle.getInfo().getCorporate_name() != null ? fuShangModle.getInfo().getCorporate_name() : "");
                yh_gsname.setText(fuShangModle.getInfo().getBank_user_name() != null ? fuShangModle.getInfo().getBank_user_name() : "");
                kh_yh.setText(fuShangModle.getInfo().getBank_name() != null ? fuShangModle.getInfo().getBank_name() : "");
                yh_zh.setText(fuShangModle.getInfo().getBankID() != null ? fuShangModle.getInfo().getBankID() : "");
                // The bank area follows the same ':' rule as the license area and falls back to
                // the bank address alone when the area is null.
                if (fuShangModle.getInfo().getBank_area() != null) {
                    kf_szd.setText(fuShangModle.getInfo().getBank_area().substring(0,fuShangModle.getInfo().getBank_area().indexOf(":")) + (fuShangModle.getInfo().getBank_addr() != null ? fuShangModle.getInfo().getBank_addr() : ""));
                }else {
                    kf_szd.setText(fuShangModle.getInfo().getBank_addr() != null ? fuShangModle.getInfo().getBank_addr() : "");
                }
                lxr_iphone.setText(fuShangModle.getInfo().getCmobile() != null ? fuShangModle.getInfo().getCmobile() : "");
                kf_xkz.setText(fuShangModle.getInfo().getBank_apply() != null ? fuShangModle.getInfo().getBank_apply() : "");
            }

            @Override
            public void onError(Throwable e) {
                // Runs the listener's default error handling first, then hides lay_rz so the empty
                // fields are not shown.
                super.onError(e);

                //出错时隐藏认证信息布局
                lay_rz.setVisibility(View.GONE);
            }
        });

    }
}
