/*
 * Confirmation screen of the payment-password flow. The user taps six digits on an on-screen
 * keypad, and the result is compared with the password passed in EXTRA_PASSWORD. The keypad grid
 * writes into tvList through currentIndex. A watcher on the sixth box builds strPassword once that
 * box fills and closes the screen at once on a mismatch. The confirm button sends the MD5 of
 * strPassword to addPayPassword when extra_flag is "first", or to reset otherwise; on success it
 * finishes this screen and earlier ones through their static instance fields.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WalletSetPassWordActivity3 extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.make_sure_view)
    TextView makeSureView;
    @Bind(R.id.tv_pass1)
    TextView tvPass1;
    @Bind(R.id.tv_pass2)
    TextView tvPass2;
    @Bind(R.id.tv_pass3)
    TextView tvPass3;
    @Bind(R.id.tv_pass4)
    TextView tvPass4;
    @Bind(R.id.tv_pass5)
    TextView tvPass5;
    @Bind(R.id.tv_pass6)
    TextView tvPass6;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.gv_keybord)
    GridView gridView;
    /**
     * The full six-digit entry, built only when the last box fills. It is null whenever the last
     * box is empty again.
     */
    private String strPassword;
    private TextView[] tvList = new TextView[6];
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    /**
     * Index of the last filled box: -1 means none filled, 5 means all six.
     */
    private int currentIndex = -1;
    private KeyboardAdapter mAdapter;
    /**
     * Password from the launching intent; confirmation requires strPassword to equal it.
     */
    private String preStrPassword;
    /**
     * Holds extra_flag. "first" selects addPayPassword; any other value, including null, selects
     * reset.
     */
    private String flag;
    public static final String EXTRA_PASSWORD = "extra_password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        flag=getIntent().getStringExtra("extra_flag");
        preStrPassword = getIntent().getStringExtra(EXTRA_PASSWORD);
        titleTv.setText("设置密码");
        makeSureView.setVisibility(View.VISIBLE);
        vehicleInformationBt.setVisibility(View.VISIBLE);
        vehicleInformationBt.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setView();
        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reset first, so that clearing the sixth box with backspace leaves no stale
                // password for the confirm button.
                strPassword = null;
                // Length 1 means the sixth box was just filled. Clearing it gives length 0 and
                // skips assembly.
                if (editable.toString().length() == 1) {
                    strPassword = "";
                    for (int j = 0; j < 6; j++) {
                        strPassword = strPassword + tvList[j].getText().toString().trim();
                    }
                    // An empty previous password skips the comparison here. The confirm button
                    // still rejects, because it requires a non-empty preStrPassword.
                    if (!TextUtils.isEmpty(preStrPassword)) {
                        if (!preStrPassword.equals(strPassword)) {
                            ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "2次密码输入不一致，请重新输入");
                            // A mismatch closes the screen at once instead of letting the user
                            // retry here.
                            WalletSetPassWordActivity3.this.finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word_2;
    }

    /*设置控件*/
    private void setView() {
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;

        // Builds 12 keys. i from 1 to 9 gives positions 0 to 8 labelled 1 to 9, i 10 gives a blank
        // key at position 9, i 11 gives 0 at position 10, and i 12 gives the back key "<-" at
        // position 11.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "<-");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        mAdapter = new KeyboardAdapter(this, valueList);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 to 8 and 10 are digits. Position 9 is the blank key and does
                // nothing.
                if (position < 11 && position != 9) { //点击0~9按钮
                    // Example: with currentIndex 2 (three boxes filled), a digit raises it to 3
                    // and writes the fourth box. At 5 the row is full and further digits are
                    // ignored.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    if (position == 11) { //点击退格键
                        // Same as currentIndex >= 0. The current box is cleared and then the index
                        // steps back, so from 0 it returns to -1 and further backspaces do
                        // nothing.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                showDialog();
                break;
            case R.id.vehicle_information_bt:
                // strPassword is non-null only after the sixth box fills, so an incomplete entry
                // always ends in the mismatch toast.
                if (!TextUtils.isEmpty(preStrPassword) && preStrPassword.equals(strPassword)) {
                    if("first".equals(flag)){//首次设置密码
                        setPayPassWord();
                    }else{
                        reSetPayPassWord();//重置支付密码
                    }

                } else {
                    ToastUtils.showToastShort(this, "2次密码输入不一致，请重新输入");
                }
                break;
        }
    }

    /*设置支付密码*/
    private void setPayPassWord() {
        // Only the MD5 of the digits is sent, together with the stored token,
        // BaseApplication.getId() and the device details from VersionCode.
        Call<ResultModel<Object>> coProudctFromSevice = ApiService.newInstance().getApiInterface().addPayPassword(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), MD5.getMd5Value(strPassword), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        coProudctFromSevice.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> result) {
                ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "支付密码设置成功");
                // Once the server accepts the password, this screen and both earlier password
                // screens are closed through their static instance fields.
                WalletSetPassWordActivity3.this.finish();
                WalletSetPassWordActivity2.instance.finish();
                WalletSetPassWordActivity.instance.finish();
            }
        });
    }

    /*重置密码*/
    private void reSetPayPassWord(){
        Call<ResultModel<Object>> coProudctFromSevice = ApiService.newInstance().getApiInterface().reset(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), MD5.getMd5Value(strPassword), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        coProudctFromSevice.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> result) {
                ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "重置成功");
                // A successful reset closes this screen and WalletSetPassWordActivity2, but not
                // WalletSetPassWordActivity.
                WalletSetPassWordActivity3.this.finish();
                WalletSetPassWordActivity2.instance.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Only the first back-key event opens the abandon dialog. Held-key repeats and all other
        // keys fall through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showDialog();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /*点击返回键出现对话框提示*/
    private void showDialog() {
        // Shared by the title-bar back button and the back key. The dialog is built only when
        // isDoubleClick returns false.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示").setMessage("确认放弃设置支付密码？")
                    .setPositiveButton("继续设置", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("确定放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Abandoning closes both this screen and WalletSetPassWordActivity2, while
                    // "继续设置" only dismisses the dialog.
                    WalletSetPassWordActivity3.this.finish();
                    WalletSetPassWordActivity2.instance.finish();
                }
            });
            CustomDialog dialog = builder.build();
            dialog.show();
        }
    }
}
