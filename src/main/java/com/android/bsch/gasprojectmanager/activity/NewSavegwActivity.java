/*
 * A form screen for adding or editing a station with a name, number, type and description. onInit
 * reads the intent extras. An empty "id" means a new station; otherwise the title changes to an
 * edit title and the fields are filled from "list0", with the type taken from "modle". Tapping the
 * type field opens a NewSavegwPwon picker over listwork, which sets both the shown type name and
 * gwid. The button checks the four fields and then calls save, which posts to savestation. On
 * success an add returns result 1001, while an edit restarts Stationtypesetting.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MyEditText;
import com.android.bsch.gasprojectmanager.utils.NewSavegwPwon;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewSavegwActivity extends BaseActivity {
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_fupp_name)
    EditTextContent et_fupp_name;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    @Bind(R.id.button)
    TextView button;
    /**
     * Read from the "int" extra and used only to pass back to Stationtypesetting after a
     * successful edit.
     */
    private String stationType;
    /**
     * 判断是新增还是修改工位这个类
     */
    String id;
    /**
     * Created on the first tap of the type field and reused afterwards, so it keeps the listwork
     * it was built with.
     */
    private NewSavegwPwon newSavegwPwon;
    /**
     * Type choices handed to the picker, taken from the "list" extra in onInit and possibly null
     * if that extra is absent.
     */
    private List<WorksMole> listwork;
    private WorksMole worksMole;
    /**
     * Id of the chosen station type sent to savestation; set from modle when editing or by the
     * picker callback, and null until one of those runs.
     */
    private String gwid;
    /**
     * The station being edited; when it is non-null the form is prefilled.
     */
    private WorksMole listwork0;
    @Bind(R.id.name_tv)
    TextView name_tv;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Gives listwork an empty list; onInit assigns it again from the "list" extra.
        listwork = new ArrayList<>();


    }

    @Override
    protected void onInit() {
        stationType = getIntent().getStringExtra("int");
        id = getIntent().getStringExtra("id");
        listwork = (List<WorksMole>) getIntent().getSerializableExtra("list");
        worksMole = (WorksMole) getIntent().getSerializableExtra("modle");
        listwork0 = (WorksMole) getIntent().getSerializableExtra("list0");

        // Callers must always pass "id": an empty string for a new station, or the station's id to
        // edit one, since a missing extra makes this call fail on null.
        if (!id.equals("")) {
            name_tv.setText("修改工位");
        }


        // When "list0" is given, "modle" must be given too, because its name and id fill the type
        // field and gwid.
        if (listwork0 != null) {
            et_fupp.setText(listwork0.getName());
            et_fupp_name.setText(listwork0.getSn());
            et_fwjs.setText(listwork0.getDescription());
            et_fuppw.setText(worksMole.getName());
            // Keeps the current type id so an edit saved without reopening the picker sends the
            // same type.
            gwid = worksMole.getId();

        }


    }

    @Override
    protected int getRootViewId() {
        return R.layout.new_save_gw_item;
    }


    /**
     * The binder routes clicks on both the type field and the save button here.
     */
    @OnClick({R.id.et_fuppw, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_fuppw:
                if (newSavegwPwon == null) {
                    newSavegwPwon = new NewSavegwPwon(getWindow(), this, "选择工位类型", listwork);
                    newSavegwPwon.setOnTypeChangeListener(new NewSavegwPwon.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String cardModel, String id) {
                            et_fuppw.setText(cardModel);
                            gwid = id;
                        }
                    });
                }
                newSavegwPwon.Showpwon();
                break;
            case R.id.button:
                // Checks run in the order name, type, number, description, and the first field
                // that is empty after trimming shows its toast and stops; "  " counts as empty.
                // save runs only when all four pass, and the type check reads the shown text, not
                // gwid.
                if (et_fupp.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(this, "请填写工位名称");
                } else if (et_fuppw.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(this, "请选择工位类型");
                } else if (et_fupp_name.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(this, "请填写工位编号");
                } else if (et_fwjs.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(this, "请输入工位类型描述");
                } else
                    save();
                break;

        }
    }

    private void save() {

        // Arguments go token, BaseApplication id, station id (empty for a new one), name,
        // description, number, type id, then system type, app version and phone type; the
        // untrimmed text is sent.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().savestation(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, et_fupp.getText().toString(), et_fwjs.getText().toString(), et_fupp_name.getText().toString(), gwid, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // Only onSuccess is overridden here; other outcomes are left to OnResponseListener.
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> listResultModel1) {

                // Adding returns result code 1001 to the caller. Editing instead finishes
                // Stationtypesetting.instance and starts a fresh Stationtypesetting with
                // stationType, so that screen is rebuilt rather than notified by result.
                if (id.equals("")) {
                    ToastUtils.showToastShort(NewSavegwActivity.this, listResultModel1.getMessage());
                    Intent intent1 = new Intent();
                    setResult(1001, intent1);
                    finish();
                } else {
                    // Stationtypesetting.instance must still refer to a live screen when an edit
                    // succeeds, since it is finished before a new one is started.
                    Stationtypesetting.instance.finish();
                    ToastUtils.showToastShort(NewSavegwActivity.this, listResultModel1.getMessage());
                    Intent intent = new Intent(NewSavegwActivity.this, Stationtypesetting.class);
                    // Passes stationType back under the same "int" key it was read from.
                    intent.putExtra("int", stationType);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
