/*
 * Shows the user's callout records as a paged, pull-to-refresh list, and opens a record, a new
 * callout or a details page. getData picks an endpoint from the stored ident and either replaces
 * or appends adapter rows, following pageModel's refresh flag; onResume and the loading listener
 * set that flag and mPage before each call. A warehouse-selection path also lives here:
 * changeBtnState and showRadio show and preselect radio choices by role, searchOutData and
 * searchInData fill two spinners from the server, and nextButton sends the chosen names to request
 * a bill number.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.adapter.CalloutAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.CalloutModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.MultiLineRadioGroup;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * nextButton is the CalloutNextBtn callback and reads the warehouse state fields filled by the
 * dialog path below.
 */
public class CalloutActivity extends BaseListActivity implements CalloutNextBtn {


    /**
     * Created in getAdapter; item clicks and getData both work through it.
     */
    public CalloutAdapter mAdapter;
    /**
     * 1-based page of the list request; onResume and refresh reset it to 1.
     */
    private int mPage = 1;

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_tv1)
    TextView title_tv1;
    @Bind(R.id.rlv_callout_show)
    XRecyclerView xrecyclerView;
    @Bind(R.id.btn_callout_add)
    Button btnCalloutAdd;
    ArrayAdapter<String> adapterin;
    ArrayAdapter<String> adapterout;
    MultiLineRadioGroup mlrgOut;
    MultiLineRadioGroup mlrgIn;
    Spinner spinnerOut;
    Spinner spinnerIn;
    private String[] outType;
    private String[] inType;
    String outname;
    String inname;
    /**
     * 0 means no callout warehouse choice yet; 1 to 4 match rbtn_callout_add_1..4 and are sent to
     * the server as a string.
     */
    private int mCalloutRadioButton = 0;
    /**
     * Same scheme for the callin group; searchInData may override it when the callout choice is 3
     * or 4.
     */
    private int mCallinRadioButton = 0;
    private List<CalloutModel> modelList;
    /**
     * These four preference values are read once, when the activity instance is created, so later
     * preference changes are not seen here.
     */
    String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
    String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
    String isHuiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
    String userSource = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");

    List<CalloutModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
        modelList = new ArrayList<>();
        titleTv.setText(R.string.call_out);
        title_tv1.setVisibility(View.VISIBLE);
        title_tv1.setText(R.string.call_out_details);
        title_tv1.setTextColor(getResources().getColor(R.color.hex_1b89cd));

        // Load-more starts off; getData turns it on only after a refresh page arrives that is at
        // least pageSize long.
        xrecyclerView.setLoadingMoreEnabled(false);
        xrecyclerView.setRefreshing(false);
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh marks the next response as a refresh and reloads from page 1.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(1, xrecyclerView);
                xrecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // mPage is incremented before the request and is rolled back if the request
                // fails. The indicator is stopped without waiting for the response.
                getData(++mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }
        });
    }

    /**
     * Reloads from page 1 each time the activity comes back to the front, so a callout added in
     * AddCallOutActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPage=1;
        pageModel.setRefresh(true);
        getData(1,xrecyclerView);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_callout;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // Each row is separated by a divider in the primary colour, sized by dimen dp_10.
        mAdapter = new CalloutAdapter(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_10).build());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CalloutActivity.this, SellingTreasuryListActivity.class);
                // TYPE and ID are sent empty; the list screen is keyed by the bill number in djid
                // and by FLAG.
                intent.putExtra("TYPE","");
                intent.putExtra("ID","");
                intent.putExtra("djid", mAdapter.getItem(position).getFbillno());
                intent.putExtra("FLAG","DIAOBOCHU");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        Call<ResultModel<List<CalloutModel>>> call = null;
        // An ident of "area" selects the area list endpoint, and any other value selects the
        // general one. Both get the same token, id, page-as-string and device fields.
        if("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            call= ApiService.newInstance().getApiInterface().getCalloutListArea(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),BaseApplication.getId(),""+page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }else{
            call= ApiService.newInstance().getApiInterface().getCalloutList(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),BaseApplication.getId(),""+page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }
        call.enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                // With no body the refresh indicator is stopped and a retry toast is shown.
                if(response.body() == null){
                    recyclerView.refreshComplete();
                    ToastUtils.showToastShort(CalloutActivity.this, "获取数据失败，请重试");
                    return;
                }
                // Status is compared case-sensitively. Any value other than "success" shows the
                // server's message.
                if(response.body().getStatus().equals("success")){
                    // list holds only the latest page received; item clicks read the adapter.
                    list=response.body().getInfo();
                    // An empty or null page stops the indicator and, when loading more, turns
                    // loading off. The adapter is left as it was.
                    if (list == null || list.size() == 0) {
                        recyclerView.refreshComplete();
                        if (!pageModel.isRefresh()) {
                            recyclerView.loadMoreComplete();
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                        return;
                    }
                    // Whether a page replaces the adapter contents or is appended depends on the
                    // flag last set by the loading listener or onResume.
                    if (pageModel.isRefresh()) {
                        mAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(true);
                        // Worked case: if pageSize were 10, a refresh returning 7 rows would
                        // enable loading more and then disable it again, since no further page can
                        // exist.
                        if (list.size() < pageModel.getPageSize()) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // While loading more, paging stays on unless a page falls short of
                        // pageSize.
                        if (list.size() < pageModel.getPageSize()) {
                            mAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        }else{
                            mAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();
                    }
                }else{
                    ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                // A failed load-more undoes the page increment so that the next scroll asks for
                // the same page again. For example, mPage goes from 3 to 4, the request fails, and
                // mPage is set back to 3.
                recyclerView.refreshComplete();
                if (!pageModel.isRefresh()) {
                    mPage--;
                    recyclerView.loadMoreComplete();
                }
                ToastUtils.showToastShort(CalloutActivity.this, "获取数据失败，请重试");
            }
        });
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.rlv_callout_show;
    }

    @OnClick({R.id.title_tv1,R.id.btn_callout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv1:
                // The details page is told which list it serves through FLAG "diaochu".
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG","diaochu"));
                break;
            case R.id.btn_callout_add:
                if(!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(this, AddCallOutActivity.class));
                }
                break;
        }
    }


    /**
     * 管辖商的操作对话框
     */
    private void manageFunction(final View view) {
        ((TextView) view.findViewById(R.id.tv_opt_name)).setText(""+SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name"));
        String s=""+SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name");
        spinnerOut = (Spinner) view.findViewById(R.id.sp_callout_entrepot);/*调出仓库 下拉框 */
        spinnerIn = (Spinner) view.findViewById(R.id.sp_callin_entrepot);/*调入仓库 下拉框 */
        mlrgOut = (MultiLineRadioGroup) view.findViewById(R.id.rg_callout_add);/*调出商仓库 RadioGroup*/
        mlrgIn = (MultiLineRadioGroup) view.findViewById(R.id.rg_callin_add);/*调入商仓库 RadioGroup*/

        // pos 1 matches no radio id, so the call only sets up visibility by role. Through
        // showRadio it also preselects and loads the first choice.
        changeBtnState("init", view, 1);

        /*调出商选择仓库*/
        mlrgOut.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Runs before the switch, so for a city user showRadio may set mCallinRadioButton
                // first, and the switch then overwrites it.
                changeBtnState("Out", view, checkedId);
                //调出仓库与对应的调入仓库选择
                switch (checkedId) {
                    // Callout choices 1 and 2 pair with callin 1, and choices 3 and 4 pair with
                    // callin 2. Both spinner lists are then reloaded.
                    case R.id.rbtn_callout_add_1:
                        mCalloutRadioButton = 1;
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callout_add_2:
                        mCalloutRadioButton = 2;
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callout_add_3:
                        mCalloutRadioButton = 3;
                        mCallinRadioButton = 2;
                        break;
                    case R.id.rbtn_callout_add_4:
                        mCalloutRadioButton = 4;
                        mCallinRadioButton = 2;
                        break;
                }
                searchOutData();
                searchInData();
            }
        });

        /*调入商选择仓库*/
        mlrgIn.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Only the callin list is reloaded here; the callout spinner keeps its contents.
                changeBtnState("In", view, checkedId);
                switch (checkedId) {
                    case R.id.rbtn_callin_add_1:
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callin_add_2:
                        mCallinRadioButton = 2;
                        break;
                    case R.id.rbtn_callin_add_3:
                        mCallinRadioButton = 3;
                        break;
                    case R.id.rbtn_callin_add_4:
                        mCallinRadioButton = 4;
                        break;
                }
                searchInData();
            }
        });

        /*调出仓库下拉框*/
        spinnerOut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // outType and adapterout are filled together in searchOutData, so a spinner
                // position indexes the same name in outType.
                if (outType.length > 0) {
                    outname = outType[position];
                    System.out.println("++++++outname+++++" + outname);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*调入仓库下拉框*/
        spinnerIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // inType and adapterin are filled together in searchInData, so positions line up
                // the same way.
                if (inType.length > 0) {
                    inname = inType[position];
                    System.out.println("++++++inname+++++" + inname);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*调出仓库数据获取*/
    private void searchOutData() {
        // Loads the callout warehouse names for the chosen type into spinnerOut. A choice of 0
        // only shows the toast below.
        if(0 != mCalloutRadioButton) {
            Call<ResultModel<List<CalloutModel>>> call = ApiService.newInstance().getApiInterface().getCreateCalloutlist(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),BaseApplication.getId(), "" + mCalloutRadioButton, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    if(response.body() == null){
                        return;
                    }
                    if(response.body().getStatus().equals("success")){
                        // An empty info list leaves the previous names and adapter in place.
                        if (response.body().getInfo().size() > 0) {
                            outType = new String[response.body().getInfo().size()];
                            for (int i = 0; i < response.body().getInfo().size(); i++) {
                                outType[i] = (response.body().getInfo().get(i).getName());/*调出仓库下拉数据*/
                            }
                            if (null != adapterout) {
                                adapterout.clear();
                            }
                            // Each successful search builds a fresh adapter instead of reusing the
                            // cleared one.
                            adapterout = new ArrayAdapter<String>(CalloutActivity.this, R.layout.dbchuku_txt_spanner);
                            adapterout.addAll(outType);
                            //为适配器设置下拉列表下拉时的菜单样式。
                            adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerOut.setAdapter(adapterout);
                            // Selecting position 0 lets the spinner listener set outname to the
                            // first name.
                            spinnerOut.setSelection(0);
                        }
                    }else{
                        ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                    }
                }

                // Failures are ignored, so the spinner keeps what it had.
                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showToastShort(this, "请选择调出仓库和调入仓库！");
        }
    }

    /*调入仓库数据获取*/
    private void searchInData() {
        // Callout choice 3 or 4 forces callin type 2, whatever was picked in the callin group. For
        // example, callin 4 with callout 3 is sent as 2.
        if(3 == mCalloutRadioButton || 4 == mCalloutRadioButton) {
            mCallinRadioButton = 2;
        }

        if(0 != mCallinRadioButton) {
            // The callout choice is sent with the callin choice, so the server's callin list
            // depends on both.
            Call<ResultModel<List<CalloutModel>>> call = ApiService.newInstance().getApiInterface().getCreateCallinlist(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),BaseApplication.getId(), "" + mCallinRadioButton, ""+mCalloutRadioButton, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    if(response.body() == null){
                        return;
                    }
                    if(response.body().getStatus().equals("success")){
                        if (response.body().getInfo().size() > 0) {
                            inType = new String[response.body().getInfo().size()];

                            for (int i = 0; i < response.body().getInfo().size(); i++) {
                                inType[i] = (response.body().getInfo().get(i).getName());/*调入仓库下拉数据*/
                            }
                            if (null != adapterin) {
                                adapterin.clear();
                            }

                            adapterin = new ArrayAdapter<String>(CalloutActivity.this, R.layout.dbchuku_txt_spanner);
                            //为适配器设置下拉列表下拉时的菜单样式。
                            adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            adapterin.addAll(inType);
                            spinnerIn.setAdapter(adapterin);
                            // As with spinnerOut, selecting position 0 sets inname to the first
                            // name.
                            spinnerIn.setSelection(0);
                        }
                    }else{
                        ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showToastShort(this, "请选择调出仓库和调入仓库！");
        }
    }

    /**
     * 仓库勾选对话框内的显示改变情况
     *
     * @param state  调入调出商
     * @param view   对话框布局
     * @param pos    选中的按钮id
     */
    private void changeBtnState(String state, View view, int pos) {
        // Picks visible radio choices by role. With no ident, a member with is_huiji "1" and
        // user_source "0", or a business user, sees only choice 2 in both groups. City users see
        // out 2–4 and in 1–4, province users see out 1 and in 1–2, and other idents change
        // nothing. Only a city user's callout change alters visibility afterwards.
        if("".equals(identType) || identType == null){
            if("member".equals(mUserType) && isHuiji.equals("1") && userSource.equals("0")){
                switch (state) {
                    case "init":
                        showRadio(view, true, "2");/*调出仓库RadioButton显示*/
                        showRadio(view, false, "2");/*调入仓库RadioButton显示*/
                        break;

                    case "Out":
                        break;

                    case "In":
                        break;
                }
            }else if("business".equals(mUserType)){
                switch (state) {
                    case "init":
                        showRadio(view, true, "2");/*调出仓库RadioButton显示*/
                        showRadio(view, false, "2");/*调入仓库RadioButton显示*/
                        break;

                    case "Out":
                        break;

                    case "In":
                        break;
                }
            }
        }else if("city".equals(identType)){
            switch (state) {
                case "init":
                    // Worked case: this checks out 2 and loads its list, then showRadio(false,
                    // "1", ...) checks in 1, sets mCallinRadioButton to 1 and loads the callin
                    // list.
                    showRadio(view, true, "2","3","4");/*调出仓库RadioButton显示3个勾选框*/
                    showRadio(view, false,"1","2","3","4");/*调入仓库RadioButton显示4个勾选框*/
                    break;

                case "Out":
                    switch (pos) {
                        case R.id.rbtn_callout_add_1:
                            break;
                        case R.id.rbtn_callout_add_2:
                            // For a city user, callout 2 reopens all four callin choices and
                            // rechecks callin 1; choices 3 and 4 narrow callin to 2.
                            showRadio(view,false,"1","2","3","4");
                            break;
                        case R.id.rbtn_callout_add_3:
                            showRadio(view,false,"2");
                            break;
                        case R.id.rbtn_callout_add_4:
                            showRadio(view,false,"2");
                            break;
                    }
                    break;

                case "In":
                    break;
            }
        }else if("province".equals(identType)){
            switch (state) {
                case "init":
                    showRadio(view, true, "1");/*调出仓库RadioButton显示*/
                    showRadio(view, false, "1","2");/*调入仓库RadioButton显示*/
                    break;

                case "Out":
                    break;

                case "In":
                    break;
            }
        }
    }

    /**
     * 仓库显示状态改变
     *
     * @param view    对话框布局
     * @param isout   判断调出调入商
     * @param params 动态显示的控件
     */
    private void showRadio(View view, boolean isout, String... params) {
        // Shows exactly the listed radio numbers in one group. Only the first listed number is
        // checked, stored in the matching state field and searched. The group is picked by isout,
        // and the button id decides which field is set.
        RadioButton rbtn1;
        RadioButton rbtn2;
        RadioButton rbtn3;
        RadioButton rbtn4;
        if (isout) {
            rbtn1 = (RadioButton) view.findViewById(R.id.rbtn_callout_add_1);
            rbtn2 = (RadioButton) view.findViewById(R.id.rbtn_callout_add_2);
            rbtn3 = (RadioButton) view.findViewById(R.id.rbtn_callout_add_3);
            rbtn4 = (RadioButton) view.findViewById(R.id.rbtn_callout_add_4);
        } else {
            rbtn1 = (RadioButton) view.findViewById(R.id.rbtn_callin_add_1);
            rbtn2 = (RadioButton) view.findViewById(R.id.rbtn_callin_add_2);
            rbtn3 = (RadioButton) view.findViewById(R.id.rbtn_callin_add_3);
            rbtn4 = (RadioButton) view.findViewById(R.id.rbtn_callin_add_4);
        }

        // Hiding all four first means buttons not named in params stay hidden.
        rbtn1.setVisibility(View.GONE);
        rbtn2.setVisibility(View.GONE);
        rbtn3.setVisibility(View.GONE);
        rbtn4.setVisibility(View.GONE);

        for (String param : params) {
            switch (param) {
                case "1":
                    // The comparison is by value with the first argument, so only the first listed
                    // choice triggers a check and a search.
                    if(param.equals(params[0])){
                        rbtn1.setChecked(true);
                        if(rbtn1.getId()== R.id.rbtn_callin_add_1){
                            mCallinRadioButton = Integer.valueOf(param);
                            searchInData();
                        }else{
                            mCalloutRadioButton=Integer.valueOf(param);
                            searchOutData();
                        }
                    }
                    rbtn1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    if(param.equals(params[0])){
                        rbtn2.setChecked(true);
                        if(rbtn2.getId()== R.id.rbtn_callin_add_2){
                            mCallinRadioButton = Integer.valueOf(param);
                            searchInData();
                        }else{
                            mCalloutRadioButton=Integer.valueOf(param);
                            searchOutData();
                        }
                    }
                    rbtn2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    if(param.equals(params[0])){
                        rbtn3.setChecked(true);
                        if(rbtn3.getId()== R.id.rbtn_callin_add_3){
                            mCallinRadioButton = Integer.valueOf(param);
                            searchInData();
                        }else{
                            mCalloutRadioButton=Integer.valueOf(param);
                            searchOutData();
                        }
                    }
                    rbtn3.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    if(param.equals(params[0])){
                        rbtn4.setChecked(true);
                        if(rbtn4.getId()== R.id.rbtn_callin_add_4){
                            mCallinRadioButton = Integer.valueOf(param);
                            searchInData();
                        }else{
                            mCalloutRadioButton=Integer.valueOf(param);
                            searchOutData();
                        }
                    }
                    rbtn4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void nextButton() {
        // Needs both type choices nonzero and neither warehouse name equal to the empty string
        // before asking the server for a bill number.
        if(0 != mCallinRadioButton && 0 != mCalloutRadioButton && !"".equals(outname) && !"".equals(inname)) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoChuBillno(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),outname,inname,VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    if(!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intentCamer = new Intent(CalloutActivity.this, CalloutSellingTreasuryActivity.class);
                        intentCamer.putExtra("outname", outname);
                        intentCamer.putExtra("inname", inname);
                        // The bill number comes back as info and is passed on as a string, with
                        // both warehouse names, to the selling screen.
                        intentCamer.putExtra("DIAOCHUid", objectResultModel.getInfo().toString());
                        startActivity(intentCamer);
                    }
                }
            });
        }else{
            // Shown when either type choice is still 0 or a name is empty.
            ToastUtils.showToastShort(CalloutActivity.this, "请选择调出仓库和调入仓库！");
        }
    }
}
