/*
 * Opens a server page chosen by the FLAG extra inside a WebView, with a loading dialog shown while
 * pages load. onCreateView creates the dialog. onInit maps FLAG to a screen title and a URL built
 * from Constants.SERVER_URL, the user id and the login token, then configures the WebView and
 * loads the URL. It also installs a client that shows and hides the dialog and intercepts special
 * navigation URLs. The back button and the hardware back key walk the WebView history first and
 * leave the screen only when there is none; onDestroy tears down the dialog and the WebView.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

/**
 * 区域：按 FLAG 加载对应的网页
 */
public class RegionWebView extends BaseActivity{
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.webView)
    WebView webView;

    /**
     * Created in onCreateView; shown on each page start and dismissed on each page finish and in
     * onDestroy.
     */
    protected LoadingDialog dialog;
    /**
     * Keeps its initial value when FLAG is missing or matches none of the branches in onInit.
     */
    String url ="";
    @Bind(R.id.topview)
    View topview;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        dialog=new LoadingDialog(this);
    }

    @Override
    protected void onInit() {
        Intent intent = getIntent();
        // FLAG is null when the caller sent none; equals is called on the literals, so a null flag
        // simply matches no branch.
        String flag = intent.getStringExtra("FLAG");
        // Each known FLAG sets the title and the page, and every query carries user_id or
        // account_id plus login_token. The flags txjilu, qyyyfr, xfjl, cljc, cpps, zdps and desc
        // are the ones RegionIncomeActivity sends.
        if ("gongyi".equals(flag)) {
            titleTv.setText("公益使者管理");
            // Only this branch makes the top bar visible; other flags leave it as the layout sets
            // it.
            topview.setVisibility(View.VISIBLE);
            url = Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        }else if ("huiyuan".equals(flag)) {
            titleTv.setText("区域统计");
            // This page also gets the stored user name, the password and a fixed code=2 in its
            // query.
            url = Constants.SERVER_URL + "phoneweb/associator/statistics-test.html?app=areaOperator&act=dataStatistics&username="+
                    BaseApplication.getUserName()+ "&password=" + BaseApplication.getPassword()+
                    "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() +
                    "&code=2";
        }  else if ("txjilu".equals(flag)) {
            titleTv.setText("提现记录");
            url = Constants.SERVER_URL + "phoneweb/acount/present_record.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("qyyyfr".equals(flag)) {
            titleTv.setText("区域运营分润明细");
            url = Constants.SERVER_URL + "phoneweb/acount/profit.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("xfjl".equals(flag)) {
            titleTv.setText("消费奖励明细");
            url = Constants.SERVER_URL + "phoneweb/acount/consumer_reward.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("cljc".equals(flag)) {
            titleTv.setText("车辆检测费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/cartest.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("cpps".equals(flag)) {
            titleTv.setText("产品配送费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/distribution.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("zdps".equals(flag)) {
            titleTv.setText("终端配送费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/terminal.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        }else if ("desc".equals(flag)) {
            titleTv.setText("收益说明");
            url = Constants.SERVER_URL + "phoneweb/acount/IncomeHelp.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("shouy".equals(flag)) {
            titleTv.setText("库存管理");
            // City and province identities address inventory by account_id, and every other
            // identity by user_id. For example, ident "city" with FLAG shouy requests
            // phone.php?app=goods&act=queryInventory&account_id=<id>. The same split is used for
            // diaochu and diaoru below, which also add id=<id>.
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory&account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            } else {
                url = Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            }
        } else if ("diaochu".equals(flag)) {
            titleTv.setText("调出明细");
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phoneweb/inventory/export.html?account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            } else {
                url = Constants.SERVER_URL + "phoneweb/inventory/export.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            }
        } else if ("diaoru".equals(flag)) {
            titleTv.setText("调入明细");
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))|| "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phoneweb/inventory/fold.html?account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            } else {
                url = Constants.SERVER_URL + "phoneweb/inventory/fold.html?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            }
        } else if ("vip".equals(flag)) {
            titleTv.setText("会员管理");
            url = Constants.SERVER_URL + "phoneweb/associator/huijiList.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("zgzs".equals(flag)) {
            titleTv.setText("公益使者资格证书");
            url = Constants.SERVER_URL+"phone.php?app=apply&act=applyCheck&app_type=2&user_id="+BaseApplication.getId()+"&login_token="+ SharedPreferenceUtil.getInstance().getToken();
        }
        // These settings are applied before loadUrl, so the first page already loads with
        // JavaScript on and the default cache mode.
        WebSettings webSettings = webView.getSettings();
        // 启用JS
        webSettings.setJavaScriptEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 不启用内置缩放
        webSettings.setBuiltInZoomControls(false);
        //  默认缓存策略:
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(url);
        // Each page start shows the dialog and each finish dismisses it, so one dialog instance is
        // reused for every navigation.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in order, so a URL containing both associator/next// and refresh
                // goes back instead of reloading. Returning true keeps the WebView from loading
                // the intercepted URL; false lets it load normally.
                if (url.toString().contains("associator/next//")) {
                    if (webView.canGoBack()) {
                        // Before stepping back, caching is turned off and DOM storage on, so the
                        // previous page is fetched again rather than shown from cache.
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                    }else {
                        finish();
                    }
                }else if(url.toString().contains("refresh")){
                    // A URL containing refresh reloads the current page instead of navigating to
                    // that URL.
                    webView.reload();
                }
              else if(url.contains("otherLogin")){
                    // Clears the saved user name, password and id, opens LoginActivity with
                    // EXIT=out, and then ends the whole process with System.exit(0).
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveId("");
                Intent intent = new Intent(RegionWebView.this, LoginActivity.class);
                intent.putExtra("EXIT", "out");
                startActivity(intent);
                System.exit(0);
            }else{
                    return false;
                }
                return true;
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog first in case a page was still loading, then destroys the WebView
        // and drops the reference before the base class runs its own teardown.
        dialog.dismiss();
        webView.destroy();
        webView=null;
        super.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_webview;
    }

    @OnClick(R.id.backbutton)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                // Follows the same history rule as the back key: go back one page with the cache
                // off, or close the screen when the WebView has no history.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over only while the WebView has history; otherwise it falls to the
        // default handling in super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (webView.canGoBack()) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setDomStorageEnabled(true);
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
