/*
 * Shows a web page whose URL arrives in the FLAG intent extra and intercepts special links from
 * it. Links ending in aaa or bbb play or pause one of two page players through JavaScript, asking
 * for confirmation when wifi is off. Statistics links open a native screen with ids parsed from
 * the URL. An otherLogin link clears saved credentials, opens login and ends the process. The back
 * button and the Back key step back through page history; for URLs containing associator, the
 * visibility of the submit text shows whether the list page is on screen.
 */
package com.android.bsch.gasprojectmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.gasprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.Time;

public class ViewWebView extends BaseActivity {
    private boolean isWifiaa;
    private boolean isWifibb;
    /**
     * Set once the user accepts mobile data for the first player. While it is true and wifi is
     * off, an aaa link does nothing: no pause and no dialog.
     */
    private boolean aBoolean;
    /**
     * Plays the same role as aBoolean, but for the second player and bbb links.
     */
    private boolean isaBoolean;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.sumbit_tv)
    TextView sumbit_tv;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    /**
     * Holds the FLAG extra; it is both the loaded URL and the string checked for
     * membershipStatistics and associator.
     */
    String mUrl;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onInit() {
        String mFlag = getIntent().getStringExtra("FLAG");
        mUrl = mFlag;
        // A membershipStatistics URL starts on the vehicle list, so the title is set and the
        // statistics entry is shown; the back logic later reads that visibility.
        if (mFlag.contains("membershipStatistics")) {
            titleTv.setText("所属车辆列表");
            sumbit_tv.setVisibility(View.VISIBLE);
            sumbit_tv.setText("统计");
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even a stale one, and uses the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//先使用缓存，没有缓存再取联网
        // 加载URL
        webView.loadUrl(mUrl);
        // 使用 WebViewClient ，依然使用  webView.setWebViewClient 进行设置
        webView.setWebViewClient(new WebViewClient() {
            // 覆写shouldOverrideUrlLoading 拦截页面发出的特殊链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("+++++++++++++url++++++++++++++++" + url);
                //播放前判断当前是否连接wifi
                if (url.endsWith("aaa")) {

                    boolean wifiConnected = Time.isWifiConnected(ViewWebView.this);
                    if (wifiConnected) {
                        // A javascript: URL runs the page's plays() function instead of
                        // navigating.
                        webView.loadUrl("javascript:plays()");
                        isWifiaa = true;

                    } else {
                        if (!aBoolean){
                            // Playback is paused first, so nothing streams over mobile data while
                            // the dialog is open.
                            webView.loadUrl("javascript:pauses()");//点暂停
                            // The dialog appears only when NoDoubleClickUtils does not report a
                            // rapid repeat, so quick repeated links do not stack dialogs.
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(ViewWebView.this);
                                builder.setMessage("当前未连接wifi，是否用数据流量继续播放？");
                                // The confirm label sits on the negative button. Confirming
                                // resumes playback and sets aBoolean, so later aaa links on mobile
                                // data skip the dialog.
                                builder.setNegativeButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                webView.loadUrl("javascript:plays()");//点继续播放
                                                aBoolean = true;

                                            }
                                        });

                                // The cancel label sits on the positive button. Cancelling keeps
                                // playback paused and leaves aBoolean false, so the next aaa link
                                // asks again.
                                builder.setPositiveButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                webView.loadUrl("javascript:pauses()");//取消播放

                                            }
                                        });

                                builder.build().show();
                            }
                        }
                    }

                } else if (url.endsWith("bbb")) {
                    // Mirrors the aaa branch for the second player, using playother and pauseother
                    // and tracking acceptance in isaBoolean.
                    boolean wifiConnected = Time.isWifiConnected(ViewWebView.this);
                    if (wifiConnected) {
                        webView.loadUrl("javascript:playother()");
                        isWifibb = true;
                    } else {
                        if (!isaBoolean){
                            webView.loadUrl("javascript:pauseother()");
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(ViewWebView.this);
                                builder.setMessage("当前未连接wifi，是否用数据流量继续播放？");
                                builder.setNegativeButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                webView.loadUrl("javascript:playother()");
                                                isaBoolean = true;
                                            }
                                        });

                                builder.setPositiveButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                webView.loadUrl("javascript:pauseother()");
                                            }
                                        });

                                builder.build().show();
                            }
                        }
                    }
                } else if (url.contains("individualStatistics")) {//会员车辆统计
                    // For example, with "...individualStatistics?carid=12&user_id=34", carid first
                    // becomes "carid=12&user_id=34" and is cut at "&user_id=" to "carid=12";
                    // substring(6) gives "12". user_id is "user_id=34" and substring(8) gives
                    // "34". The URL therefore needs carid before &user_id, and user_id must be the
                    // last parameter, since everything after it is taken.
                    String carid = url.substring(url.indexOf("carid="));
                    carid = carid.substring(0, carid.indexOf("&user_id="));
                    String user_id = url.substring(url.indexOf("user_id="));
                    System.out.println("+++++++++++++user_id++++++++++++++++" + user_id.substring(8) + "++" + carid.substring(6));
                    Intent intent = new Intent(ViewWebView.this, MemberstatisticsActivity.class);
                    intent.putExtra("userid", user_id.substring(8));
                    intent.putExtra("carid", carid.substring(6));
                    startActivity(intent);
                } else if (url.contains("otherLogin")) {//其他设备登录此账号
                    // Saved username, password and id are overwritten with empty strings, then
                    // System.exit ends the process, which also drops the copies cached in
                    // BaseApplication's static fields.
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveId("");
                    Intent intent = new Intent(ViewWebView.this, LoginActivity.class);

                    intent.putExtra("EXIT", "out");
                    startActivity(intent);
                    System.exit(0);
                } else {
                    // 其他链接交给WebView自行加载
                    return false;
                }
                // Returning true stops the WebView from navigating to a handled link; returning
                // false lets it load the link itself.
                return true;
            }

            // 页面加载完成显示标题
            public void onPageFinished(WebView view, String url) {
                // The title bar shows the loaded page's own title, replacing any title set in
                // onInit.
                titleTv.setText(view.getTitle());
            }
        });
    }

    @OnClick({R.id.backbutton, R.id.sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit_tv:
                launch(DatastatisticsActiviuty.class);
                break;
            case R.id.backbutton:
                //支持网页返回而不是直接finish
                if (mUrl.contains("associator")) {
                    if (sumbit_tv.getVisibility() == View.VISIBLE) {
                        finish();
                    } else if (sumbit_tv.getVisibility() == View.GONE) {
                        // The cache is turned off before goBack, so the previous page is fetched
                        // again instead of served from the cache mode set in onInit.
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                        titleTv.setText("所属车辆列表");
                        sumbit_tv.setVisibility(View.VISIBLE);
                    }
                } else {

                    // For other URLs, the button walks back through page history and closes the
                    // activity only when no history is left.
                    if (webView.canGoBack()) {
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                    } else {
                        finish();
                    }
                }


                break;
            default:
                break;
        }
    }

    // Back键返回webView的上一页，而不是直接退出
// 栈里面除去加载的这张网页外还有history
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//通过监听器来监听keyCode
        // Back is intercepted only when the WebView has history; otherwise the default handling
        // runs. On associator URLs with the list showing, Back closes the activity even though
        // history exists.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {


            if (mUrl.contains("associator")) {
                if (sumbit_tv.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (sumbit_tv.getVisibility() == View.GONE) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                    titleTv.setText("所属车辆列表");
                    sumbit_tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
            }
            // Returning true consumes the Back key, so the default handling does not also run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.web_view;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and released before super.onDestroy, and the field is set to
        // null afterwards.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    public void intt() {
        // Images load automatically on API 19 and above and are turned off below it.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);   // 支持自动加载图片
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // A software layer turns off hardware acceleration for this WebView on API 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {      //关闭硬件加速
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
