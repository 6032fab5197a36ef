/*
 * Shows the details of a checkup appointment order or a maintenance-coupon order. onInit reads the
 * appointment id and a flag from the intent. For the "保养券" flag it renders a
 * TiJianOrderDetailResponse passed in the intent; for any other flag it requests the record with
 * getAppointInfo and renders it in the success callback. showUI fills the text views and shows the
 * QR image only for status "0". The oil row starts hidden and appears only when a non-empty lube
 * value is found.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.TiJianOrderDetailResponse;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

import retrofit2.Call;

/**
 * 预约体检订单详情 和 保养券订单详情
 */
public class TiJianOrderDetail extends BaseActivity {

    /**
     * Intent extra keys: callers put the appointment id and the flag string here, and in the
     * coupon case a serializable TiJianOrderDetailResponse.
     */
    public static final String EXTRA_APPOINTMENT_ID = "extra_appointment_id";
    public static final String FLAG = "extra_flag";
    public static final String EXTRA_RESPONSE = "extra_response";

    /**
     * Read from the intent in onInit; the id is used only by getData, and the flag only picks a
     * branch in onInit.
     */
    private String mAppointmentId;
    private String mFlag;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.order_number_tv)
    TextView orderNumberTv;
    @Bind(R.id.order_charging_number_tv)
    TextView orderChargingNumberTv;
    @Bind(R.id.server_company_name_tv)
    TextView serverCompanyNameTv;
    @Bind(R.id.server_company_phone_tv)
    TextView serverCompanyPhoneTv;
    @Bind(R.id.appointment_time_tv)
    TextView appointmentTimeTv;
    @Bind(R.id.commit_time_tv)
    TextView commitTimeTv;
    @Bind(R.id.server_company_addr_tv)
    TextView serverCompanyAddrTv;
    @Bind(R.id.oil_type_text)
    TextView oilTypeText;
    @Bind(R.id.oil_type)
    TextView oilType;
    @Bind(R.id.ewmimg)
    ImageView ewmimg;
    @Bind(R.id.oil_lin)
    LinearLayout oil_lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected int getRootViewId() {
        // This layout has to contain every id that the ViewBinder looks up, or binding fails.
        return R.layout.activity_ti_jian_order_detail;
    }

    @Override
    protected void onInit() {
        // The same checkup title is set on every branch, including the coupon one.
        titleTv.setText("预约体检订单");
        mAppointmentId = getIntent().getStringExtra(EXTRA_APPOINTMENT_ID);
        mFlag = getIntent().getStringExtra(FLAG);
        // Hidden first, so the row stays hidden unless a branch below finds a non-empty lube
        // value.
        oil_lin.setVisibility(View.GONE);

        // With the constant first, a missing flag extra (null) falls through to the else branch
        // instead of throwing.
        if ("保养券".equals(mFlag)) {
            // In the coupon case the screen comes from the object passed in, and no request is
            // made; a missing extra gives null and leaves the layout's own text.
            TiJianOrderDetailResponse response = (TiJianOrderDetailResponse) getIntent().getSerializableExtra(EXTRA_RESPONSE);
            if (response != null)
                showUI(response);
            // Null is checked again because the guard above covers only the showUI call; a null or
            // empty lube keeps the row hidden.
            if(response != null && !TextUtils.isEmpty(response.getLube())){
                oil_lin.setVisibility(View.VISIBLE);
                oilType.setText(""+response.getLube());
            }

        } else if ("体检订单".equals(mFlag)) {
            // Here the lube type comes from a separate "LUBU" extra, not from the fetched
            // response, and it is set before the request is sent.
            String lubu_type =  getIntent().getStringExtra("LUBU");

            if(!TextUtils.isEmpty(lubu_type)){
                oil_lin.setVisibility(View.VISIBLE);
                oilType.setText(""+ lubu_type );
            }

            getData();
        } else {
            // Hides the label and value inside oil_lin, which is already hidden above.
            oilType.setVisibility(View.GONE);
            oilTypeText.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * Sends the stored token, the user id, the appointment id and device details; the reply
     * arrives later through an OnResponseListener that is given this activity.
     */
    void getData() {

        System.out.println("++++++++mAppointmentId+++++++"+mAppointmentId);
        Call<ResultModel<TiJianOrderDetailResponse>> call = ApiService.newInstance().getApiInterface().getAppointInfo(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), mAppointmentId, VersionCode.getsystemtype()
                , VersionCode.getversion(TiJianOrderDetail.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<TiJianOrderDetailResponse>>(this) {

            @Override
            public void onSuccess(ResultModel<TiJianOrderDetailResponse> resultModel) {
                // A null info leaves the screen unchanged.
                TiJianOrderDetailResponse response = resultModel.getInfo();
                if (response != null) {
                    showUI(response);
                }
            }

        });
    }

    /**
     * Copies response fields straight into the text views; the callers already check for null, and
     * this check repeats it.
     */
    private void showUI(TiJianOrderDetailResponse response) {
        if (response != null) {
            orderNumberTv.setText(response.getTradesn());
            orderChargingNumberTv.setText(response.getLicence());
            serverCompanyNameTv.setText(response.getShop_name());
            serverCompanyPhoneTv.setText(response.getContacts());
            appointmentTimeTv.setText(response.getAppointment_time());
            commitTimeTv.setText(response.getAdd_time());
            // Area and address are joined with no separator; a null part appears as the text
            // "null".
            serverCompanyAddrTv.setText(response.getCompany_area() + response.getCompany_addr());
            // 状态为 "0" 时显示二维码
            if ("0".equals(response.getStatus())) {
                ewmimg.setVisibility(View.VISIBLE);
                // The "" prefix makes the argument a String; the placeholder shows until Glide has
                // loaded the bitmap into the view.
                Glide.with(ewmimg.getContext())
                        .load("" + response.getEwm_image())
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(ewmimg);
            } else {
                // Any other status, including null, hides the QR image.
                ewmimg.setVisibility(View.GONE);
            }
        }
    }

}
