/*
 * Shows the user's settings screen and sets which rows are visible from the "FLAG" intent extra
 * and the stored "type", "ident", "is_huiji" and "user_source" preferences. For business and
 * oil_company users, search() reads a server-side switch state into status and the switch.
 * Toggling the switch then sends the new value through set(). changeFlag stops the code's own
 * setChecked calls from sending requests. A broadcast receiver, registered in onInit and removed
 * in onDestroy, refreshes the cache-size text when a cache clear finishes. Clicks on the bound
 * rows are routed through one onClick that either opens another activity or shows a popup.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ContactusActivity;
import com.android.bsch.gasprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.gasprojectmanager.activity.PassawadSetingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.Immediately;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.ClearWindowImpl;
import com.android.bsch.gasprojectmanager.presenter.SignOutWindowImpl;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.GlideCatchUtil;
import com.android.bsch.gasprojectmanager.utils.MyDialogUtils;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.AppVersionUtils;

import retrofit2.Call;

public class SettingActivity extends BaseActivity{
    @Bind(R.id.title_tv)//标题文字
    TextView titleTv;
    @Bind(R.id.clear_cache_size_tv)//缓存大小
    TextView clearCacheSizeTv;
    @Bind(R.id.about_tv) // 关于海狸加油
    TextView aboutTv;
    @Bind(R.id.help_linear) // 使用帮助
    LinearLayout help_linear;
    @Bind(R.id.passdward)
    LinearLayout passdward;
    @Bind(R.id.passview) // 密码分割线
            View passview;

    // 绑定邮箱相关
    @Bind(R.id.bind_email)
    LinearLayout mBindEmail;
    @Bind(R.id.tv_email)
    TextView mEmail;

    // 导航设置
    @Bind(R.id.set_navi)
    LinearLayout mNaviSetting;

    @Bind(R.id.clear_change_linear) // 提交资料
    LinearLayout clear_change_linear;
    /**
     * Set to the newest instance in onCreateView; onDestroy clears it if it still holds this one.
     */
    public static SettingActivity instance;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Stored on every onCreateView call, so a newer SettingActivity replaces an older one;
        // onDestroy clears it only when it still points to this instance.
        instance = this;
    }

    @Bind(R.id.code) // 开发区
            LinearLayout code;

    @Bind(R.id.switch_ly)
    LinearLayout switch_ly;
    @Bind(R.id.set_switch)
    Switch aSwitch;
    /**
     * Server value for the switch, set by search's and set's onSuccess. "1" shows the switch unchecked.
     */
    String status;
    /**
     * Value that set() sends to the server: "1" when the switch is turned off, "2" when it is
     * turned on. status is copied from it only after the request succeeds.
     */
    String type;
    /**
     * Gate for the switch listener. At 0 a checked change is ignored, and at 1 it triggers set().
     * It stays 0 until search() succeeds, so users whose switch row is hidden never send set().
     */
    int changeFlag=0;


    @Override
    protected void onInit() {
        // Compared below with "user", which shows the navigation row, and "ShopManagerHome", which
        // hides it again together with the development row.
        String flag = getIntent().getStringExtra("FLAG");
        String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        String mUserType=SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        // Only these two user types see the switch row and make the initial search() request;
        // other types keep changeFlag at 0.
        if (mUserType.equals("business") || mUserType.equals("oil_company")){
            switch_ly.setVisibility(View.VISIBLE);
            search();
        }else {
            switch_ly.setVisibility(View.GONE);
        }

        // Hidden by default; it becomes visible only when flag is "user" and the check further
        // down does not hide it again.
        mNaviSetting.setVisibility(View.GONE);
        // A non-empty ident hides the help row and skips the type-based rules below. Only users
        // with an empty ident get the password row (business) or the submit-data row (member).
        if (!identType.equals("")){
            help_linear.setVisibility(View.GONE);
        }else {
            if ("business".equals(mUserType)) {
                passdward.setVisibility(View.VISIBLE);
                passview.setVisibility(View.VISIBLE);
                help_linear.setVisibility(View.GONE);
                // 企业没有绑定邮箱栏目
                mBindEmail.setVisibility(View.GONE);
            } else if ("member".equals(mUserType)) {
                String isHuiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
                String userSource = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");
                // For a member, the submit-data row appears only when is_huiji is "1" and
                // user_source is "0" or "1". Any other combination leaves it in its layout state.
                if (isHuiji.equals("1")) {
                    if (userSource.equals("0")) {
                        //提交资料显示隐藏
                        clear_change_linear.setVisibility(View.VISIBLE);
                    } else if (userSource.equals("1")) {
                        clear_change_linear.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
        if (flag.equals("user"))
            mNaviSetting.setVisibility(View.VISIBLE);
        // 开发区显示隐藏
        code.setVisibility(View.GONE);
        if ("city".equals(identType)) {
            code.setVisibility(View.GONE);
        } else if ("province".equals(identType)) {
            code.setVisibility(View.GONE);
        }
        titleTv.setText(getString(R.string.setting_title));
        aboutTv.setText(AppVersionUtils.getAppVersionName(SettingActivity.this));
        // Shows the current image cache size; receiver updates this text again after a cache clear
        // is broadcast.
        clearCacheSizeTv.setText(GlideCatchUtil.getInstance().getCacheSize(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(CLEAR_SUCCESS);
        // Registered on each onInit; onDestroy unregisters it, so it only updates the text while
        // the activity exists.
        registerReceiver(receiver, filter);
        if (flag.equals("ShopManagerHome")) {//从店员过来
            code.setVisibility(View.GONE);
            mNaviSetting.setVisibility(View.GONE);
        }

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Programmatic setChecked calls made while changeFlag is 0 fall through here
                // without sending a request. Example: status "1" shows the switch off, and the
                // user turning it on gives b true, type "2", then set().
                if (changeFlag == 1) {
                    if (b == false) {
                        type = "1";
                        set();
                    } else {
                        type = "2";
                        set();
                    }
                }
            }
        });


    }
    /**
     * Sends the chosen type with the token and device details. On success status takes type; on
     * error the switch is reset to match status and a dialog shows the server message.
     */
    private void set() {
        Call<ResultModel<Immediately>> call = ApiService.newInstance().getApiInterface().immediately(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),type, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Immediately>>(this) {
            @Override
            public void onSuccess(ResultModel<Immediately> fuShangModle) {
                // status follows only confirmed values, so it always holds what the server last
                // accepted.
                status=type;
            }
            @Override  //网络错误返回数据处理
            protected void dealError(ResultModel<Immediately> immediatelyResultModel) {
                String massege=immediatelyResultModel.getMessage();
                                // Dropped to 0 before setChecked so that resetting the switch does
                                // not call the listener's set() again and start another request.
                                changeFlag=0;
                                // Example: status "1" and the user turned the switch on (type
                                // "2"); after a failure status is still "1", so the switch goes
                                // back to off.
                                if (status.equals("1")){
                                  aSwitch.setChecked(false);
                                }else {
                                    aSwitch.setChecked(true);
                                }
                                // Turned back on only after the reset, so the user's next toggle
                                // is sent again.
                                changeFlag=1;

                                new CustomDialog.Builder(SettingActivity.this)
                                        .setTitle("温馨提示！")
                                        .setMessage(massege)
                                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).build().show();


            }
        });
    }
    /**
     * Sends the same request as set() but with an empty type, and reads the current value from the
     * response's info.
     */
    private void search() {
        Call<ResultModel<Immediately>> call = ApiService.newInstance().getApiInterface().immediately(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),"", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Immediately>>(this) {
            @Override
            public void onSuccess(ResultModel<Immediately> fuShangModle) {
                status=fuShangModle.getInfo().getImmediately();
                // "1" means off and any other value means on, the same mapping dealError in set()
                // uses.
                if (status.equals("1")){
                    aSwitch.setChecked(false);
                }else {
                    aSwitch.setChecked(true);
                }
                // Set only after the switch shows the server value; setting it earlier would make
                // that setChecked call send a set() request.
                changeFlag=1;
            }
        });
    }
    @Override
    protected int getRootViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another SettingActivity may have replaced instance already; checking first keeps that
        // newer reference in place.
        if (instance == this) instance = null;
        // Pairs with the registerReceiver in onInit.
        unregisterReceiver(receiver);
    }

    public static String CLEAR_SUCCESS = "clearImageDiskCache";
    /**
     * Reacts only to the CLEAR_SUCCESS action and recomputes the size from the cache instead of
     * relying on anything carried in the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CLEAR_SUCCESS.equals(intent.getAction())) {
                clearCacheSizeTv.setText(GlideCatchUtil.getInstance().getCacheSize(SettingActivity.this));
            }
        }
    };


    /**
     * 清除缓存
     */
    private ClearWindowImpl clearWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick handlers to this activity's views right after the
        // base onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * 监听器
     */
    @OnClick({R.id.exit_login_bt, R.id.feedback_linear, R.id.clear_cache_linear,
            R.id.about_linear, R.id.help_linear, R.id.passdward, R.id.set_navi, R.id.clear_change_linear,
            R.id.code, R.id.bind_email})
    public void onClick(View view) {
        // One handler for every bound clickable view; the view id chooses the action.
        switch (view.getId()) {
            case R.id.exit_login_bt://退出登陆
                SignOutWindowImpl signOutWindow = new SignOutWindowImpl(SettingActivity.this.getWindow(), SettingActivity.this);
                signOutWindow.showPopWindow();
                break;
            case R.id.feedback_linear://意见反馈
                startActivity(new Intent(this, ContactusActivity.class));
                break;
            case R.id.clear_cache_linear://清除缓存
                // Built on the first click and reused afterwards, so repeated clicks show the same
                // popup object.
                if (clearWindow == null)
                    clearWindow = new ClearWindowImpl(SettingActivity.this.getWindow(), SettingActivity.this);
                clearWindow.showPopWindow();
                break;
            case R.id.about_linear://关于海狸加油
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.help_linear:// 使用帮助
                startActivity(new Intent(this, HelpuserfeedbackActivity.class));
                break;
            case R.id.passdward:// 密码管理
                startActivity(new Intent(this, PassawadSetingActivity.class));
                break;
            // 导航设置
            case R.id.set_navi:
                // Skips the navigation dialog when NoDoubleClickUtils.isDoubleClick() returns
                // true.
                if (NoDoubleClickUtils.isDoubleClick()) break;
                MyDialogUtils.naviClientDialog(this);
                break;
            case R.id.clear_change_linear://提交资料
                Intent intent = new Intent(this, ApplyForMembershipManagerActivity.class);
                // The "reset" flag is passed to the membership form opened from this row.
                intent.putExtra("INTENT_FLAG", "reset");
                startActivity(intent);
                break;
            case R.id.code://开发区
                startActivity(new Intent(this, CityDevelepActivity.class));
                break;
            case R.id.bind_email://绑定邮箱
                // Opens the editor with type "3" and the stored email prefilled under "nicheng",
                // using request code 1002.
                startActivityForResult(new Intent(this, EditDeteilsActivity.class).putExtra("type", "3").putExtra("nicheng", SharedPreferenceUtil.getInstance().getEmail()), 1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改邮箱返回 1002：保存新邮箱，onResume 显示
        if (resultCode == 1002) {
            SharedPreferenceUtil.getInstance().saveEmail(data.getStringExtra("edit_string"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 更新绑定邮箱信息
        String email = SharedPreferenceUtil.getInstance().getEmail();
        // An empty or missing stored email leaves the current text of mEmail unchanged.
        if (!TextUtils.isEmpty(email)) {
            mEmail.setText(email);
        }
    }
}
