/*
 * Reads a six-digit payment password from an on-screen number pad and sends its MD5 hash to the
 * server to confirm it, then opens a screen chosen by an intent flag. onInit reads the extras,
 * sets up the title bar and calls setView. setView maps the six digit boxes into tvList and builds
 * the twelve keypad cells. Keypad taps fill and clear the boxes in order through currentIndex. A
 * watcher on the sixth box reacts once it holds a digit: it joins all six boxes into strPassword
 * and calls checkPayPassWord. On success, flag "1" opens WalletSetPassWordActivity2 and flag "2"
 * opens AddBankCard1Activity with the identity extras.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WalletGetBackPwActivity;
import com.android.bsch.gasprojectmanager.activity.WalletSetPassWordActivity2;
import com.android.bsch.gasprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AccountCheckActivity extends BaseActivity implements View.OnClickListener {

    public final static String EXTRA_FLAG = "extra_flag";
    public final static String EXTRA_ISCHECK = "extra_ischeck";

    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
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
    @Bind(R.id.title_tv1)
    TextView titleTv1;

    /**
     * Holds the boxes in entry order, with tvPass1 at index 0, so currentIndex can index it
     * directly.
     */
    private TextView[] tvList = new TextView[6];

    private KeyboardAdapter mAdapter; //自定义的adapter
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    /**
     * Ranges from -1 (no box filled) to 5 (all six filled) and always points at the last filled
     * box.
     */
    private int currentIndex = -1;//用于记录当前输入密码格位置

    private String isPayPassword;
    private String strPassword;
    private String isCheck;
    private String trueName = "";
    private String idCard = "";
    /**
     * onInit overwrites this with the extra_flag extra. getStringExtra gives null when that extra
     * is absent, and then neither branch in checkPayPassWord matches.
     */
    private String flag = "1";
    private String phone;
    private String isCheckFromModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    private void setView() {
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;

        // i runs from 1 to 12 and fills list positions 0 to 11. Positions 0 to 8 hold "1" to "9",
        // position 9 is a blank cell, position 10 is "0" and position 11 is "<-".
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 and 10 are digit keys. The blank cell at position 9 goes to the
                // else branch, which ignores it.
                if (position < 11 && position != 9) {


                    // Adds a digit only while fewer than six boxes are filled; with currentIndex
                    // at 5, a seventh tap does nothing.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        // The pre-increment moves to the next empty box before writing. For
                        // example, from -1 the first digit lands in tvList[0] and currentIndex
                        // becomes 0.
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));

                    }

                } else {
                    if (position == 11) {
                        // Same as currentIndex >= 0. The post-decrement clears the last filled box
                        // and then steps back; at 2 it clears tvPass3 and leaves currentIndex at
                        // 1.
                        if (currentIndex - 1 >= -1) {

                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });

    }


    //===============================密码输入框====================================

    @Override
    protected void onInit() {
        // These keys must match the ones the caller puts. EXTRA_FLAG and EXTRA_ISCHECK are
        // constants; the other keys are literal strings.
        flag = getIntent().getStringExtra(EXTRA_FLAG);
        isCheck = getIntent().getStringExtra("extra_is_check");
        trueName = getIntent().getStringExtra("extra_true_name");
        idCard = getIntent().getStringExtra("extra_id_card");
        phone = getIntent().getStringExtra("extra_phone");
        isCheckFromModify = getIntent().getStringExtra(EXTRA_ISCHECK);
        titleTv.setText("身份验证");
        titleTv1.setVisibility(View.VISIBLE);
        titleTv1.setText("忘记密码");
        titleTv1.setTextColor(getResources().getColor(R.color.cc));
        titleTv1.setOnClickListener(this);
        // setView must run before the watcher is added, because the watcher reads tvList, which
        // setView fills.
        setView();
        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 1 means a digit was just written into the sixth box; clearing that box
                // gives length 0 and sends nothing. Boxes fill strictly in order, so the joined
                // string has six digits.
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += (tvList[i].getText().toString().trim());
                    }

                    checkPayPassWord();
                }
            }
        });


    }

    private void checkPayPassWord() {
        // The password is sent only as its MD5 hash, together with the stored token, the
        // application id and the device's system, version and phone type.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().confirmPayPassword(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), MD5.getMd5Value(strPassword)
                , VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {

                // Both branches close this screen after opening the next one. Any other flag value
                // leaves this screen open.
                if ("1".equals(flag)) {
                    Intent intent = new Intent(AccountCheckActivity.this, WalletSetPassWordActivity2.class);
                    startActivity(intent);
                    finish();
                } else if ("2".equals(flag)) {
                    Intent intent = new Intent(AccountCheckActivity.this, AddBankCard1Activity.class);
                    intent.putExtra("extra_is_check", isCheck);
                    intent.putExtra("extra_true_name", trueName);
                    intent.putExtra("extra_id_card", idCard);
                    intent.putExtra("extra_phone", phone);
                    // Sets extra_pay_password to "1". The other four extras pass on the values
                    // read in onInit.
                    intent.putExtra("extra_pay_password", "1");
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected int getRootViewId() {
        // AccountCheckForUnBindActivity uses this same layout, so both screens depend on the same
        // view ids.
        return R.layout.activity_account_check;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv1:
                // Only when the caller passed EXTRA_ISCHECK as "check" does the recovery screen
                // get that marker and the id card. Otherwise it is opened through
                // BaseActivity.launch.
                if ("check".equals(isCheckFromModify)) {
                    Intent intent = new Intent(this, WalletGetBackPwActivity.class);
                    intent.putExtra("extra_ischeck", "check");
                    intent.putExtra("extra_id_card", idCard);
                    startActivity(intent);
                } else {
                    launch(WalletGetBackPwActivity.class);
                }
                break;
        }
    }
}
