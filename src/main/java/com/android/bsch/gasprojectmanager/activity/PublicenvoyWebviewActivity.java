/*
 * Shows an invitation page in a WebView and reacts to special links that the page navigates to.
 * The "FLAG" intent extra picks the title and page: "city" selects the ambassador page, and any
 * other value selects the member page. A "share" link opens a share panel. A panel choice stores
 * the platform and share URL in fields, then a background thread posts message 2 to the
 * main-thread handler, which builds and sends the Umeng ShareAction. The shared LoadingDialog is
 * shown on create, on page start and on share. It is dismissed when a page finishes or fails, when
 * any share callback fires, and in onResume.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.presenter.ShareWindowImpl;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class PublicenvoyWebviewActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.pb)
    ProgressBar pb;
    private ShareWindowImpl shareWindow;
    /**
     * Holds the "FLAG" extra read in onInit. The share branch reads it again to pick the parameter
     * name for the shared link.
     */
    String flag;

    /**
     * The platform chosen in the share panel. It is set before message 2 is posted, so the handler
     * always reads the latest choice.
     */
    private SHARE_MEDIA share1;
    protected LoadingDialog dialog;//加载中弹窗
    private String shareUrl;

    /**
     * Created during activity construction, so it runs on the main thread. Message 2 sends the
     * share, with shorter text when the platform is SINA. Message 4 is posted after a successful
     * share and takes no action here.
     */
    public Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (share1.name().equals("SINA")) {
                    new ShareAction(PublicenvoyWebviewActivity.this).setPlatform(share1)
                            .withText("会员邀请")
                            .withTitle("")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener)
                            .share();
                } else {
                    new ShareAction(PublicenvoyWebviewActivity.this).setPlatform(share1)
                            .withText("会员邀请函")
                            .withTitle("")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener)
                            .share();
                }
            } else if (msg.what == 4) {
            }
        }
    };
    /**
     * Every callback dismisses the dialog that OnShare showed before the share started.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dialog.dismiss();

            ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享成功啦");
            // Posts message 4 from a new thread to the handler.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    Message message = new Message();
                    message.what = 4;
                    hand.sendMessage(message);


                }
            }).start();

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dialog.dismiss();

            ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享失败啦");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dialog.dismiss();
            // For QQ and QZONE a cancel ends silently. Every other platform shows the cancel
            // toast.
            if(platform.name().equals("QQ")||platform.name().equals("QZONE")){

            }else {ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享取消啦");}
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The dialog is created here because the web client callbacks and the share listener call
        // show and dismiss on it without a null check.
        dialog = new LoadingDialog(this);
        dialog.show();

    }

    @Override
    protected void onInit() {
        // The launching intent must carry FLAG. If the extra is missing, getStringExtra gives null
        // and the equals call throws.
        flag = getIntent().getStringExtra("FLAG");
        if (flag.equals("city")) {
            title_tv.setText("公益使者邀请函");
        } else {
            title_tv.setText("会员邀请函");
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // Subclasses the inner webViewClient, so shouldOverrideUrlLoading still intercepts links.
        // This override adds the dialog handling around page loads.
        webView.setWebViewClient(new PublicenvoyWebviewActivity.webViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                dialog.show();
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("++++++++22+++++");
                // super here is the inner class's empty onPageFinished, so the only effect is
                // dismissing the dialog.
                super.onPageFinished(view, url);
                dialog.dismiss();
                System.out.println("++++++++11+++++++");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("++++++++33+++++++");
                // Without this dismiss, a failed load would leave the loading dialog on screen.
                super.onReceivedError(view, errorCode, description, failingUrl);

                dialog.dismiss();
                System.out.println("++++++++44+++++++");

            }

        });
        // The chrome client only drives the progress bar pb.
        webView.setWebChromeClient(new PublicenvoyWebviewActivity.WebViewClientg());
        // Both URLs send the stored id and the login token with tab=1. "city" uses act=join with
        // account_id, and other flags use act=join2 with user_id.
        if (flag.equals("city")) {
            webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join&account_id="+ BaseApplication.getId()+"&tab=1&login_token="+SharedPreferenceUtil.getInstance().getToken());
        } else {
            webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id="+ BaseApplication.getId()+"&tab=1&login_token="+SharedPreferenceUtil.getInstance().getToken());
        }

    }


    @Override
    protected int getRootViewId() {
        return R.layout.webview_xml;
    }


    /**
     * 获取分享的图片
     *
     * @return
     */
    private UMImage getShareImg(SHARE_MEDIA share){
        UMImage image ;
        // WEIXIN and WEIXIN_CIRCLE use the bundled drawable directly. For other platforms the
        // stored "head" value is read and reset to empty unless it contains "http:", and the image
        // again comes from R.drawable.lingblh.
        if(share.name().equals("WEIXIN")||share.name().equals("WEIXIN_CIRCLE")) {
            image = new UMImage(this, R.drawable.lingblh);
        }else {
            String headurl=SharedPreferenceUtil.getInstance().getUserSharedPre("head");
            if(headurl == null || !headurl.contains("http:")){
                headurl="";
            }
            if(!"".equals(headurl) && headurl!=null){
                image = new UMImage(this, R.drawable.lingblh);
            }else {
                image = new UMImage(this, R.drawable.lingblh);
            }
        }
        // The image is set as its own thumbnail.
        image.setThumb(image);
        return image;
    }
    /**
     * 更新加载进度条，加载完成后隐藏
     */
    private class WebViewClientg extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100. The bar is hidden when it reaches 100.
            pb.setProgress(newProgress);
            if (newProgress == 100) {
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 拦截页面中的链接：分享、退出登录、关闭页面
     */
    private class webViewClient extends WebViewClient {

        /**
         * The anonymous subclass in onInit calls this empty method through super.
         */
        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Branches are tested in order, so a URL ending in "share" opens the panel even if it
            // also contains "otherLogin".
            if (url.endsWith("share")) {
                //分享
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(getWindow(), PublicenvoyWebviewActivity.this);
                    shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                        @Override
                        public void OnShare(SHARE_MEDIA share) {
                           dialog.show();
                            share1 = share;
                            if (flag.equals("city")) {
                                // The shared link keeps the same id but uses tab=2. "city" sends
                                // account_id and other flags send user_id.
                                shareUrl = "http://wx.example/bsp/phone.php?app=user&act=join2_f&account_id=" + BaseApplication.getId() + "&tab=2";
                            } else {
                                shareUrl = "http://wx.example/bsp/phone.php?app=user&act=join2_f&user_id=" + BaseApplication.getId() + "&tab=2";
                            }

                            // The ShareAction is built in the handler, so the work started on this
                            // thread only posts message 2.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    Message message = new Message();
                                    message.what = 2;
                                    hand.sendMessage(message);


                                }
                            }).start();
                        }
                    });
                }
                shareWindow.showPopWindow();
            } else if (url.contains("otherLogin")) {
                //退出
                SharedPreferenceUtil.getInstance().saveUsername("");
                SharedPreferenceUtil.getInstance().savePassword("");
                SharedPreferenceUtil.getInstance().saveId("");
                Intent loginIntent = new Intent(PublicenvoyWebviewActivity.this, LoginActivity.class);
                loginIntent.putExtra("EXIT", "out");
                startActivity(loginIntent);
                System.exit(0);
            } else if (url.endsWith("link")) {
                finish();
            } else if (url.endsWith("clicks")) {
                finish();
            }


            // Returning true for every URL stops the WebView from loading any link itself. A link
            // that matches no branch is simply dropped.
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Umeng share SDK, which needs it to finish platform logins and
        // shares that return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the field is nulled so the view is
        // not used after destruction.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses a dialog left open by a share that moved to another app, once this screen
        // returns.
        if(dialog != null) {
            dialog.dismiss();
        }

    }
}
