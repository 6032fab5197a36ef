/*
 * Lists the check records of one vehicle, identified by the carid intent extra. onInit sets up the
 * recycler view and adapter, then getDate fetches a DrivingInfo. Its check list fills the adapter,
 * and the whole object is kept in a field. Tapping a record with status "2" shows a toast and
 * opens nothing. Any other status opens PhysicalExaminationDetailsActivity with vehicle fields
 * from the stored DrivingInfo and the date and id of the tapped record.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.gasprojectmanager.adapter.VehicleDetailsAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CheckLists;
import com.android.bsch.gasprojectmanager.model.DrivingInfo;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.TimeUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;

/**
 * 体检报告列表
 */
public class VehiclelistAcyivity extends BaseActivity {
    @Bind(R.id.vehicle_details_recycler)
    XRecyclerView vehicle_details_recycler;
    private VehicleDetailsAdapter vehicleDetailsAdapter;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private String carid;
    /**
     * Set in getDate's response, which is also what fills the adapter, so any row that can be
     * tapped appears only after this field is set.
     */
    private DrivingInfo drivingInfo;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        title_tv.setText("车辆体检报告");
        // This is null if the caller did not supply the extra. getDate sends it unchanged.
        carid = getIntent().getStringExtra("carid");
        vehicle_details_recycler.setLayoutManager(new LinearLayoutManager(this));
        vehicle_details_recycler.setRefreshProgressStyle(22);
        vehicle_details_recycler.setLoadingMoreProgressStyle(7);
        vehicle_details_recycler.setArrowImageView(R.drawable.iconfont_downgrey);
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        vehicle_details_recycler.addItemDecoration(new SpaceItemDecoration(space));
        vehicleDetailsAdapter = new VehicleDetailsAdapter();
        vehicle_details_recycler.setAdapter(vehicleDetailsAdapter);
        // The request is asynchronous, so its response arrives after onInit has finished attaching
        // the click and loading listeners below.
        getDate();
        vehicleDetailsAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postition) {
                CheckLists checkLists = (CheckLists) vehicleDetailsAdapter.getItem(postition);
                // Status "2" blocks viewing with a toast. Every other status falls through to the
                // details screen.
                if (checkLists.getStatus().equals("2")) {
                    Toast.makeText(VehiclelistAcyivity.this, "该体检报告尚未审核，不可以查看", Toast.LENGTH_SHORT).show();
                } else {
                    // Appending "000" turns a seconds timestamp into milliseconds as text before
                    // formatting as yyyy-MM-dd, for example "1500000000" becomes "1500000000000".
                    startActivity(new Intent(VehiclelistAcyivity.this, PhysicalExaminationDetailsActivity.class)
                            .putExtra("username", drivingInfo.getUsername())
                            .putExtra("engine_mode", drivingInfo.getEngine_mode())
                            .putExtra("licence", drivingInfo.getLicence())
                            .putExtra("flag", "CarList")
                            .putExtra("model", drivingInfo.getModel())
                            .putExtra("time", TimeUtils.timeStamp2Date(checkLists.getAdd_time() + "000", "yyyy-MM-dd"))
                            .putExtra("id", checkLists.getId()));
                }
            }
        });
        // Pull-to-refresh and load-more only end their animations and never fetch data again.
        vehicle_details_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                vehicle_details_recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                vehicle_details_recycler.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_vehicle_details;
    }

    private void getDate() {
        System.out.println("++++++carid++++++++++" + carid);
        // Sends the token, the user id, carid, an empty string as the fourth argument, and the
        // device and version details.
        Call<ResultModel<DrivingInfo>> call = ApiService.newInstance().getApiInterface().getPhysicalLists(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), carid, "",
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()
        );
        call.enqueue(new OnResponseListener<ResultModel<DrivingInfo>>(this) {
            @Override
            public void onSuccess(ResultModel<DrivingInfo> drivingInfoResultModel) {
                // The whole DrivingInfo is kept for item clicks, while its check list becomes the
                // adapter's rows.
                drivingInfo = drivingInfoResultModel.getInfo();
                vehicleDetailsAdapter.refresh(drivingInfoResultModel.getInfo().getCheckLists());
            }
        });
    }
}
