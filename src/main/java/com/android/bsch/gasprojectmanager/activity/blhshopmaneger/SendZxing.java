/*
 * Runs a QR code scanner for one order and records each scanned code against it. The capture
 * fragment is placed in the container with analyzeCallback. Every decoded code is sent to the
 * server together with the order id from the launching intent and a role derived from stored
 * preferences. Whatever the outcome, a fresh fragment then replaces the old one so scanning goes
 * on. After a successful save, search reloads the scanned items, shows them in the list and sums
 * their quantities; once the shipped total equals the expected total, the activity returns result
 * 1003 and closes.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ZxingRecord;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.ScanResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SendZxing extends BaseActivity {

    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.scan_tv)
    TextView scanTv;
    @Bind(R.id.num_diaochu)
    TextView num_diaochu;
    @Bind(R.id.num_laiyuan)
    TextView num_laiyuan;
    @Bind(R.id.botton)
    LinearLayout botton;
    @Bind(R.id.recordly)
    LinearLayout recordly;
    @Bind(R.id.scanlist)
    ListView scanlist;
    /**
     * Reassigned before every fragment replacement, so it refers to the fragment most recently
     * placed in the container.
     */
    CaptureFragment captureFragment;
    /**
     * Order id read from the "ID" intent extra in onInit and sent with both the save and the
     * search requests.
     */
    String id;
    private List<ScanResultModel> detailedModleList = new ArrayList<>();
    /**
     * Torch state shared across instances; onInit resets it to off and onClick flips it.
     */
    public static boolean isOpen = false;
    /**
     * Points at the most recently initialised activity; onDestroy clears it only if it still
     * points at that activity.
     */
    public static SendZxing instance ;


    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // analyzeCallback is an instance field initialised at construction, so it is already set
        // here even though it is declared below.
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    }

    /**
     * Receives each decoded code from the capture fragment; onAnalyzeFailed is empty, so a failed
     * decode sends no request and swaps no fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            String  mUserType= SharedPreferenceUtil.getInstance().getUserSharedPre("type");//用户身份
            String identType=SharedPreferenceUtil.getInstance().getUserSharedPre("ident");//用户类型
            // Role sent to the server: "business" when the stored user type is business, else
            // "area" when the stored ident is area, else empty. For example, ident "area" with
            // type "business" gives "business", because the second check runs last.
            String type="";
            if(identType.equals("area")){
                type="area";
            }
            if(mUserType.equals("business")){
                type="business";
            }
            // Sends the stored token, the role, the user id, the order id and the scanned text,
            // followed by system type, app version and phone type.
            Call<ResultModel<QrcodeInfoInsertModel>> call = ApiService.newInstance().getApiInterface().save111(SharedPreferenceUtil.getInstance().getToken(),
                    type, BaseApplication.getId(), id, result, VersionCode.getsystemtype(), VersionCode.getversion(SendZxing.this),
                    VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(SendZxing.this) {
                @Override
                public void onSuccess(ResultModel<QrcodeInfoInsertModel> objectResultModel) {
                    Toast.makeText(SendZxing.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // search runs only after a successful save, so the list and totals include the
                    // new code.
                    search();
                    // A new fragment is needed to scan again; the same four lines recur in every
                    // outcome below, so that a server error or a network failure also resumes
                    // scanning.
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                }

                @Override
                protected void dealError(ResultModel<QrcodeInfoInsertModel> qrcodeInfoInsertModelResultModel) {
                    super.dealError(qrcodeInfoInsertModelResultModel);
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                }

                @Override
                public void onFailure(Call<ResultModel<QrcodeInfoInsertModel>> call, Throwable t) {
                    super.onFailure(call, t);
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                }
            });

        }

        @Override
        public void onAnalyzeFailed() {

        }

    };

    @Override
    protected void onInit() {
        instance = this;
        isOpen = false;
        botton.setVisibility(View.GONE);
        recordly.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        num_diaochu.setText("调出数量\n(实发数量)");
        num_laiyuan.setText("来源数量\n(应发数量)");

        search();
    }

    private void search() {
        Call<ResultModel<List<ScanResultModel>>> call1 = ApiService.newInstance().getApiInterface()
                .scanResult1(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), id, VersionCode.getsystemtype(),
                        VersionCode.getversion(SendZxing.this), VersionCode.getphonetype());

        call1.enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<ScanResultModel>> objectResultModel) {
                // The list is cleared and refilled in place before a new adapter is built over it,
                // so each response fully replaces the shown items.
                if (detailedModleList.size() > 0) {
                    detailedModleList.clear();
                }
                detailedModleList.addAll(objectResultModel.getInfo());

                ZxingRecord mAdapter = new ZxingRecord(SendZxing.this, detailedModleList);

                scanlist.setAdapter(mAdapter);

                // An empty result skips the comparison, so scanning continues.
                if (detailedModleList.size() > 0) {
                    double layuanAmount = 0;
                    double diaochuAmount = 0;
                    for (ScanResultModel mScanResultModel : detailedModleList) {
                        // from_num and actual_num arrive as text and each must parse as a number.
                        // For example, rows with from_num 2 and 3 and actual_num 1 and 4 sum to 5
                        // and 5, which closes the screen.
                        layuanAmount = layuanAmount + Double.parseDouble(mScanResultModel.getFrom_num());
                        diaochuAmount = diaochuAmount + Double.parseDouble(mScanResultModel.getActual_num());
                    }
                    // 实发数量与应发数量一致时结束扫描
                    if (layuanAmount == diaochuAmount) {
                        Intent mIntent = new Intent();
                        // Returns result code 1003 with an empty intent to the launching activity.
                        setResult(1003, mIntent);
                        finish();
                    }


                }
            }

            @Override
            protected void dealError(ResultModel<List<ScanResultModel>> qrcodeSearchModelResultModel) {
                super.dealError(qrcodeSearchModelResultModel);
            }
        });


    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate; findRequiredView fails if any bound id is not yet among the
        // activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points here, so destroying an older
        // instance does not drop a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.linear1)
    public void onClick() {
        // Turns the torch on or off through CodeUtils and records the new state in the shared
        // flag.
        if (!isOpen) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    }
}
