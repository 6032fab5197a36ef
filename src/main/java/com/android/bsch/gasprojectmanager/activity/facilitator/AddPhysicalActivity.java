/*
 * Collects a phone number and a licence plate number and submits them through freeApply, together
 * with the stored token, the application id and device details. OnClick is the only entry point:
 * the back button closes the screen, and the submit button checks the two fields in order,
 * stopping at the first empty one with a dialog. A successful response closes the screen, and a
 * result passed to dealError shows the server's message in the same dialog style. onInit and
 * onCreateView do nothing here.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class AddPhysicalActivity extends BaseActivity {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.lincence)
    EditText lincence;

    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        // This layout must contain phone, lincence, back_button and button, because the binder
        // requires each of them.
        return R.layout.add_physical;
    }

    @OnClick({R.id.back_button, R.id.button})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.button:
                // Only an empty string is rejected. Whitespace-only input such as a single space
                // passes and is sent unchanged.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    new CustomDialog.Builder(this)
                            .setTitle("温馨提示！")
                            .setMessage("请输入手机号")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                    // Returning here stops the plate check and the request from running until the
                    // phone field has text.
                    return;
                }
                if (TextUtils.isEmpty(lincence.getText().toString())) {
                    new CustomDialog.Builder(this)
                            .setTitle("温馨提示！")
                            .setMessage("请输入车牌号")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                    return;
                }
                // Arguments go in the order token, application id, phone, plate, system type, app
                // version, phone type. The field text is read again here rather than reused from
                // the checks above.
                Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().freeApply(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), phone.getText().toString(), lincence.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> result) {
                        // Closing returns to the previous screen. If that screen is
                        // AddPhysicalListActivity, its onResume reloads the list from page 1.
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> result) {
                        // For results routed to dealError, the dialog shows the message the result
                        // carries, with one button that only dismisses it.
                        String message = result.getMessage();
                        new CustomDialog.Builder(AddPhysicalActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage(message)
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .build()
                                .show();
                    }
                });

                break;
        }
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

}
