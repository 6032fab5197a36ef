/*
 * Shows a paged member list that can be sorted by one of four header columns or filtered by a
 * keyword. A header tap resets all headers and the search text, highlights the tapped header, sets
 * tag to that column and flips the shared sort value, then reloads the list from the first page.
 * getData is called by BaseListActivity with a page number. It sends the token, user id, tag,
 * sort, keyword and page, and stamps each returned row with the current tag. It then replaces or
 * appends the adapter rows, and turns load-more off when a page comes back shorter than the page
 * size.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.gasprojectmanager.adapter.MyVipListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.MyVipModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVip extends BaseListActivity {
    @Bind(R.id.order)
    TextView order;
    @Bind(R.id.usedproduct)
    TextView usedproduct;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.tcbuy)
    TextView tcbuy;
    @Bind(R.id.orderimg)
    ImageView orderimg;
    @Bind(R.id.usedproductimg)
    ImageView usedproductimg;
    @Bind(R.id.moneyimg)
    ImageView moneyimg;
    @Bind(R.id.tcbuyimg)
    ImageView tcbuyimg;
    @Bind(R.id.keywordedit)
    EditText keywordedit;
    @Bind(R.id.search_right_btn)
    ImageView search_right_btn;
    /**
     * Both are sent to the server as strings. sort alternates between "1" and "2". tag picks the
     * column: "1" order, "2" usedproduct, "3" money, "4" tcbuy.
     */
    String sort = "1";
    String tag = "1";
    /**
     * null means no keyword filter. Search sets it, and resert sets it back to null.
     */
    String keywords = null;
    private MyVipListAdapter mMyVipAdapter;
    /**
     * Replaced by the list from each successful response.
     */
    List<MyVipModel> list = new ArrayList<>();



    @Override
    protected void onInit() {
        // The initial state matches the order header's highlight: tag "1" and sort "1".
        order.setTextColor(getResources().getColor(R.color.deep_blue));
        orderimg.setImageResource(R.mipmap.myvip_up_icon);
        sort = "1";
        tag = "1";

    }

    @OnClick({R.id.back, R.id.order, R.id.tcbuy, R.id.usedproduct, R.id.money, R.id.search_right_btn, R.id.tjimgh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order:
                resert();
                tag = "1";
                order.setTextColor(getResources().getColor(R.color.deep_blue));
                orderimg.setImageResource(R.mipmap.myvip_up_icon);
                // sort is shared by all headers, so each header tap flips whatever value the last
                // tap left. From onInit's "1", a money tap makes it "2", and a following order tap
                // makes it "1" and shows the down icon.
                if (sort.equals("1")) {
                    sort = "2";
                    orderimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    orderimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.money:
                // Same toggle as the order header, with tag "3".
                resert();
                tag = "3";
                money.setTextColor(getResources().getColor(R.color.deep_blue));
                moneyimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    moneyimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    moneyimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.usedproduct:
                // Same toggle, with tag "2".
                resert();
                tag = "2";
                usedproduct.setTextColor(getResources().getColor(R.color.deep_blue));
                usedproductimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    usedproductimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    usedproductimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.tcbuy:
                // Same toggle, with tag "4".
                resert();
                tag = "4";
                tcbuy.setTextColor(getResources().getColor(R.color.deep_blue));
                tcbuyimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    tcbuyimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    tcbuyimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.tjimgh:
                launch(DatastatisticsActiviuty.class);
                break;
            case R.id.search_right_btn: //搜索
                // keywords is stored before the empty check, so an empty entry leaves "" instead
                // of null but does not reload. The search keeps the current tag and sort because
                // it does not call resert.
                keywords = keywordedit.getText().toString();
                if (TextUtils.isEmpty(keywordedit.getText().toString())) {
                    Toast.makeText(this, "请输入要查询手机号或者车牌号", Toast.LENGTH_SHORT).show();
                } else {
                    headRefresh();
                }
                break;
        }
    }

    /**
     * Resets all four headers to white text with the unselected icon and drops any keyword. As a
     * result, every header tap also cancels an active search.
     */
    public void resert() {
        order.setTextColor(getResources().getColor(R.color.white));
        usedproduct.setTextColor(getResources().getColor(R.color.white));
        money.setTextColor(getResources().getColor(R.color.white));
        tcbuy.setTextColor(getResources().getColor(R.color.white));
        orderimg.setImageResource(R.mipmap.myvip_nosele_icon);
        usedproductimg.setImageResource(R.mipmap.myvip_nosele_icon);
        moneyimg.setImageResource(R.mipmap.myvip_nosele_icon);
        tcbuyimg.setImageResource(R.mipmap.myvip_nosele_icon);
        keywordedit.setText("");
        keywords = null;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mMyVipAdapter = new MyVipListAdapter();
        mMyVipAdapter.setContext(this);
        // Draws a horizontal divider between rows, using the primary color and dp_4 thickness.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_4).build());
        recyclerView.setAdapter(mMyVipAdapter);
    }
    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }
    @Override
    protected int getRootViewId() {
        return R.layout.myvip_list;
    }


@Override
protected void getData(int page, final XRecyclerView recyclerView) {
    // The page number is sent as a string, so page 3 becomes "3". The other values are read from
    // the fields when this call is made.
    Call<ResultModel<List<MyVipModel>>> call = ApiService.newInstance().getApiInterface().gethuijiList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), tag,
            sort, keywords, "" + page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
    call.enqueue(new Callback<ResultModel<List<MyVipModel>>>() {
        @Override
        public void onResponse(Call<ResultModel<List<MyVipModel>>> call, Response<ResultModel<List<MyVipModel>>> response) {
            // A missing body only stops both indicators. No rows change and no message is shown.
            if (response.body() == null) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                return;
            }
            if (response.body().getStatus().equals("success")) {
                // Restores the list view that onFailure may have hidden.
                recyclerView.setVisibility(View.VISIBLE);
                List<MyVipModel> newList = new ArrayList<>();
                list = response.body().getInfo();
                if (list != null) {
                    // tag is read when the response arrives. If another header was tapped
                    // meanwhile, the rows carry the new tag.
                    for (MyVipModel myVipModel:list){
                        myVipModel.setTag(tag);
                        newList.add(myVipModel);
                    }
                    // The response list is emptied and refilled with the same row objects, so
                    // later steps keep using that one list.
                    list.clear();
                    list.addAll(newList);
                }
                if (list != null && list.size() != 0) {
                    // A refresh replaces the rows. For example, with a page size of 20, a 20-row
                    // page keeps load-more on, while a 15-row page turns it off.
                    if (pageModel.isRefresh()) {
                        mMyVipAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        // Re-enabling first undoes a load-more switch-off left by an earlier short
                        // page.
                        recyclerView.setLoadingMoreEnabled(true);
                        if (list.size() < pageModel.getPageSize()) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // On load-more the cutoff is pageSize too. With pageSize 10, a page of 9
                        // rows or fewer turns load-more off.
                        if (list.size() < pageModel.getPageSize()) {
                            mMyVipAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            mMyVipAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();
                    }
                } else {
                    // An empty result only ends the refresh and load-more indicators. The adapter
                    // keeps its earlier rows.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                }
            } else {
                // A status other than "success" stops both indicators and shows the server's
                // message as a short toast.
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                ToastUtils.showToastShort(MyVip.this, response.body().getMessage());
            }

        }

        @Override
        public void onFailure(Call<ResultModel<List<MyVipModel>>> call, Throwable t) {
            // A network or parsing failure stops both indicators and hides the list until a later
            // successful response shows it again.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            recyclerView.setVisibility(View.GONE);
        }
    });

}
}
