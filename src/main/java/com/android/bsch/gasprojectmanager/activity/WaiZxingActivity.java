package com.android.bsch.gasprojectmanager.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;


/**
 * 二维码扫描结果
 */
public class WaiZxingActivity extends BaseActivity {

    @Bind(R.id.text)
    TextView text;           //字段结果（已经是获取到的二维码结果）
    @Bind(R.id.web_id)
    WebView web_id;

    /**
     * The raw scanned string; onInit calls startsWith on it directly, so the extra is expected to
     * be present.
     */
    String result;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected int getRootViewId() {
        return R.layout.waizxinf_item;
    }

    @Override
    protected void onInit() {
        result = getIntent().getStringExtra("zxing");
        if (result.startsWith("http://")) {
            // Uses contains rather than startsWith, so the host prefix may appear anywhere in the
            // string.
            if (result.contains("http://weixin.qq.com")) {
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try {
                    // An explicit component plus package targets the named app's launcher
                    // activity. If starting it throws, for example when the app is absent, the
                    // catch shows a toast instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setData(Uri.parse(result));
                    intent.setPackage("com.tencent.mm");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastShort(this,"请检查是否安装微信");
                }
            } else if (result.contains("http://u.wechat.com")) {
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setData(Uri.parse(result));
                    intent.setPackage("com.tencent.mm");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastShort(this,"请检查是否安装微信");
                }
            } else if (result.contains("http://qm.qq.com")) {
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try{
                    // Starts the package's default launch entry; the scanned address is shown in
                    // the text view but is not passed to the app.
                    Intent intent= getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToastShort(this,"请检查是否安装qq");
                }
            } else {
                web_id.setVisibility(View.VISIBLE);
                WebSettings webSettings = web_id.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setBuiltInZoomControls(true);
                // The client is set after loadUrl, so it governs only the navigations that follow.
                web_id.loadUrl(result);
                web_id.setWebViewClient(new webViewClient());
            }
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(result);
        }

    }

    /**
     * Loading each requested URL back into the same view and returning true keeps navigation in
     * the embedded page rather than handing it to an outside browser.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
