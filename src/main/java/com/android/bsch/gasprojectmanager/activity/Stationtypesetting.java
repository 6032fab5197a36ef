/*
 * Loads a list of WorksMole entries from the server and lets the user edit, delete or add them.
 * onInit sets up the recycler view and the adapter callbacks, then calls StationType, which fills
 * the shared list field and the adapter. The edit and add screens are opened with request code
 * 1001, and onActivityResult reloads the list for that code. A delete asks for confirmation and
 * calls the server. On success it removes the row from the local list instead of fetching the list
 * again. The static instance field points at the live activity from onCreateView until onDestroy.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.gasprojectmanager.adapter.StationtypesettingAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.DpPx;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Stationtypesetting extends BaseActivity {
    @Bind(R.id.rv_frag)
    XRecyclerView rv_frag;
    @Bind(R.id.img)
    ImageView img;
    private StationtypesettingAdapter stationtypesettingAdapter;
    /**
     * Written in onCreateView and cleared in onDestroy.
     */
    public static Stationtypesetting instance;
    /**
     * The adapter is refreshed from this list. StationType clears and refills it, delete removes
     * from it, and the popup's second item passes it to NewSavegwActivity as an extra.
     */
    List<WorksMole> list;
    /**
     * This is the raw "int" intent extra. When it is non-empty, StationType parses it as an index
     * into the loaded list and sets that entry's type to "1".
     */
    public String iny;
    private TextView lx_gw, g_gw;
    /**
     * Built lazily on the first tap of img and reused for every later tap.
     */
    private PopupWindow popAddressWindow;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points at this activity, so a newer instance that
        // is already running is not wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        // This is null when the extra is absent. StationType treats null and the empty string the
        // same way and passes the raw response list to the adapter.
        iny = getIntent().getStringExtra("int");
        // Created before the first load, so StationType's clear and addAll always have a list to
        // work on.
        list = new ArrayList<>();
        rv_frag.setLayoutManager(new LinearLayoutManager(this));
        rv_frag.setRefreshProgressStyle(22);
        rv_frag.setLoadingMoreProgressStyle(7);
        rv_frag.setArrowImageView(R.drawable.iconfont_downgrey);
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        rv_frag.addItemDecoration(new SpaceItemDecoration(space));
        stationtypesettingAdapter = new StationtypesettingAdapter();
        rv_frag.setAdapter(stationtypesettingAdapter);
        // Pull-to-refresh and load-more only end their animations. Neither gesture fetches data;
        // the list reloads only when onActivityResult is called for request code 1001.
        rv_frag.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                rv_frag.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                rv_frag.loadMoreComplete();
            }
        });
        // The adapter calls edit with the row's model and delete with its id and adapter position.
        // starict is left empty.
        stationtypesettingAdapter.setStationbjonclic(new StationtypesettingAdapter.Stationbjonclic() {
            @Override
            public void edit(WorksMole gwtypeid) {
                Intent gwtb = new Intent(Stationtypesetting.this,NewstationtypeActivity.class);
                gwtb.putExtra("id",gwtypeid.getId());
                gwtb.putExtra("gwtypeid",gwtypeid);
                if (!NoDoubleClickUtils.isDoubleClick()) {
                   // Request code 1001 makes onActivityResult call StationType, so the list
                   // reflects the edit when this screen returns.
                   startActivityForResult(gwtb,1001);
                }
            }

            @Override
            public void delete(final String gwtypeid, final int position) {
                // The double-click guard runs before the dialog is built, so rapid taps open only
                // one confirmation.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The listener on the negative button performs the delete, and the listener on
                    // the positive button only dismisses the dialog.
                    new CustomDialog.Builder(Stationtypesetting.this)
                            .setMessage("您确定是否删除")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The request sends the token, the user id, the entry id and
                                    // the device and version details to the drop endpoint.
                                    Call<ResultModel<Object>> call =ApiService.newInstance().getApiInterface().drop(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),gwtypeid,VersionCode.getsystemtype(), VersionCode.getversion(Stationtypesetting.this), VersionCode.getphonetype());
                                    call.enqueue(new OnResponseListener<ResultModel<Object>>(Stationtypesetting.this) {
                                        @Override
                                        public void onSuccess(ResultModel<Object> listResultModel) {
                                            ToastUtils.showToastShort(Stationtypesetting.this, listResultModel.getMessage());
                                            // position is the adapter index captured when delete
                                            // was tapped. Removing it locally updates the screen
                                            // without a second list request.
                                            list.remove(position);
                                            stationtypesettingAdapter.refresh(list);
                                            // notifyDataSetChanged makes the recycler view redraw
                                            // every row after the removal.
                                            stationtypesettingAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build()
                            .show();
                }
            }

            @Override
            public void starict(String id) {
            }
        });
        // The first load runs after the adapter and its callbacks are in place, so the response
        // always has an adapter to fill.
        StationType();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.station_type_setting;
    }

    /**
     * 加载岗位类型列表
     */
    private void StationType() {
        // Takes only the token, the user id and the device and version details. The response's
        // info field holds the complete list of entries.
        Call<ResultModel<List<WorksMole>>> call = ApiService.newInstance().getApiInterface().stationType(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(Stationtypesetting.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(Stationtypesetting.this) {
            @Override
            public void onSuccess(ResultModel<List<WorksMole>> listResultModel) {
                // Clearing before addAll stops repeated loads, such as the initial one and each
                // reload after 1001, from duplicating entries.
                if (list != null) {
                    list.clear();
                }
                list.addAll(listResultModel.getInfo());
                if (iny != null) {
                    if (!iny.equals("")) {
                        // For example, iny "2" sets type "1" on the third loaded entry before the
                        // adapter shows the list. Text that is not a number makes parseInt throw,
                        // and an index past the end makes get throw.
                        list.get(Integer.parseInt(iny)).setType("1");
                        stationtypesettingAdapter.refresh(list);
                    } else {
                        // With no index given, the adapter receives the response's own list
                        // object, while list holds the same entries.
                        stationtypesettingAdapter.refresh(listResultModel.getInfo());
                    }
                } else {
                    stationtypesettingAdapter.refresh(listResultModel.getInfo());
                }
            }
        });
    }

    @OnClick({R.id.img})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // The popup view and its two item listeners are built only once. Later taps reuse
                // the stored window and only reapply the settings below.
                if (popAddressWindow == null) {
                    final View loginView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gw_item, null);
                    lx_gw = (TextView) loginView.findViewById(R.id.lx_gw);
                    g_gw = (TextView) loginView.findViewById(R.id.g_gw);
                    lx_gw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent newgw = new Intent(Stationtypesetting.this,NewstationtypeActivity.class);
                            // An empty id is passed, while edit passes the entry's id. The same
                            // request code 1001 makes the list reload when this screen returns.
                            newgw.putExtra("id","");
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                startActivityForResult(newgw,1001);
                            }
                            // The popup closes even when the double-click guard blocked the
                            // launch.
                            popAddressWindow.dismiss();
                        }
                    });
                    g_gw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent newggw = new Intent(Stationtypesetting.this, NewSavegwActivity.class);
                            // list is the ArrayList created in onInit, so the cast to Serializable
                            // holds. The currently loaded entries travel with the intent.
                            newggw.putExtra("list", (Serializable) list);
                            newggw.putExtra("id", "");
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                startActivityForResult(newggw,1001);
                            }
                            popAddressWindow.dismiss();
                        }
                    });
                    popAddressWindow = new PopupWindow(loginView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                // Making the window focusable and outside-touchable and giving it a background
                // drawable lets a tap outside the popup dismiss it.
                popAddressWindow.setFocusable(true);
                popAddressWindow.setOutsideTouchable(true);
                popAddressWindow.setBackgroundDrawable(new BitmapDrawable());
                // The popup is shown below img and shifted 87 dp to the left, converted to pixels
                // for this screen. This four-argument showAsDropDown with gravity needs API 19,
                // which is why onClick is annotated with KITKAT.
                popAddressWindow.showAsDropDown(img, -DpPx.Dp2Px(this, 87), 0, Gravity.RIGHT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return for request code 1001, including a
        // cancel, reloads the list from the server.
        switch (requestCode) {
            case 1001:
                StationType();
                break;
        }
    }
}
