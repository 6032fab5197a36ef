/*
 * Shows a list of counted stock items passed in by the launching intent, then submits the count
 * result to the server. onInit fills the RecyclerView from the listView extra and uses the if_show
 * extra to pick the heading and the ids payload. The xsck button submits through Shoe directly,
 * and the back button submits through Shoe after a confirm dialog. Shoe sends isshow and ids
 * through endEdit along with the token, the user id and device details. On success it shows the
 * server message, closes the StockChecks screen, opens KcGlActivity and finishes.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.StockChecks;
import com.android.bsch.gasprojectmanager.adapter.OverageAdapter;
import com.android.bsch.gasprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.Invents;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OverageActivity extends BaseActivity {

    @Bind(R.id.reciview)
    RecyclerView reciview;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.xsck)
    Button xsck;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    private OverageAdapter overageAdapter;
    private List<Invents> inventsList;
    /**
     * Copy of the if_show extra. It selects the heading in onInit and is sent unchanged as a
     * parameter of endEdit.
     */
    private String isshow;
    /**
     * Payload sent with endEdit. It is empty by default and for mode "3"; for mode "2" it is the
     * JSON array of inventsList.
     */
    private String ids = "";

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        inventsList = new ArrayList<>();
        isshow = getIntent().getStringExtra("if_show");
        // Requires a serializable List of Invents under listView: a missing extra makes addAll
        // throw NullPointerException. The items are copied into a fresh ArrayList, which is what
        // the adapter receives.
        inventsList.addAll((List<Invents>) getIntent().getSerializableExtra("listView"));
        reciview.setLayoutManager(new LinearLayoutManager(this));
        int spi = getResources().getDimensionPixelSize(R.dimen.space);
        // The gap between rows comes from the space dimension resource, converted to whole pixels.
        reciview.addItemDecoration(new SpaceItemDecoration(spi));
        overageAdapter = new OverageAdapter();
        reciview.setAdapter(overageAdapter);
        overageAdapter.refresh(inventsList);
        // isshow must be non-null here. Any value other than "3" or "2" leaves the heading as the
        // layout sets it and ids empty.
        if (isshow.equals("3")) {
            text.setText("盘盈明细列表");
            ids = "";
        } else if (isshow.equals("2")) {
            text.setText("盘亏明细列表");
            // Gson serializes every item in the list. For example, two Invents become a JSON array
            // of two objects, and the server receives that array as ids.
            Gson gson = new Gson();
            String s = gson.toJson(inventsList);
            ids = s;
        }
    }

    @OnClick({R.id.xsck, R.id.backbutton})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.xsck:
                Shoe();
                break;
            case R.id.backbutton:
                // The dialog is shown only when isDoubleClick reports that this tap is not a quick
                // repeat.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(this)
                            .setMessage("确定退出明细列表")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener
                                    () {
                                @Override
                                public void onClick(DialogInterface dialog, int
                                        which) {
                                    dialog.dismiss();
                                    Shoe();
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener
                                    () {
                                @Override
                                public void onClick(DialogInterface dialog, int
                                        which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.overageactivity_xml;
    }

    private void Shoe() {
        // Each call builds a new request from the stored token, the BaseApplication id and the
        // device details returned by VersionCode, together with isshow and ids.
        Call<ResultModel<Object>> objectResultModelCall = ApiService.newInstance().getApiInterface().endEdit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), isshow, ids, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        objectResultModelCall.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                ToastUtils.showToastShort(OverageActivity.this, objectResultModel.getMessage());
                // Order matters: the StockChecks screen held in instance is closed, KcGlActivity
                // is opened, and then this screen finishes.
                StockChecks.instance.finish();
                launch(KcGlActivity.class);
                finish();
            }

            @Override
            protected void dealError(ResultModel<Object> objectResultModel) {
                // A failed submit goes only to the base listener's handling, so the finish and
                // launch steps in onSuccess do not run.
                super.dealError(objectResultModel);
            }
        });

    }


}
