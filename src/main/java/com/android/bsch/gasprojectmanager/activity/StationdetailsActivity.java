/*
 * Shows one record's details, looked up by the id passed in the intent. onCreateView stores the
 * id, and onInit sends it to the gwinfo request together with the session token and device
 * details. The success callback writes the name, sn, formatted add time and description into four
 * input fields.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.GWmodle;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MyEditText;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.Time;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class StationdetailsActivity extends BaseActivity {
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fuptim)
    EditTextContent et_fuptim;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;

    /**
     * Intent extra used as the lookup key in onInit's request; it is null when the extra is
     * absent.
     */
    private String id;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onInit() {
        Call<ResultModel<GWmodle>> call = ApiService.newInstance().
                getApiInterface().gwinfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // Only onSuccess writes the fields, so until a response succeeds they keep their layout
        // contents.
        call.enqueue(new OnResponseListener<ResultModel<GWmodle>>(this) {
            @Override
            public void onSuccess(ResultModel<GWmodle> result) {
                et_fupp.setText(result.getInfo().getName());
                et_fuppw.setText(result.getInfo().getSn());
                // add_time is formatted by Time.getDateTimeByMillisecond with the pattern
                // yyyy-MM-dd, two spaces, then the 24-hour time HH:mm:ss.
                et_fuptim.setText(Time.getDateTimeByMillisecond(result.getInfo().getAdd_time(), "yyyy-MM-dd  HH:mm:ss"));
                et_fwjs.setText(result.getInfo().getDescription());
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.station_details;
    }
}
