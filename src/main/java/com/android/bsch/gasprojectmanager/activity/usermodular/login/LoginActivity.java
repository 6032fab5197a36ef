/*
 * Login screen that signs a user in either by phone and password through LoginPresenter, or by a
 * third-party authorization through UMShareAPI followed by the app's own thirdLogin request. The
 * third-party path ends in loginSuccess, which reads role fields saved in SharedPreferenceUtil and
 * then either opens one of four home screens or shows a refusal toast, often clearing the saved
 * user name. Remembered accounts are kept in the private file account.obj as a serialized list of
 * Rememberpassword. init reads that list into mList, a popup below the phone field lets the user
 * pick or remove entries, and Login appends the current credentials after a routed login.
 * Third-party clicks set the shared platform field, show the loading dialog and post a message to
 * the main-thread handler, which starts authorization; umAuthListener then dismisses the dialog
 * and sends the returned id to the server.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.forgetpassword.ForgetPasswordActivity;
import com.android.bsch.gasprojectmanager.adapter.NameAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.Rememberpassword;
import com.android.bsch.gasprojectmanager.model.UserInfo;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.LetterSpacingTextView;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.StatusBarCompat;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.util.HttpUtils;
import com.google.gson.Gson;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the LoginView for its presenter, and as both the item-click listener and the dismiss
 * listener for its own remembered-account popup.
 */
public class LoginActivity extends BaseActivity implements LoginView, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    /**
     * Created in onCreateView with this activity as both context and view; the login button hands
     * the trimmed phone and password to it.
     */
    LoginPresenter loginPresenter;
    @Bind(R.id.id_phonenumber_edit)
    EditTextContent idPhonenumberEdit;
    @Bind(R.id.pad_edit)
    EditTextContent padEdit;
    @Bind(R.id.id_login_bt)
    Button idLoginBt;
    @Bind(R.id.t_tv)
    TextView tTv;
    /**
     * Loading indicator built in onInit. The three third-party buttons show it, and umAuthListener
     * dismisses it on failure, on cancel, and on completion for QQ, WEIXIN or SINA, so onInit must
     * run before those buttons are used.
     */
    protected LoadingDialog dialog;

    @Bind(R.id.img1)
    ImageView img1;
    /**
     * Built on the first img1 click that finds saved accounts; stays null while mList is empty at
     * that moment.
     */
    private PopupWindow mPopup;
    /**
     * Guards initPopup so the popup and its adapter are created at most once per activity.
     */
    private boolean mInitPopup;
    /**
     * Tracks whether the popup is open so img1 can toggle it; onDismiss resets it whatever caused
     * the dismissal.
     */
    private boolean mShowing;
    private NameAdapter nameAdapter;
    private ListView mListView;
    /**
     * Starts empty and is replaced by the list read from account.obj in init; init swaps in a new
     * object rather than refilling this one.
     */
    private ArrayList<Rememberpassword> mList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Bind(R.id.image_qq_share)
    ImageView imageQqShare;
    @Bind(R.id.image_sina_share)
    ImageView imageSinaShare;
    @Bind(R.id.image_wx_share)
    ImageView imageWxShare;
    @Bind(R.id.login_forget_password)
    TextView loginForgetPassword;
    @Bind(R.id.letter_tv_spacing)
    LetterSpacingTextView letterTvSpacing;
    @Bind(R.id.ly_login_other)
    RelativeLayout ly_login_other;
    @Bind(R.id.ly_regist)
    RelativeLayout ly_regist;

    /**
     * 第三方登录
     */

    private UMShareAPI mShareAPI = null;

    /**
     * Platform chosen by the last third-party click; it is written on the main thread before the
     * message is posted and read by handler when authorization starts.
     */
    SHARE_MEDIA platform = null;
    /**
     * Latest ids from authorization, one per platform; otherLoding receives the new one in its own
     * slot and empty strings in the other two.
     */
    private String qq_id = "";
    private String wx_id = "";
    private String xl_id = "";

    /**
     * Static reference to the live login screen, set in onCreateView.
     */
    public static LoginActivity instance;

    /**
     * Created on the main thread during field initialisation, so this Handler uses the main looper
     * and handleMessage runs there even though the clicks post from worker threads. Codes 1, 2 and
     * 3 all make the same doOauthVerify call; the platform comes from the platform field, not from
     * the code.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //QQ登录
                case 1:
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);
                    break;
                //新浪登录
                case 2:
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);
                    break;
                //微信登录
                case 3:
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Each platform returns its id under a different key: openid for QQ and WEIXIN, uid for SINA.
     * That id is passed in its own argument slot of otherLoding.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        //授权完成的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.QQ) {
                for (String key : data.keySet()) {
                    if ("expires_in".equals(key)) {
                        String value1 = data.get(key);
                    }
                    Log.e("xxxxxx key = " + key);
                }
                // The dialog is closed before the request starts, so it is not shown while
                // thirdLogin is running.
                dialog.dismiss();
                qq_id = data.get("openid");
                otherLoding(qq_id, "", "");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                for (String key : data.keySet()) {
                    Log.e("xxxxxx key = " + key);
                }
                dialog.dismiss();
                wx_id = data.get("openid");
                otherLoding("", wx_id, "");
            } else if (platform == SHARE_MEDIA.SINA) {
                dialog.dismiss();
                xl_id = data.get("uid");
                otherLoding("", "", xl_id);
            }
            // Runs after any branch; a platform other than the three above reaches only this log
            // line.
            Log.i("BaiduLocationApiDem", data.keySet().toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancellation both close the loading dialog and show a short toast, and
            // no login request is sent.
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), "取消登录", Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    protected int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated LoginActivity$$ViewBinder, which fills every @Bind field and routes
        // clicks to onClick.
        ButterKnife.bind(this);
    }
    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer LoginActivity's reference when an older instance is destroyed
        // after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        loginPresenter = new LoginPresenterImpl(this, this);
        // handler and onActivityResult both use this object, so it must be set before any
        // third-party click.
        mShareAPI = UMShareAPI.get(this);
        StatusBarCompat.compat(this, Color.WHITE);
        idPhonenumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone field blanks the password, so a remembered password does
                // not stay paired with a different account name.
                padEdit.setText("");
            }
        });
    }


    @Override
    public void onInit() {
        // Shows a one-button notice when the launching intent carries EXIT set to out.
        if (getIntent().getStringExtra("EXIT").equals("out")) {
            new CustomDialog.Builder(this).setMessage("您的账号已在其他设备登录," +
                    "请重新登录").setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
        }
        dialog = new LoadingDialog(this);
        tTv.setText(getResources().getString(R.string.login_register_tv));
        loginForgetPassword.setText(getResources().getString(R.string.login_forget_password_tv));
        // Loads remembered accounts; onResume calls init again each time the screen returns.
        init();
    }

    /**
     * Single handler for seven views, reached through the listeners that the view binder installs.
     */
    @OnClick({R.id.id_login_bt, R.id.image_wx_share, R.id.image_sina_share, R.id.image_qq_share, R.id.img1, R.id.t_tv,
            R.id.login_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_login_bt:
                // Only the trimmed text reaches the presenter, so surrounding spaces typed in
                // either field are ignored.
                loginPresenter.doLogin(idPhonenumberEdit.getText().toString().trim(), padEdit.getText().toString().trim());
                break;
            case R.id.image_wx_share:
                // WeChat authorization is started only when isWeixinAvilible finds the client
                // package; otherwise a short toast is shown and nothing else happens.
                boolean isWX = isWeixinAvilible(this);
                if (isWX) {
                    Config.dialogSwitch = false;
                    dialog.show();
                    platform = SHARE_MEDIA.WEIXIN;

                    // The worker thread only posts a message; doOauthVerify itself runs on the
                    // main thread inside handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 3;
                            handler.sendMessage(message);
                        }
                    }).start();
                } else {
                    ToastUtils.showToastShort(this, "请先安装微信客服端");
                }
                break;
            case R.id.image_qq_share:
                // Unlike the WeChat button, QQ and Sina start authorization without first checking
                // for an installed client.
                Config.dialogSwitch = false;
                dialog.show();
                platform = SHARE_MEDIA.QQ;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }).start();
                break;
            case R.id.image_sina_share:
                Config.dialogSwitch = false;
                dialog.show();
                platform = SHARE_MEDIA.SINA;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                }).start();
                break;
            case R.id.img1:
                // If mList is empty on the first click, mPopup stays null and the click does
                // nothing; a later click after accounts appear will build the popup.
                if (mList != null && mList.size() > 0) {
                    if (!mInitPopup) {
                        mInitPopup = true;
                        initPopup();
                    }
                }
                if (mPopup != null) {
                    if (!mShowing) {
                        // Drops the list just below the phone field, shifted up by 5 pixels; the
                        // else branch closes it, and onDismiss then clears mShowing.
                        mPopup.showAsDropDown(idPhonenumberEdit, 0, -5);
                        mShowing = true;
                    } else {
                        mPopup.dismiss();
                    }
                }
                break;
            case R.id.login_forget_password:
                launch(ForgetPasswordActivity.class);
                break;
            case R.id.t_tv:
                // Opens a fixed web page in whatever app handles ACTION_VIEW for this URI.
                Uri uri = Uri.parse("http://app.example/bsp/phone.php?app=wechat&act=regForWechat");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void validationError(String str) {
        ToastUtils.showToastShort(this, str);
    }

    /**
     * Routes the user using values already saved in SharedPreferenceUtil, so callers must store
     * them first, as otherLoding does. The checks run in a fixed priority and the first match
     * wins: BaseApplication.getId() equal to "456", then is_huiji equal to "2", then a non-empty
     * ident, then the type value. Only four outcomes open a screen, and each one calls Login to
     * remember the typed credentials before finish.
     */
    @Override
    public void loginSuccess() {
        String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        if (BaseApplication.getId().equals("456")) {
            Intent intent = new Intent(this, ShopManagerHome.class);
            startActivity(intent);
            Login();
            finish();
        } else if (SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji").equals("2")) {
            Intent intent = new Intent(this, VirtualpublicenvoyActivity.class);
            intent.putExtra("ewm_img", SharedPreferenceUtil.getInstance().getUserSharedPre("ewm_img"));
            startActivity(intent);
            Login();
            finish();
        } else if (!"".equals(identType) && identType != null) {
            // PHONE_MODEL is compared with one fixed model string. On that model only area gets
            // the cleared-name toast, and every other ident gets a different refusal toast.
            if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                if ("city".equals(identType)) {
                    // Refused logins clear the name in three places, the saved username,
                    // BaseApplication.userName and User_Name, so none of them keeps the refused
                    // account.
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    BaseApplication.userName = "";
                    SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                    ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                } else if ("province".equals(identType)) {
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    BaseApplication.userName = "";
                    SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                    ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                } else if ("area".equals(identType)) {
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    BaseApplication.userName = "";
                    SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                    ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                }
            } else {
                if ("area".equals(identType)) {
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    BaseApplication.userName = "";
                    SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                    ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                } else {
                    ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                }
            }
        } else {
            Log.d("+++++++++++++++角色+++++++++++++++++", mUserType);
            // member accounts are split by is_huiji and user_source. For example, is_huiji "0"
            // with user_source "1" on a model other than the fixed one only shows a waiting toast
            // and keeps the stored name.
            if ("member".equals(mUserType)) {
                String isHuiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
                String userSource = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");
                if (isHuiji.equals("1")) {
                    if (userSource.equals("0")) {
                        if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            BaseApplication.userName = "";
                            SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                            ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                        } else {
                            ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                        }
                    } else if (userSource.equals("1")) {
                        if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            BaseApplication.userName = "";
                            SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                            ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
                        } else {
                            ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                        }
                    }
                } else if (isHuiji.equals("0")) {
                    if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                        if (userSource.equals("1")) {
                            ToastUtils.showToastShort(this, "资料已提交，请耐心等待审核");
                        } else if (userSource.equals("2")) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            BaseApplication.userName = "";
                            SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                            ToastUtils.showToastShort(this, "该账号仅限于示例爱车联盟登录");
                        } else if (userSource.equals("0")) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            BaseApplication.userName = "";
                            SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                            ToastUtils.showToastShort(this, "该账号仅限于示例爱车联盟登录");
                        }
                    } else {
                        ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                    }
                }
            } else if ("business".equals(mUserType)) {
                SharedPreferenceUtil.getInstance().saveUsername("");
                BaseApplication.userName = "";
                SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                ToastUtils.showToastShort(this, "该账号仅限于示例之家登录");
            } else if ("oil_company".equals(mUserType)) {
                // oil_company and oil_blh are the only type values that open a screen here;
                // business clears the name and refuses, and any other type does nothing.
                Intent intent = new Intent(this, GasCenter.class);
                startActivity(intent);
                Login();
                finish();
            } else if ("oil_blh".equals(mUserType)) {
                Intent intent = new Intent(this, BlhGasManagerCenter.class);
                startActivity(intent);
                Login();
                finish();
            }
        }
    }

    @Override
    public void loginError(String error) {
        ToastUtils.showToastShort(this, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets an authorization that opened another app's screen deliver its
        // outcome to umAuthListener; HandleQQError receives the same listener first.
        mShareAPI.HandleQQError(this, requestCode, umAuthListener);
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 第三方登录后台
     */

    private void otherLoding(String qq_id, String wx_id, String xl_id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("qq_id", qq_id);
        map.put("wx_id", wx_id);
        map.put("xl_id", xl_id);
        map.put("registration_id", SharedPreferenceUtil.getInstance().getUserSharedPre("RegistrationId"));
        new HttpUtils().post(Constants.SERVER_URL + "phone.php?app=user&act=thirdLogin", map,
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        Log.w("we", "thirdLogin response received");
                        JSONObject jsonObject = new JSONObject(data);
                        // Two fixed message texts are checked: the first is shown as a toast
                        // without logging in, and the second triggers the save-and-route path.
                        if (!jsonObject.getString("message").equals("授权成功！")) {
                            if (jsonObject.getString("message").equals("登录成功！")) {
                                Gson gson = new Gson();
                                UserInfo userInfo = gson.fromJson(jsonObject.getString("info"), UserInfo.class);
                                // Prefixing with "" turns a null getter result into the text
                                // "null"; for example, a null city is stored as "null", not as
                                // null.
                                SharedPreferenceUtil.getInstance().saveCity("" + userInfo.getCity());
                                SharedPreferenceUtil.getInstance().saveEmail("" + userInfo.getEmail());
                                SharedPreferenceUtil.getInstance().saveId("" + userInfo.getId());
                                SharedPreferenceUtil.getInstance().saveImage("" + userInfo.getImage_id());
                                SharedPreferenceUtil.getInstance().savePhone("" + userInfo.getPhone());
                                SharedPreferenceUtil.getInstance().saveHeadImg("" + userInfo.getImgUrl());
                                String loginType = userInfo.getLogin_type();
                                SharedPreferenceUtil.getInstance().saveData("type", loginType);
                                // The username is the phone when it is non-null and non-empty,
                                // otherwise the email.
                                if (userInfo.getPhone() != null && !userInfo.getPhone().equals("")) {
                                    SharedPreferenceUtil.getInstance().saveUsername(userInfo.getPhone());
                                } else {
                                    SharedPreferenceUtil.getInstance().saveUsername(userInfo.getEmail());
                                }
                                SharedPreferenceUtil.getInstance().savePassword(userInfo.getPassword());
                                SharedPreferenceUtil.getInstance().saveId("" + userInfo.getId());
                                SharedPreferenceUtil.getInstance().saveData("status", userInfo.getStatus() + "");
                                SharedPreferenceUtil.getInstance().saveData("is_huiji", userInfo.getIs_huiji() + "");
                                SharedPreferenceUtil.getInstance().saveData("area", userInfo.getCar_area());
                                System.out.println("++++++++userInfo.getErwm_img()+++++++++++" + userInfo.getErwm_img());
                                SharedPreferenceUtil.getInstance().saveData("erwm_img", userInfo.getErwm_img());
                                SharedPreferenceUtil.getInstance().saveData("ewm_img", "" + userInfo.getEwm_img());
                                SharedPreferenceUtil.getInstance().saveData("ident", userInfo.getIdent());
                                SharedPreferenceUtil.getInstance().saveData("user_source", "" + userInfo.getUser_source());
                                SharedPreferenceUtil.getInstance().saveData("User_Name", userInfo.getUsername());
                                SharedPreferenceUtil.getInstance().saveData("Account_name", userInfo.getAccount_name());
                                System.out.println("++++++++userInfo.getAccount_name()+++++++++++" + userInfo.getAccount_name());
                                SharedPreferenceUtil.getInstance().saveData("trueName", userInfo.getTrue_name());
                                SharedPreferenceUtil.getInstance().saveToken("" + userInfo.getLogin_token());
                                // Every preference write above must come before this call, because
                                // loginSuccess reads type, ident, is_huiji, user_source and
                                // ewm_img from the store. Login then uses whatever the edit fields
                                // hold, and it stores nothing if the phone field is empty.
                                loginSuccess();


                            } else {
                                ToastUtils.showToastShort(LoginActivity.this, jsonObject.getString("message"));
                            }
                        } else {
                            ToastUtils.showToastShort(LoginActivity.this, jsonObject.getString("message"));
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // HttpUtils error text is shown to the user as a toast.
                        ToastUtils.showToastShort(LoginActivity.this, msg);
                    }
                }
        );
    }

    /**
     * Reloads mList from account.obj with Java serialization and shows img1 only when the list has
     * entries. Any failure, such as the file not existing yet on first launch, is printed and
     * leaves both mList and img1's visibility unchanged.
     */
    private void init() {
        ObjectInputStream in = null;
        try {
            InputStream is = openFileInput("account.obj");
            in = new ObjectInputStream(is);
            // The cast assumes the stored object is an ArrayList of Rememberpassword; any other
            // stored type throws ClassCastException, which lands in the catch.
            mList = (ArrayList<Rememberpassword>) in.readObject();
            if (mList.size() > 0) {
                img1.setVisibility(View.VISIBLE);
            } else {
                img1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    // Closing the object stream also closes the file stream underneath it.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Builds the account dropdown: a ListView backed by NameAdapter over mList, placed in a
     * PopupWindow as wide as the phone field and as tall as its content. Row clicks go to
     * onItemClick. NameAdapter's layout-click callback delivers an updated list, which is shown,
     * written back to account.obj and reloaded through init.
     */
    private void initPopup() {
        nameAdapter = new NameAdapter(this, mList);
        mListView = new ListView(this);
        mListView.setAdapter(nameAdapter);
        mListView.setOnItemClickListener(this);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is read once here; if the field is resized later, the popup keeps this width.
        int width = idPhonenumberEdit.getWidth();
        System.out.println(width);
        // true makes the popup focusable, so it takes touch and key focus while it is open.
        mPopup = new PopupWindow(mListView, width, height, true);
        mPopup.setOutsideTouchable(true);
        // A background drawable is set because older platform versions need one before outside
        // touches dismiss the popup.
        mPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_for_membership_manager_tv_radius_one));
        mPopup.setOnDismissListener(this);
        nameAdapter.setOnItemLayoutClickListener(new NameAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(List<Rememberpassword> list) {
                // An empty list also hides img1, clears both fields and closes the popup, since
                // nothing is left to pick.
                if (list.size() == 0) {
                    img1.setVisibility(View.GONE);
                    idPhonenumberEdit.setText("");
                    padEdit.setText("");
                    nameAdapter.setList(list);
                    nameAdapter.notifyDataSetChanged();
                    ObjectOutputStream out = null;
                    try {
                        FileOutputStream os = openFileOutput("account.obj", MODE_PRIVATE);
                        out = new ObjectOutputStream(os);
                        out.writeObject(list);
                        // init rereads the file just written, so mList and img1 follow the saved
                        // state; if the write throws, init is skipped and mList keeps its old
                        // entries.
                        init();
                    } catch (Exception e) {
                        // write failures are ignored
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    mPopup.dismiss();
                } else {
                    nameAdapter.setList(list);
                    nameAdapter.notifyDataSetChanged();
                    ObjectOutputStream out = null;
                    try {
                        FileOutputStream os = openFileOutput("account.obj", MODE_PRIVATE);
                        out = new ObjectOutputStream(os);
                        out.writeObject(list);
                        init();
                    } catch (Exception e) {
                        // write failures are ignored
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is looked up in mList, which init refreshed from the same file the adapter's
        // list was written to. The phone is set before the password because changing the phone
        // text clears the password.
        idPhonenumberEdit.setText(mList.get(position).getName());
        padEdit.setText(mList.get(position).getPasswad());
        mPopup.dismiss();
    }

    @Override
    public void onDismiss() {
        mShowing = false;
    }

    /**
     * Scans every installed package in order for the exact name com.tencent.mm and returns true at
     * the first match. It returns false for a null or unmatched list; where the platform limits
     * package visibility, the result depends on which packages this app can see.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Remembers the account typed in the fields after a routed login. If an entry with the same
     * name exists, it is replaced, the list is written, and the activity finishes before
     * returning. Otherwise the entry is appended, the list is trimmed and then written.
     */
    private void Login() {
        String input = idPhonenumberEdit.getText().toString();
        String passwae = padEdit.getText().toString();
        if ("".equals(input)) {
            return;
        }
        //添加记住账号方法
        Rememberpassword rememberpassword = new Rememberpassword();
        rememberpassword.setName(input);
        rememberpassword.setPasswad(passwae);
        // remove(Object) depends on Rememberpassword.equals; the loop below matches by name alone,
        // so an entry with the same name but a different password is still replaced.
        mList.remove(rememberpassword);
        for (int i = 0; i < mList.size(); i++) {
            if (input.equals(mList.get(i).getName())) {
                // Removing index i and appending moves the updated account to the end of the list.
                mList.remove(i);
                mList.add(rememberpassword);
                ObjectOutputStream out1 = null;
                try {
                    FileOutputStream os = openFileOutput("account.obj", MODE_PRIVATE);
                    out1 = new ObjectOutputStream(os);
                    out1.writeObject(mList);
                } catch (Exception e) {
                    // write failures are ignored
                } finally {
                    if (out1 != null) {
                        try {
                            out1.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finish();
                return;
            }
        }
        mList.add(rememberpassword);
        // Trimming removes from the front, and the bound mList.size() / 2 - 1 is recomputed after
        // each removal. With four entries the bound is 1, so index 0 is removed and three remain;
        // then 3 / 2 - 1 = 0 ends the loop.
        if (mList.size() > 3) {
            for (int i = 0; i < mList.size() / 2 - 1; i++) {
                mList.remove(i);
            }
        }
        ObjectOutputStream out = null;
        try {
            FileOutputStream os = openFileOutput("account.obj", MODE_PRIVATE);
            out = new ObjectOutputStream(os);
            out.writeObject(mList);
        } catch (Exception e) {
            // write failures are ignored
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads account.obj on every resume so mList and img1 match the saved accounts.
        init();
    }
}
