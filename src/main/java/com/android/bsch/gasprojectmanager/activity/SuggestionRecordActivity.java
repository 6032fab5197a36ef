/*
 * Shows a paged list of SuggestionRecordModel records by implementing the hooks of
 * BaseListActivity: the layout id, the recycler view id, adapter setup and page loading.
 * getAdapter installs a divider and an item click that opens SuggestionRetroaction with the tapped
 * record's ID. getData requests one page from the server. It passes the response to a
 * ListResponseListener together with the recycler view and the inherited pageModel. onInit sets
 * the screen title through the bound titleTv.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.adapter.SuggestionRecordAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.SuggestionRecordModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SuggestionRecordActivity extends BaseListActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;

    private SuggestionRecordAdapter personalIntegrationAdapter;

    private List<SuggestionRecordModel> integraModelists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleTv stays null until this bind call runs after the superclass's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.suggestion_record;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        System.out.println("++++++++++++++++++2");
        personalIntegrationAdapter = new SuggestionRecordAdapter();
        // The divider is drawn inside each item, in the primary color, with a thickness taken from
        // the dp_1 dimension.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).positionInsideItem(true).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_1).build());
        recyclerView.setAdapter(personalIntegrationAdapter);
        personalIntegrationAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postition) {
                Intent intent=new Intent(SuggestionRecordActivity.this, SuggestionRetroaction.class);
                // getItem returns an Object, so the row is cast to SuggestionRecordModel to read
                // the ID it sends to the feedback screen.
                intent.putExtra("ID", ((SuggestionRecordModel) personalIntegrationAdapter.getItem(postition)).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getData(int page, XRecyclerView recyclerView) {
        System.out.println("++++++++++++++++++1");
        // The page number is sent as a string, for example page 2 becomes "2". The token, the user
        // id and the device and version details go with it.
        Call<ResultModel<List<SuggestionRecordModel>>> call = ApiService.newInstance().getApiInterface().responseList(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                page + "",
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()
        );
        // No override is supplied. The response is handled by ListResponseListener using the
        // recycler view and pageModel it receives here.
        call.enqueue(new ListResponseListener<ResultModel<List<SuggestionRecordModel>>>(recyclerView, pageModel) {

        });

    }

    @Override
    protected int getxRecyclerView() {
        // Id of the recycler view inside the suggestion_record layout, which the base class is
        // given through this hook.
        return R.id.recycler_view;
    }

    @Override
    protected void onInit() {
        integraModelists=new ArrayList<>();
        titleTv.setText("反馈记录");
    }
}
