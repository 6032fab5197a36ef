/*
 * Lets a logged-in user change their password. OnClick checks the old, new and confirmation fields
 * for length, compares the MD5 of the old password with BaseApplication's stored value, and
 * rejects a new password that equals the old one or does not match its confirmation. It then sends
 * the new password's MD5 through modifyPassword. On success it wipes the in-memory and
 * SharedPreferences session data, finishes the open settings screens and starts LoginActivity.
 * init and Login read and rewrite a serialized list of remembered accounts in the private file
 * account.obj.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.Rememberpassword;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import retrofit2.Call;

public class PassawadSetingActivity extends BaseActivity {

    /**
     * Remembered accounts that init fills from account.obj and Login rewrites; it starts empty, so
     * Login's loop does nothing until init has loaded entries.
     */
    private ArrayList<Rememberpassword> mList = new ArrayList<>();

    @Bind(R.id.id_phonenumber_edit)
    EditTextContent id_phonenumber_edit;//用户原密码主體
    @Bind(R.id.pad_edit)
    EditTextContent pad_edit;// 用户新密碼主體
    @Bind(R.id.register_confirm_pasd_edit)
    EditTextContent register_confirm_pasd_edit;// 用戶確認密碼主體
    @Bind(R.id.id_login_bt)
    Button id_login_bt;//用戶確認修改主體
    /**
     * Account kind passed as modifyPassword's type argument; OnClick recomputes it on every click,
     * before any validation.
     */
    private int type;
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        title_tv.setText("修改密码");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.seting_passward_item;
    }

    @OnClick(R.id.id_login_bt)
    public void OnClick(View view) {
        // A user name containing '@', such as "x@y", gives type 2; a name without it, such as a
        // digits-only phone number, gives type 1.
        if (BaseApplication.getUserName().contains("@")) {
            type = 2;
        } else {
            type = 1;
        }
        // The length checks run in field order and stop at the first short field, so only one
        // dialog appears. A 5-character old password stops here before any hash is computed.
        if (id_phonenumber_edit.getText().length()<6){
            new CustomDialog.Builder(this)
                    .setTitle("温馨提示！")
                    .setMessage("旧密码输入错误")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        }else if (pad_edit.getText().length()<6){
            new CustomDialog.Builder(this)
                    .setTitle("温馨提示！")
                    .setMessage("新密码位数输入小于6位")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        }else if (register_confirm_pasd_edit.getText().length()<6){
            new CustomDialog.Builder(this)
                    .setTitle("温馨提示！")
                    .setMessage("新密码位数输入小于6位")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        }else {
            // Only the MD5 of the typed text is compared, so BaseApplication.getPassword() must
            // hold the hash of the current password for a correct entry to pass.
            if (!MD5.getMd5Value(id_phonenumber_edit.getText().toString()).equals(BaseApplication.getPassword())) {
                new CustomDialog.Builder(this)
                        .setTitle("温馨提示！")
                        .setMessage("旧密码输入不正确")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else if (id_phonenumber_edit.getText().toString().equals(pad_edit.getText().toString())) {

                new CustomDialog.Builder(this)
                        .setTitle("温馨提示！")
                        .setMessage("新密码与旧密码相同请从新输入")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else if (!pad_edit.getText().toString().equals(register_confirm_pasd_edit.getText().toString())) {
                new CustomDialog.Builder(this)
                        .setTitle("温馨提示！")
                        .setMessage("新密码输入不一致")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else {
                // The request carries the token, user id, account type, the MD5 of the new
                // password and device details; this call never sends the plain new password.
                Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().
                        modifyPassword(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(),
                                type,
                                MD5.getMd5Value(register_confirm_pasd_edit.getText().toString()),
                                VersionCode.getsystemtype(),
                                VersionCode.getversion(this),
                                VersionCode.getphonetype());
                // onSuccess handles an accepted change. dealError shows the server's message
                // unchanged in the usual single-button dialog.
                call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> result) {
                        ToastUtils.showToastShort(PassawadSetingActivity.this,result.getMessage());
                        // Blanking the static session fields and every saved profile value logs
                        // the user out, so the next screen starts without stored credentials.
                        BaseApplication.id = "";
                        BaseApplication.userName = "";
                        BaseApplication.password = "";
                        SharedPreferenceUtil.getInstance().saveCity("");
                        SharedPreferenceUtil.getInstance().saveEmail("");
                        SharedPreferenceUtil.getInstance().saveId("");
                        SharedPreferenceUtil.getInstance().saveImage("");
                        SharedPreferenceUtil.getInstance().savePhone("");
                        SharedPreferenceUtil.getInstance().saveHeadImg("");
                        SharedPreferenceUtil.getInstance().saveUsername("");
                        SharedPreferenceUtil.getInstance().savePassword("");
                        SharedPreferenceUtil.getInstance().saveData("status","");
                        SharedPreferenceUtil.getInstance().saveData("is_huiji","");
                        SharedPreferenceUtil.getInstance().saveData("area","");
                        // FacilitatorHome may not be open, hence the null check.
                        // SettingActivity.instance is finished without one, so this path expects
                        // the settings screen to be alive.
                        if (FacilitatorHome.instance != null) {
                            FacilitatorHome.instance.finish();
                        }
                        SettingActivity.instance.finish();
                        // The EXIT extra and the exit_login action go on the intent that starts
                        // LoginActivity. Finishing this activity afterwards removes it from the
                        // back stack.
                        Intent intent = new Intent(PassawadSetingActivity.this, LoginActivity.class);
                        intent.putExtra("EXIT","exit");
                        intent.setAction("exit_login");
                        startActivity(intent);
                        PassawadSetingActivity.this.finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> result) {
                        new CustomDialog.Builder(PassawadSetingActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage(result.getMessage())
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).build().show();
                    }
                });
            }
        }
    }

    /**
     * Deserializes account.obj into mList. Any failure, such as a missing file or content that is
     * not an ArrayList, is printed and leaves mList as it was, because the assignment only happens
     * after a successful read.
     */
    private void init() {
        ObjectInputStream ois = null;
        try {
            InputStream inStream = openFileInput("account.obj");
            ois = new ObjectInputStream(inStream);
            mList = (ArrayList<Rememberpassword>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // ois stays null when opening the file or building the stream failed, so only a
            // created stream is closed.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For every remembered entry whose name equals the current user name, stores the plain
     * confirmation text as its password and writes the whole list back to account.obj.
     */
    private void Login(){
        for (int i=0;i<mList.size();i++){
            if (BaseApplication.getUserName().equals(mList.get(i).getName())){
                mList.get(i).setPasswad(register_confirm_pasd_edit.getText().toString());
                ObjectOutputStream oos = null;
                try {
                    // write data
                    FileOutputStream output = openFileOutput("account.obj", 0);

                    oos = new ObjectOutputStream(output);
                    oos.writeObject(mList);
                } catch (Exception e) {

                } finally {
                    if (oos != null) {
                        try {
                            oos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }

    }
}
