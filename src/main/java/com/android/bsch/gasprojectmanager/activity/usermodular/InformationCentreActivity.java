/*
 * Shows a paged list of messages and handles taps and deletes on its rows. The list has two tabs
 * unless ingress is "2", in which case it is a single list. Every load goes through getPack, which
 * picks one of four list endpoints from mRule and ingress and appends the returned page to the
 * shared list field. Tab clicks and onResume clear the list, bump listVersion and restart at page
 * 1, so answers to older requests are ignored. Scrolling to the bottom and a READ_SUCCESS
 * broadcast load more without resetting. Rows of type "18" or "25" fetch message info and show a
 * two-button dialog, whose answer pepare sends back.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.InformationCentreAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.MessageInfoModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.GetPackModle;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.NestedScrollViewBottom;
import com.android.bsch.gasprojectmanager.view.ItemRemoveRecyclerView;
import com.android.bsch.gasprojectmanager.view.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;

/**
 * 信息中心
 */
public class InformationCentreActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.ll_geren)
    LinearLayout ll_geren;
    @Bind(R.id.scrollview)
    NestedScrollViewBottom scrollview;
    @Bind(R.id.imdor_center_xrecycler)
    ItemRemoveRecyclerView imdorCenterXrecycler;
    @Bind(R.id.scan_btn)
    TextView scan_btn;
    @Bind(R.id.list_btn)
    TextView list_btn;
    @Bind(R.id.scan_view)
    View scan_view;
    @Bind(R.id.list_view)
    View list_view;
    /**
     * The activity keeps one ArrayList object for its whole life and only clears it or appends to
     * it. Item clicks and deletes index into it by adapter position.
     */
    private List<GetPackModle> list;
    private InformationCentreAdapter informationCentreAdapter;
    /**
     * Tab value sent to the message-list endpoints. It is 1 after onResume or a scan_btn tap and 2
     * after a list_btn tap. It is not used when ingress is "2".
     */
    private int from = 1;
    String source;
    String mRule;
    /**
     * A 1-based page index. It returns to 1 on every reset and rises by one before each load at
     * the bottom of the scroll, so after two bottom events it is 3.
     */
    private int page = 1;
    /**
     * Counts list resets. A page response requested before the latest reset is dropped.
     */
    private int listVersion;
    /**
     * Read from the launch extras. When it is "1", onCreateView stores status "1" in shared
     * preferences.
     */
    String jpushtype = "";
    /**
     * Stays "0" unless the launch intent carries a non-empty "ingress" extra. The value "2"
     * selects the socket list endpoints and hides the tab bar.
     */
    String ingress = "0";

    /**
     * The action the receiver listens for. It is public, static and not final, so other code can
     * reach it.
     */
    public static String READ_SUCCESS = "readMessage";
    /**
     * Fetches the current page number again without clearing list or changing listVersion. The
     * response is therefore appended to the rows already shown.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (READ_SUCCESS.equals(intent.getAction())) {
                getPack(page);
            }
        }
    };
    /**
     * Holds the most recent dialog built by searchOldMaster. pepare dismisses it on success, so
     * pepare relies on a dialog having been shown first.
     */
    AlertDialog diao;

    /**
     * Creates list before any load can append to it. The jpushtype extra is read only when the
     * intent has extras at all.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jpushtype = getIntent().getExtras().getString("jpushtype");
        }

        if ("1".equals(jpushtype)) {
            SharedPreferenceUtil.getInstance().saveData("status", "1");
        }


    }

    @Override
    protected void onInit() {
        // source and mRule are passed unchanged to the endpoints. In every request method, mRule
        // "101" selects the ProCit variant of the call.
        source = getIntent().getStringExtra("source");
        mRule = getIntent().getStringExtra("rule");         //接收登录账号的权限

        // When the extra is missing or empty, ingress keeps its default of "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ingress")) && !"".equals(getIntent().getStringExtra("ingress"))) {


            ingress = getIntent().getStringExtra("ingress");

        }
        // Resets the stored count for the current user name to 0 each time the screen is set up.
        SharedPreferenceUtil.getInstance().savenumber(BaseApplication.getUserName(), 0);
        titleTv.setText(getString(R.string.information_centre_title));

        // In ingress "2" mode, the tab bar and both tab labels are hidden and setIsLRMove is
        // turned off. Otherwise the scan tab is shown as selected: shoewImg first clears both
        // tabs, then scan_btn is coloured and its indicator shown.
        if (ingress.equals("2")) {
            imdorCenterXrecycler.setIsLRMove(false);
            ll_geren.setVisibility(View.GONE);
            scan_btn.setVisibility(View.GONE);
            list_btn.setVisibility(View.GONE);
            scan_view.setVisibility(View.GONE);
        } else {
            shoewImg();
            scan_btn.setTextColor(getResources().getColor(R.color.cc));
            scan_view.setVisibility(View.VISIBLE);
            imdorCenterXrecycler.setIsLRMove(true);
            ll_geren.setVisibility(View.VISIBLE);
            scan_btn.setVisibility(View.VISIBLE);
            list_btn.setVisibility(View.VISIBLE);
        }

        // Dispatches on the row's type string. The listed types open InfoDetailks, and the other
        // types do nothing.
        imdorCenterXrecycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intem = null;
                switch (list.get(position).getType()) {
                    case "1":
                    case "6":
                    case "29":
                    case "31":
                    case "7":
                    case "9":
                    case "10":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                    case "19":
                    case "28":
                    case "30":
                    case "32":
                    case "37":
                    case "39":
                        // The type goes in as FLAG and the whole row goes in as a Parcelable,
                        // which requires GetPackModle to implement Parcelable.
                        intem = new Intent(InformationCentreActivity.this, InfoDetailks.class);
                        intem.putExtra("FLAG", "" + list.get(position).getType());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("GetPackModle", list.get(position));
                        intem.putExtras(bundle);
                        break;
                    case "18":
                    case "25":
                        // No intent is built here. The dialog appears later, once the info request
                        // succeeds.
                        searchOldMaster(list.get(position).getId());
                        break;

                    default:
                        break;
                }
                // intem stays null for "18", "25" and any type not listed, so no activity is
                // started for them.
                if (intem != null) {
                    startActivity(intem);
                }

            }

            // The id is read before removeItem, so it belongs to the tapped row. The row is
            // removed locally without waiting for the server, and a failed delete only shows a
            // toast.
            @Override
            public void onDeleteClick(int position) {
                deleteMessage(list.get(position).getId());
                informationCentreAdapter.removeItem(position);
            }
        });

        //滑到底部时加载下一页
        scrollview.setScrollBottomListener(new NestedScrollViewBottom.ScrollBottomListener() {
            @Override
            public void scrollBottom() {
                // page is increased before the request and is not rolled back if the request fails
                // or returns nothing, so the next bottom event asks for the page after it.
                page++;
                getPack(page);

            }
        });


        // The receiver is registered here and unregistered in onDestroy. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter();
        filter.addAction(READ_SUCCESS);
        registerReceiver(receiver, filter);

    }

    /**
     * The two branches differ only in the endpoint chosen by mRule. Both show the same dialog with
     * the server's message.
     */
    private void searchOldMaster(String id) {
        if ("101".equals(mRule)) {
            Call<ResultModel<MessageInfoModel>> call = ApiService.newInstance().getApiInterface().messageInfoProCit(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<MessageInfoModel>>(this) {
                @Override
                public void onSuccess(final ResultModel<MessageInfoModel> objectResultModel) {
                    // The positive button sends status "1" and the negative button sends "0". Both
                    // send the car user id and type taken from the info of this response.
                    diao = new AlertDialog.Builder(InformationCentreActivity.this).setTitle("系统提示")
                            .setMessage(objectResultModel.getMessage())
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "1");
                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "0");

                        }
                    }).show();
                }
            });
        } else {
            Call<ResultModel<MessageInfoModel>> call = ApiService.newInstance().getApiInterface().messageInfo(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<MessageInfoModel>>(this) {
                @Override
                public void onSuccess(final ResultModel<MessageInfoModel> objectResultModel) {
                    diao = new AlertDialog.Builder(InformationCentreActivity.this).setTitle("系统提示")
                            .setMessage(objectResultModel.getMessage())
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "1");
                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "0");

                        }
                    }).show();


                }
            });
        }
    }

    /**
     * Sends the dialog choice to the agree endpoint picked by mRule. On success it shows the
     * server's message and closes diao.
     */
    private void pepare(String car_user_id, String type, String status) {
        if ("101".equals(mRule)) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().agreeCitPro(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), car_user_id, type, status, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(InformationCentreActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    diao.dismiss();
                }
            });

        } else {

            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().agree(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), car_user_id, type, status, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(InformationCentreActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    diao.dismiss();


                }
            });
        }
    }

    /**
     * Both tabs clear list in place and bump listVersion before asking for page 1. A page still in
     * flight for the other tab is therefore dropped when it returns. notifyDataSetChanged runs
     * only once an adapter exists, that is, after the first successful load.
     */
    @OnClick({R.id.scan_btn, R.id.list_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:

                list.clear();
                listVersion++;
                if (informationCentreAdapter != null) {
                    informationCentreAdapter.notifyDataSetChanged();
                }
                shoewImg();
                scan_btn.setTextColor(getResources().getColor(R.color.cc));
                scan_view.setVisibility(View.VISIBLE);

                from = 1;
                page = 1;
                getPack(page);

                break;
            case R.id.list_btn:
                list.clear();
                listVersion++;
                if (informationCentreAdapter != null) {
                    informationCentreAdapter.notifyDataSetChanged();
                }
                shoewImg();
                // The list tab sends from 2. The scan tab sends from 1.
                from = 2;
                page = 1;
                list_btn.setTextColor(getResources().getColor(R.color.cc));
                list_view.setVisibility(View.VISIBLE);
                getPack(page);

                break;
            default:
                break;
        }
    }

    //重置标签选中状态
    private void shoewImg() {
        scan_btn.setTextColor(getResources().getColor(R.color.white));
        list_btn.setTextColor(getResources().getColor(R.color.white));
        scan_view.setVisibility(View.INVISIBLE);
        list_view.setVisibility(View.INVISIBLE);
    }


    @Override
    protected int getRootViewId() {
        return R.layout.activity_information_centre;
    }

    /**
     * ButterKnife.bind runs after super.onCreate. The bound views must exist in the activity by
     * then, or findRequiredView fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Every return to this screen, including coming back from InfoDetailks, restarts the list. For
     * example, a user on the list tab at page 3 comes back to the scan tab with from 1 and page 1.
     * The launcher badge count is cleared as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before list has been created.
        if (list != null) {
            list.clear();
        }
        listVersion++;


        // In ingress "2" mode the tabs stay hidden, so no tab is highlighted.
        if (!ingress.equals("2")) {
            shoewImg();
            scan_btn.setTextColor(getResources().getColor(R.color.cc));
            scan_view.setVisibility(View.VISIBLE);
        }

        from = 1;
        page = 1;
        getPack(page);
        ShortcutBadger.removeCount(this);


    }

    /**
     * With ingress "2", the socket endpoints send the stored ID in place of from and source. The
     * other endpoints send page, from and source. In both modes mRule "101" picks the ProCit
     * variant.
     */
    private void getPack(int page) {
        System.out.println("+++++++page+++++++++++" + page);
        Call<ResultModel<List<GetPackModle>>> call;
        if ("101".equals(mRule)) {
            if (ingress.equals("2")) {
                call = ApiService.newInstance().getApiInterface().getsocketListProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page, SharedPreferenceUtil.getInstance().getID(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().getmessageListProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page, from, source, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
        } else {
            if (ingress.equals("2")) {
                call = ApiService.newInstance().getApiInterface().getsocketList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page, SharedPreferenceUtil.getInstance().getID(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().getmessageList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page, from, source, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
        }
        // Captures the reset count at send time. Suppose page 2 is sent with version 4, then the
        // user taps list_btn and version becomes 5. When the page 2 answer arrives, 4 does not
        // equal 5, so it is dropped instead of mixing into the new tab.
        final int version = listVersion;
        call.enqueue(new OnResponseListener<ResultModel<List<GetPackModle>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<GetPackModle>> objectResultModel) {
                if (version != listVersion) {
                    return;
                }
                // An empty page adds nothing but still reaches the rebuild below, so the view
                // shows the same rows again.
                if (objectResultModel.getInfo().size() > 0) {

                    list.addAll(objectResultModel.getInfo());
                }
                // Each successful load builds a new layout manager and a new adapter over the same
                // list, so the view shows every page loaded since the last reset.
                // setSocketList(true) is applied whatever ingress is.
                imdorCenterXrecycler.setLayoutManager(new LinearLayoutManager(InformationCentreActivity.this));
                informationCentreAdapter = new InformationCentreAdapter(InformationCentreActivity.this);
                informationCentreAdapter.setSocketList(true);
                imdorCenterXrecycler.setAdapter(informationCentreAdapter);
                informationCentreAdapter.setmList(list);
                informationCentreAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 删除信息
     *
     * @param messageId
     */
    public void deleteMessage(String messageId) {
        if ("101".equals(mRule)) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().delMessageProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                    messageId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> stringBaseCommonModel) {
                    ToastUtils.showToastShort(InformationCentreActivity.this, "消息删除成功");
                }

                @Override
                public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                    super.onFailure(call, t);
                    ToastUtils.showToastShort(InformationCentreActivity.this, "操作失败");
                }
            });
        } else {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().delMessage(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                    messageId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> stringBaseCommonModel) {
                    ToastUtils.showToastShort(InformationCentreActivity.this, "消息删除成功");
                }

                @Override
                public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                    super.onFailure(call, t);
                    ToastUtils.showToastShort(InformationCentreActivity.this, "操作失败");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onInit.
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
