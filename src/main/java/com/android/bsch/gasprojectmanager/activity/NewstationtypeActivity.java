/*
 * A form screen for adding or editing a station type with a name, an expected duration and a
 * description. onInit reads the existing type from "gwtypeid" and the id from "id", fills the
 * form, and builds the duration choices. It also attaches two listeners: the duration field opens
 * a GongweiPopuWinsow picker, and the button checks the fields before calling save. save strips
 * the "h" suffix from the duration, posts to saveType, and on success returns result 1001 and
 * finishes.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.GongweiPopuWinsow;
import com.android.bsch.gasprojectmanager.utils.MyEditText;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewstationtypeActivity extends BaseActivity {

    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.lin1)
    RelativeLayout lin1;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;

    /**
     * Empty for a new type; a non-empty value switches the title and is sent to saveType.
     */
    private String id;
    private WorksMole worksMole;
    /**
     * Duration choices shown by the picker; every entry ends in "h", which save relies on.
     */
    private List<String> list;
    @Bind(R.id.button)
    TextView button;
    @Bind(R.id.name_tv)
    TextView name_tv;
    private GongweiPopuWinsow gongweiPopuWinsow;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }


    @Override
    protected void onInit() {
        worksMole = (WorksMole) getIntent().getSerializableExtra("gwtypeid");
        id = getIntent().getStringExtra("id");
        // Callers must always pass "id", since a missing extra leaves id null and this call fails.
        if (!id.equals("")) {
            name_tv.setText("修改工位类型");
        }
        if (worksMole != null) {
            et_fupp.setText(worksMole.getName());
            // The work time gets an "h" suffix so it matches the picker entries and save can cut
            // it off; a work time of 1.5 shows as "1.5h".
            et_fuppw.setText(worksMole.getWork_time() + "h");
            et_fwjs.setText(worksMole.getDescription());
        }

        // Six choices in ascending half-hour steps from 0.5h to 3h.
        list = new ArrayList<>();
        list.add("0.5h");
        list.add("1h");
        list.add("1.5h");
        list.add("2h");
        list.add("2.5h");
        list.add("3h");
        et_fuppw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built on the first tap and reused afterwards.
                if (gongweiPopuWinsow == null) {
                    gongweiPopuWinsow = new GongweiPopuWinsow(getWindow(), NewstationtypeActivity.this, "选择时间", list);
                    gongweiPopuWinsow.setOnTypeChangeListener(new GongweiPopuWinsow.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String cardModel) {
                            et_fuppw.setText(cardModel);
                        }
                    });
                }
                gongweiPopuWinsow.Showpwon();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, duration, description; the first empty trimmed
                // field shows its toast and stops, and save runs only when all three pass.
                if (et_fupp.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请填写工位类型名称");
                } else if (et_fuppw.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请选择预计时间段");
                } else if (et_fwjs.getText().toString().trim().length() == 0) {
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请输入工位类型描述");
                } else
                    save();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.new_type_item;
    }

    private void save() {
        // The duration argument is the text before the first "h", so "2.5h" is sent as "2.5"; the
        // type id comes after the duration here, unlike the order in savestation.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().saveType(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), et_fupp.getText().toString(), et_fwjs.getText().toString(), et_fuppw.getText().toString().substring(0, et_fuppw.getText().toString().indexOf("h")), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> listResultModel1) {
                ToastUtils.showToastShort(NewstationtypeActivity.this, listResultModel1.getMessage());
                Intent intent1 = new Intent();
                // Adds and edits both return result code 1001 and finish, leaving the caller to
                // refresh.
                setResult(1001, intent1);
                finish();
            }
        });
    }
}
