/*
 * Shows a customer-service web page and turns its link clicks into native actions: a contact
 * dialog that opens an external app, an email composer, a suggestion screen or a phone call.
 * onInit builds the page URL from the intent's type extra and starts an asynchronous request whose
 * response fills the phone, account and email fields. It then configures and loads the WebView,
 * whose client matches each navigated URL by substring and consumes the ones it handles. The back
 * button and the back key both step back through page history before closing the activity.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CallServiceModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class ServiceCenterWeb extends BaseActivity {
    /**
     * Request code passed with the CALL_PHONE permission request in CallPhone.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.web)
    WebView web;

    /**
     * Contact values from the service response. They stay null until onSuccess runs, and the
     * dialogs and the email intent read whatever value is present at click time.
     */
    String mTel;
    String mWx;
    String mEmail;

    /**
     * The intent's type extra. It sets the query parameter in the page URL and also chooses which
     * of the two contact endpoints is called.
     */
    String type;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText("客服中心");
        type = getIntent().getStringExtra("type");
        // Uri.encode escapes the type before it enters the query. With type "4", the URL ends in
        // serviceCenter.html?type=4&isAndriod=1 after the SERVER_URL prefix.
        String mUrl = Constants.SERVER_URL + "phoneweb/service/serviceCenter.html?" + "type=" + Uri.encode(type) + "&isAndriod=1";
        // Types "4" and "5" use a different service-contact endpoint
        Call<ResultModel<CallServiceModel>> call;
        if (type.equals("4") || type.equals("5")) {
            call = ApiService.newInstance().
                    getApiInterface().callService(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this),
                    VersionCode.getphonetype());
        } else {
            call = ApiService.newInstance().
                    getApiInterface().callService1(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this),
                    VersionCode.getphonetype());
        }

        // The request is asynchronous, so the page can load and be clicked before the contact
        // fields are set.
        call.enqueue(new OnResponseListener<ResultModel<CallServiceModel>>(ServiceCenterWeb.this) {
            @Override
            public void onSuccess(ResultModel<CallServiceModel> result) {
                mTel = result.getInfo().getPhone();
                mWx = result.getInfo().getWx();
                mEmail = result.getInfo().getEmail();
            }
        });
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);// 设置缩放图标
        webSettings.setAllowContentAccess(true); // 启用内容URL访问
        webSettings.setAllowFileAccess(false); // 禁用文件系统（file://格式URL）的访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 关闭file://页面的跨源访问
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // JavaScript弹出窗口
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        web.loadUrl(mUrl);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("online")) {
                    // When isDoubleClick reports true, the dialog is skipped but the URL is still
                    // consumed.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(ServiceCenterWeb.this);
                        builder.setMessage("微信服务号：" + mWx)
                                .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Starts a fixed launcher activity of an external package
                                        // in a new task. If it cannot be started, the exception is
                                        // caught and a toast asks the user to check that the app
                                        // is installed.
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                            intent.setPackage("com.tencent.mm");
                                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setComponent(cmp);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.showToastShort(ServiceCenterWeb.this, "请检查是否安装微信");
                                        }
                                    }
                                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
                    }
                } else if (url.contains("email")) {
                    // If no email has arrived from the service yet, the link is consumed and
                    // nothing opens.
                    if (mEmail == null) {
                        return true;
                    }
                    Intent it = new Intent(Intent.ACTION_SENDTO);
                    // mEmail is used as the data URI, with the mailto: scheme added when the
                    // server value does not carry it.
                    it.setData(Uri.parse(mEmail.startsWith("mailto:") ? mEmail : "mailto:" + mEmail));
                    it.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                    it.putExtra(Intent.EXTRA_TEXT, "这是内容");
                    // If no app handles the mailto intent, the exception is only logged and the
                    // click has no visible effect.
                    try {
                        startActivity(it);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("suggestion")) {
                    Intent it = new Intent(ServiceCenterWeb.this, SuggestionDetailsActivity.class);
                    startActivity(it);
                } else if (url.contains("callphone")) {
                    CallPhone();
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Asks for CALL_PHONE when it is not granted and returns without showing a dialog. Once the
     * permission is granted, a later call shows the number and places the call after confirmation.
     */
    public void CallPhone() {

        if (ActivityCompat.checkSelfPermission(ServiceCenterWeb.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ServiceCenterWeb.this,
                    new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
        } else {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CustomDialog.Builder builder = new CustomDialog.Builder(ServiceCenterWeb.this);
                builder.setMessage("客服电话：" + mTel)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                                // Permission is checked again because it can be revoked while the
                                // dialog is open. Without it, the call is not started.
                                if (ActivityCompat.checkSelfPermission(ServiceCenterWeb.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    startActivity(intent);
                                }
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
            }
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.service_center_web;
    }

    /**
     * Goes back one page in the WebView history with caching disabled, so the previous page is
     * fetched again. When there is no history, the activity finishes.
     */
    @OnClick({R.id.back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                if (web.canGoBack()) {
                    web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    web.getSettings().setDomStorageEnabled(true);
                    web.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when there is page history; otherwise the superclass
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            if (web.canGoBack()) {
                web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                web.getSettings().setDomStorageEnabled(true);
                web.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
