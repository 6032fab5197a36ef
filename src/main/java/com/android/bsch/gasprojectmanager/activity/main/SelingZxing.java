/*
 * Continuous scan-to-ship screen for one pickup order, identified by the "ID" intent extra. Each
 * decoded code is saved to the server against that order. The screen then reloads the list of
 * scanned records and installs a fresh CaptureFragment for the next code. search sums the source
 * quantities and the shipped quantities over all records, and finishes with result 1003 once the
 * two totals are equal. The flashlight state is a static flag toggled by tapping linear1.
 */
package com.android.bsch.gasprojectmanager.activity.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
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

/**
 * 快速扫码出库：连续扫码，每个码按取货单（ID）保存（goodsOutStock&save），再刷新已扫记录；
 * 实发数量与应发数量一致时结束。由 SellingTreasuryActivity 的 fast 打开。
 */
public class SelingZxing extends BaseActivity {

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
    CaptureFragment captureFragment;
    /**
     * Order id read from the "ID" extra in onInit. It is sent with every save and every scanResult
     * request.
     */
    String id;
    /**
     * One list instance is kept and cleared and refilled on each search response.
     */
    private List<ScanResultModel> detailedModleList = new ArrayList<>();
    /**
     * Static, so the flashlight state is shared by all instances and survives leaving the screen.
     */
    public static boolean isOpen = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        newCapture();
    }

    //换一个扫码界面，接着扫下一个码
    private void newCapture() {
        // After each save succeeds, is rejected or fails, a new fragment is created so the next
        // code can be scanned.
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace keeps only one scanner in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // type starts empty, becomes "area" when ident is "area", and is overwritten with
            // "business" when type is "business". For example, a user with both values sends
            // "business".
            String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");//用户身份
            String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");//用户类型
            String type = "";
            if (identType.equals("area")) {
                type = "area";
            }
            if (mUserType.equals("business")) {
                type = "business";
            }
            Call<ResultModel<QrcodeInfoInsertModel>> call = ApiService.newInstance().getApiInterface().save(SharedPreferenceUtil.getInstance().getToken(),
                    type, BaseApplication.getId(), id, result, VersionCode.getsystemtype(), VersionCode.getversion(SelingZxing.this),
                    VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(SelingZxing.this) {
                @Override
                public void onSuccess(ResultModel<QrcodeInfoInsertModel> objectResultModel) {
                    // On success the server's message is shown, the record list is reloaded and a
                    // new scanner is installed.
                    Toast.makeText(SelingZxing.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    search();
                    newCapture();
                }

                @Override
                protected void dealError(ResultModel<QrcodeInfoInsertModel> qrcodeInfoInsertModelResultModel) {
                    // When the server reports an error, the base handling runs and then a new
                    // scanner is still installed, so scanning continues.
                    super.dealError(qrcodeInfoInsertModelResultModel);
                    newCapture();
                }

                @Override
                public void onFailure(Call<ResultModel<QrcodeInfoInsertModel>> call, Throwable t) {
                    // A network failure likewise gets a new scanner after the base handling.
                    super.onFailure(call, t);
                    newCapture();
                }
            });
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };

    @Override
    protected void onInit() {
        botton.setVisibility(View.GONE);
        recordly.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        num_diaochu.setText("出库数量\n(实发数量)");
        num_laiyuan.setText("来源数量\n(应发数量)");
        // The first load can already close the screen if the order is complete.
        search();
    }

    //已扫记录，实发数量与应发数量一致时结束扫描
    private void search() {
        Call<ResultModel<List<ScanResultModel>>> call = ApiService.newInstance().getApiInterface()
                .scanResult(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), id, VersionCode.getsystemtype(),
                        VersionCode.getversion(SelingZxing.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<ScanResultModel>> objectResultModel) {
                detailedModleList.clear();
                detailedModleList.addAll(objectResultModel.getInfo());
                scanlist.setAdapter(new ZxingRecord(SelingZxing.this, detailedModleList));
                // An empty record list skips the completion check, so the screen stays open.
                if (detailedModleList.size() > 0) {
                    double layuanAmount = 0;
                    double diaochuAmount = 0;
                    for (ScanResultModel mScanResultModel : detailedModleList) {
                        // Quantities arrive as strings and are compared as totals, not per record.
                        // Example: from 5 and 3 against actual 2 and 3 gives 8 against 5, so
                        // scanning continues. When actual reaches 5 and 3, the totals are 8 and 8
                        // and the screen finishes.
                        layuanAmount = layuanAmount + Double.parseDouble(mScanResultModel.getFrom_num());
                        diaochuAmount = diaochuAmount + Double.parseDouble(mScanResultModel.getActual_num());
                    }
                    if (layuanAmount == diaochuAmount) {
                        // Result code 1003 tells the opening activity that the order was fully
                        // scanned.
                        setResult(1003);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_zxing;
    }

    @OnClick(R.id.linear1)
    public void onClick() {
        // Flips the shared flag and applies the new state to the camera light.
        isOpen = !isOpen;
        CodeUtils.isLightEnable(isOpen);
    }
}
