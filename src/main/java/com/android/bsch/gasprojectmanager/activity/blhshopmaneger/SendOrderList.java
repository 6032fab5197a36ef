/*
 * Shows a paged list of delivery orders that can be switched between two kinds with a pair of tab
 * buttons. The base list activity supplies the layout, recycler id and adapter through the
 * overridden hooks, and it asks getData for each page. Each request sends the current type along
 * with the token, user id and device details. The buttons store "0" or "1" in type, restyle
 * themselves and reload, and onResume reloads as well.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.GetDeliverOrderListModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SendOrderList extends BaseListActivity {


    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;

    ShopManagerAdapter mShopManagerAdapter;
    /**
     * Order kind sent with every request: "0" for the first button and "1" for the second, with
     * "0" as the default.
     */
    String type = "0";
    /**
     * Each successful load appends its returned orders here.
     */
    List<GetDeliverOrderListModel> mGetDeliverOrderListModel = new ArrayList<>();

    @Override
    protected void onInit() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads through the inherited headRefresh each time the activity comes to the
        // foreground, including right after creation.
        headRefresh();
    }

    /**
     * 得到Xrecyle的ID
     *
     * @return ID
     */
    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * 初始化列表适配器
     */
    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // setContext must run before any row is clicked, since the adapter's row click handler
        // starts an activity from that context.
        mShopManagerAdapter = new ShopManagerAdapter();
        mShopManagerAdapter.setContext(SendOrderList.this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mShopManagerAdapter);

    }

    /**
     * 获取布局文件
     *
     * @return 布局ID
     */
    @Override
    protected int getRootViewId() {
        return R.layout.shop_manager_list;
    }


    /**
     * 取得数据
     *
     * @param page 页数
     */
    @Override
    protected void getData(int page, XRecyclerView recyclerView) {
        Call<ResultModel<List<GetDeliverOrderListModel>>> call = ApiService.newInstance().getApiInterface().getDeliverOrderList(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype(), type);
        // The recycler and the inherited pageModel go to ListResponseListener, whose own onSuccess
        // runs first here, before the list is made visible again.
        call.enqueue(new ListResponseListener<ResultModel<List<GetDeliverOrderListModel>>>(recyclerView, pageModel) {
            @Override
            public void onSuccess(ResultModel<List<GetDeliverOrderListModel>> listResultModel) {
                super.onSuccess(listResultModel);
                // Undoes the GONE set when a tab is switched, so the list reappears only once new
                // data has arrived.
                transfer_order_recycler.setVisibility(View.VISIBLE);
                mGetDeliverOrderListModel.addAll(listResultModel.getInfo());
            }
        });


    }

    @OnClick({R.id.button, R.id.button2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.button:
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                // The type must be set before the reload calls, because getData reads the field
                // when it builds the request.
                type = "0";
                getData(1, recyclerView);
                // Hidden until the next successful load makes it visible, so rows of the previous
                // type are not shown meanwhile.
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();
                break;
            case R.id.button2:
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                // Same steps as the first button, with the colours swapped and type "1".
                type = "1";
                getData(1, recyclerView);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();


                break;
        }

    }
}
