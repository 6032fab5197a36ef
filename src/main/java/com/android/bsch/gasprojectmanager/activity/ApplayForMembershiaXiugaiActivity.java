/*
 * Edits a member's profile. onInit requests the current record with huijiInfo and fills the form,
 * then leaves submit disabled until the phone, address or is_sf text changes. Tapping is_sf opens
 * a two-choice popup that sets IS_SEND to "0" or "1". Submit checks that phone and address are not
 * empty, then sends saveEditHuiji with the record id from the load, IS_SEND and the selected
 * province, city and district, and closes the screen on success. Submitting before the load
 * returns sends a null id.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.HuijiInfoModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CityLinkageView;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.gasprojectmanager.utils.BitamaPat;
import com.android.bsch.gasprojectmanager.utils.Ispeisongmodle;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import retrofit2.Call;

public class ApplayForMembershiaXiugaiActivity extends BaseActivity{

    @Bind(R.id.user_head_img)
    RoundedImageView userHeadImg;
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.user_phone_et)
    EditTextContent user_phone_et;

    @Bind(R.id.city_linkage)
    CityLinkageView cityLinkage;

    @Bind(R.id.user_address_et)
    EditTextContent userAddressEt;

    @Bind(R.id.user_phone_tv)
    TextView userPhoneTv;

    @Bind(R.id.user_address_tv)
    TextView userAddressTv;

    @Bind(R.id.is_sf)
    EditTextContent is_sf;

    @Bind(R.id.submit_bt)
    public Button submit_bt;
    @Bind(R.id.car_num_img)
    CropImageView car_num_img;

    /**
     * Holds "0" or "1" from the popup, or whatever the server returned, which may be null. It is
     * sent unchanged with saveEditHuiji.
     */
    private String IS_SEND;

    /**
     * Created on the first is_sf tap and reused for later taps.
     */
    private Ispeisongmodle sexWindow;

    /**
     * Static handle to the live screen. onDestroy clears it only when it still points to this
     * instance, so a newer instance's reference survives an older one being destroyed.
     */
    public static ApplayForMembershiaXiugaiActivity currentInstance;

    /**
     * Record id taken from the huijiInfo response. It stays null until search succeeds and is sent
     * back by saveEditHuiji.
     */
    private String id;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        currentInstance = this;
        title_tv.setText("公益使者资料修改");

        // Colours only the first character of the label (span 0 to 1). The label text must
        // therefore be at least one character long, or setSpan throws.
        SpannableStringBuilder style3 = new SpannableStringBuilder(userPhoneTv.getText());
        style3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPhoneTv.setText(style3);

        SpannableStringBuilder style4 = new SpannableStringBuilder(userAddressTv.getText());
        style4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAddressTv.setText(style4);

        cityLinkage.initProvinceDatas(getWindow());

    }

    @Override
    protected void onInit() {
        car_num_img.setImageBitmap(BitamaPat.readBitMap(this, R.mipmap.bg_icon_main));
        // The request is asynchronous, so its response arrives after the three watchers below are
        // registered. The setText calls in onSuccess therefore trigger those watchers.
        search();

        // Any edit makes submit clickable again and restores its selector background, undoing the
        // greyed-out state that search sets.
        user_phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });

        userAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });
        is_sf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Only clear the shared reference if no newer instance has replaced it.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_apply_xgai;
    }

    @OnClick({R.id.is_sf
            , R.id.submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_bt:
                // Only an empty field blocks submission. The dialog's one button just dismisses it
                // and leaves the form as it is.
                if (user_phone_et.getText().length() == 0) {
                    new CustomDialog.Builder(this).setTitle("温馨提示！")
                            .setMessage("请输入手机号")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;
                }
                if (userAddressEt.getText().length() == 0) {
                    new CustomDialog.Builder(this).setTitle("温馨提示！")
                            .setMessage("请输入详细地址")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;
                }

                // Sends the token, the app-level id, the record id, the address, the phone,
                // IS_SEND and the three region names currently selected in cityLinkage.
                Call<ResultModel<HuijiInfoModel>> call = ApiService.newInstance().getApiInterface().saveEditHuiji(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), id, userAddressEt.getText().toString(), user_phone_et.getText().toString(), IS_SEND,
                        cityLinkage.getmCurrentProviceName(), cityLinkage.getmCurrentCityName(), cityLinkage.getmCurrentDistrictName());
                // On success the server's message is toasted and the screen closes. dealError
                // shows the server's message in a dialog and keeps the form open for another try.
                call.enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<HuijiInfoModel> objectResultModel) {
                        ToastUtils.showToastShort(ApplayForMembershiaXiugaiActivity.this, objectResultModel.getMessage());
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<HuijiInfoModel> huijiInfoModelResultModel) {
                        new CustomDialog.Builder(ApplayForMembershiaXiugaiActivity.this).setTitle("温馨提示！")
                                .setMessage(huijiInfoModelResultModel.getMessage())
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).build().show();
                    }
                });
                break;
            case R.id.is_sf:
                // The popup is built once, but the selection callback below is set again on every
                // tap, replacing the previous one.
                if (sexWindow == null) {
                    sexWindow = new Ispeisongmodle(getWindow(), this);
                }
                sexWindow.showPopWindow();
                sexWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        // The first choice maps to "0" and the second to "1". Setting is_sf's text
                        // also fires its watcher, which re-enables submit.
                        IS_SEND = "0";
                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";
                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
        }

    }
    private void search(){
        // Sends the token and app-level id together with the system type, app version and phone
        // type from VersionCode.
        Call<ResultModel<HuijiInfoModel>> call = ApiService.newInstance().getApiInterface().huijiInfo(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId()
                ,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(this) {
            @Override
            public void onSuccess(ResultModel<HuijiInfoModel> objectResultModel) {
                // Copied before the null check, so a missing value from the server leaves IS_SEND
                // null.
                IS_SEND=objectResultModel.getInfo().getIs_send();

                if (objectResultModel.getInfo().getIs_send()!=null){
                    // "1" shows the yes text, and any other non-null value shows the no text. A
                    // null value leaves is_sf unchanged.
                    if (objectResultModel.getInfo().getIs_send().equals("1")){
                        is_sf.setText("是");
                    }else {
                        is_sf.setText("否");
                    }
                }
                id=objectResultModel.getInfo().getId();
                userAddressEt.setText(objectResultModel.getInfo().getAddr());

                // The region is applied only when province, city and area are all present;
                // otherwise cityLinkage keeps its initial selection.
                if (objectResultModel.getInfo().getProvince()!=null&&objectResultModel.getInfo().getCity()!=null&&objectResultModel.getInfo().getArea()!=null){
                    cityLinkage.setmCurrentProviceName(objectResultModel.getInfo().getProvince(),objectResultModel.getInfo().getCity(),objectResultModel.getInfo().getArea());
                }
                user_phone_et.setText(objectResultModel.getInfo().getMobile());
                // Loads the avatar from the nested url, falling back to an empty string. An empty
                // or missing url leaves the default_avatar placeholder showing.
                if (objectResultModel.getInfo().getUrl()!=null){
                    Glide.with(ApplayForMembershiaXiugaiActivity.this).load(objectResultModel.getInfo().getUrl().getUrl()!=null?objectResultModel.getInfo().getUrl().getUrl():"").asBitmap()
                        .placeholder(R.mipmap.default_avatar).into(userHeadImg);
                }else {
                    Glide.with(ApplayForMembershiaXiugaiActivity.this).load("").asBitmap()
                        .placeholder(R.mipmap.default_avatar).into(userHeadImg);
                }
                // This must come after the setText calls above, because their watchers just made
                // submit clickable. Disabling it last leaves submit greyed out until the user
                // actually edits something.
                submit_bt.setClickable(false);
                submit_bt.setBackgroundColor(getResources().getColor(R.color.hint_text));
            }
        });
    }

}
