/*
 * Shows the user's invitation page from the server and handles links whose URLs end in share, link
 * or clicks. Those links open a share popup, log the user out, or go to the management center. A
 * second CustomWebView loads the same page over the content and reports image long-presses here.
 * Each long-press starts an async check whose IsQR answer is posted to handler, which can add a
 * decode item to the menu. A chosen share platform travels as message 2 to hand, which hands it to
 * the share SDK, and the outcome comes back to umShareListener.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.gasprojectmanager.presenter.ShareWindowImpl;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.widget.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.widget.CustomWebView;
import com.android.bsch.gasprojectmanager.utils.ApplicationUtils;
import com.android.bsch.gasprojectmanager.utils.BitmapUtils;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.MyAsyncTask;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.util.QRPhotoUtils;
import com.google.zxing.Result;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Implements CustomWebView's long-press callback and the QR result interface that onCreateView
 * registers with QRPhotoUtils.
 */
public class Mytwodimenactivity extends BaseActivity implements CustomWebView.LongClickCallBack,IQRPhotoResult
{
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.pb)
    ProgressBar pb;
    /**
     * Holds the image URL from the last long-press. The send and save actions download from it
     * when BitmapUtils has no cached file.
     */
    private String url;

    //分享功能包括图片识别功能
    private ShareWindowImpl shareWindow;
    /**
     * A new task is created for each detection or decode request.
     */
    private MyAsyncTask mTask;
    private CustomWebView mCustomWebView;
    boolean mIsErrorPage;
    private View mErrorView;
    private CustomDialog mCustomDialog;
    /**
     * Holds the last decoded QR result, set by QRResult just before goIntent reads it.
     */
    private Result result;
    /**
     * Holds the menu entries for the long-press dialog. showDialog rebuilds it with three entries
     * each time, and handler may add a fourth.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Set by IsQR and read by handler to decide whether the decode entry is added.
     */
    private boolean isQR;
    /**
     * The loading dialog is shown on create, on page start and when a share platform is picked. It
     * is dismissed on page finish, page error, resume, and any share outcome.
     */
    protected LoadingDialog dialog;
    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        backbutton.setVisibility(View.VISIBLE);
        dialog = new LoadingDialog(this);
        dialog.show();
        // Registers this activity for QR callbacks on the singleton; onDestroy calls close on the
        // same instance.
        QRPhotoUtils.getInstance().setOnIQRPhotoResult(this);
    }

    @Override
    protected void onInit()
    {
        WebSettings webSettings = webView.getSettings();
        //设置网页支持JavaScript代码
        webSettings.setJavaScriptEnabled(true);
        //设置网页允许进行文件操作
        webSettings.setAllowFileAccess(true);
        //不设置
        webSettings.setBuiltInZoomControls(false);
        //是否支持图片
        webSettings.setBlockNetworkImage(false);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //android 5.0上webview不允许同时加载https和http,开启混合模式，解决
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //加载做种链接的地址
        webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=" + BaseApplication.getId() + "&tab=1");
        //设置webview自己复制跳转逻辑，并添加分享接口
        webView.setWebViewClient(new webViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // Shows the loading dialog on every navigation of the bound view; onPageFinished
                // and onReceivedError below dismiss it.
                dialog.show();
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                System.out.println("++++++++22+++++");
                // The super call runs webViewClient.onPageFinished, which sets the title and
                // re-enables image loading, before the dialog is dismissed.
                super.onPageFinished(view, url);
                dialog.dismiss();
                System.out.println("++++++++11+++++++");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                System.out.println("++++++++33+++++++");
                // The super call runs showErrorPage before the loading dialog is dismissed.
                super.onReceivedError(view, errorCode, description, failingUrl);
                dialog.dismiss();
                System.out.println("++++++++44+++++++");
            }
        });
        //设置进度条
        webView.setWebChromeClient(new WebViewClientg());
        // Passes this activity as the long-press listener. addContentView then lays this view over
        // the existing content, filling it.
        mCustomWebView = new CustomWebView(this, this);
        mCustomWebView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=" + BaseApplication.getId() + "&tab=1");
        // This subclass also inherits the link handling and title updates. It has no onPageStarted
        // override, so page starts in this view do not reopen the loading dialog.
        mCustomWebView.setWebViewClient(new webViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                System.out.println("++++++++55+++++++");
                super.onPageFinished(view, url);
                dialog.dismiss();
                System.out.println("++++++++66++++++");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                System.out.println("+++++++77++++++");
                // The inherited handler calls showErrorPage, which rearranges the bound webView's
                // parent, not this view.
                super.onReceivedError(view, errorCode, description, failingUrl);
                dialog.dismiss();
                System.out.println("++++++++88+++++++");
            }
        });
        // Both views share the progress bar pb, so progress from either moves the same bar.
        mCustomWebView.setWebChromeClient(new WebViewClientg());
        mCustomWebView.setFocusable(true);
        mCustomWebView.setFocusableInTouchMode(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(mCustomWebView, lp);
        intt();
    }
    @Override
    public void onLongClickCallBack(String imgUrl)
    {
        // The URL is kept so the send and save actions can download the pressed image later.
        url = imgUrl;
        mTask = new MyAsyncTask(this);
        // Starts the QR check in the background and opens the menu at once with three entries. If
        // the task reports a QR code through IsQR, the fourth entry appears later.
        mTask.execute("isqr",imgUrl);
        showDialog();
    }

    @Override
    public void QRResult(Result result)
    {
        // The result must be stored before goIntent, which reads the field. The dialog is closed
        // afterwards, so showDialog must already have created mCustomDialog.
        this.result = result;
        goIntent();
        mCustomDialog.closeDialog();
    }

    @Override
    public void IsQR(Boolean isqr)
    {
        isQR = isqr;
        // The answer reaches the adapter through handler. handler was created with the activity,
        // so it runs on the main thread whatever thread calls IsQR.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void PostExecute()
    {
    }
    //自定义的dialog，处理长按发送，保存，收藏，识别图中二维码功能
    private void showDialog()
    {
        // initAdapter runs first, so each long-press starts from three entries, and a decode entry
        // left from an earlier image is dropped.
        initAdapter();
        mCustomDialog = new CustomDialog(this)
        {
            @Override
            public void initViews()
            {
                ListView mListView = (ListView) findViewById(R.id.lv_dialog);
                mListView.setAdapter(adapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Positions follow the order in the adapter. Position 3 exists only after
                        // handler has added the decode entry.
                        switch (position)
                        {
                            case 0:
                                sendToFriends();
                                closeDialog();
                                break;
                            case 1:
                                // The image is downloaded only when no file is cached;
                                // saveImageToGallery then works from BitmapUtils.file.
                                if (BitmapUtils.file == null)
                                {
                                    BitmapUtils.getBitmap(url);
                                }
                                BitmapUtils.saveImageToGallery(Mytwodimenactivity.this);
                                closeDialog();
                                break;
                            case 2:
                                // This entry only shows a toast; nothing is stored.
                                Toast.makeText(Mytwodimenactivity.this, "已收藏", Toast.LENGTH_LONG).show();
                                closeDialog();
                                break;
                            case 3:
                                mTask = new MyAsyncTask(Mytwodimenactivity.this);
                                // The decode result comes back through QRResult, which opens it.
                                mTask.execute("parse_qrcode");
                                closeDialog();
                                break;
                        }
                    }
                });
            }
        };
        mCustomDialog.show();
    }
    private void initAdapter()
    {
        // Entries are added in the order the click switch expects: 0 send, 1 save, 2 collect.
        adapter = new ArrayAdapter<>(this, R.layout.item_dialog);
        adapter.add("发送给朋友");
        adapter.add("保存到手机");
        adapter.add("收藏");
    }
    private void sendToFriends()
    {
        // The cached file is reused when present; otherwise the image at url is downloaded first.
        if (BitmapUtils.file == null)
        {
            BitmapUtils.getBitmap(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", BitmapUtils.file);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // setFlags replaces all flags. The read grant lets the receiving app open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getTitle()));
        // Clearing the cache makes the next send or save download its image again.
        BitmapUtils.file = null;
    }
    public void goIntent()
    {
        // The decoded text is treated as a URI, so a link opens in whatever app handles it.
        Uri uri = Uri.parse(result.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // When no app can view the URI, for example plain text, the decoded text is shown as a
            // toast instead.
            Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
        }
    }
    //处理图片的handler
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Only message 0, posted by IsQR, is handled.
            if (msg.what == 0)
            {
                if (isQR)
                {
                    //图片含二维码且菜单末项不是识别项时追加
                    for (int i = 0; i < adapter.getCount(); i++)
                    {
                        // Example: with three entries, at i = 2 the entry is not the decode label,
                        // so it is appended and the count becomes 4. At i = 3 the last entry is
                        // the label, so nothing more is added. An empty adapter skips the loop.
                        if (!"识别图中二维码".equals(adapter.getItem(i)))
                        {
                            if (i == adapter.getCount() - 1)
                            {
                                adapter.add("识别图中二维码");
                            }
                        }
                    }
                }
                // Runs even when nothing was added, so the open list redraws.
                adapter.notifyDataSetChanged();
            }
        }
    };

    private UMShareListener umShareListener = new UMShareListener()
    {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dialog.dismiss();
            ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享成功啦");
            // Posts message 4 to hand from a new thread; hand takes no action for message 4.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 4;
                    hand.sendMessage(message);
                }
            }).start();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dialog.dismiss();
            ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dialog.dismiss();
            // No cancel toast is shown for the QQ and QZONE platforms.
            if (!platform.name().equals("QQ") && !platform.name().equals("QZONE")) {
                ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享取消啦");
            }
        }
    };

    public Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // share1 and shareUrl are read here. OnShare sets both before posting message 2, so
            // this order must be kept.
            if (msg.what == 2) {
                // Both branches build the same share: invitation text, an empty title, shareUrl,
                // and the image from getShareImg.
                if (share1.name().equals("SINA")) {
                    new ShareAction(Mytwodimenactivity.this).setPlatform(share1).withText("会员邀请函").withTitle("").
                            withTargetUrl(shareUrl).withMedia(getShareImg(share1)).setCallback(umShareListener).share();

                } else {
                    new ShareAction(Mytwodimenactivity.this).setPlatform(share1).withText("会员邀请函").withTitle("")
                            .withTargetUrl(shareUrl).withMedia(getShareImg(share1)).setCallback(umShareListener).share();
                }

            }
            if (msg.what == 4) {
            }
        }
    };

    /**
     * share1 is the platform picked in the share popup and shareUrl is the invite link built for
     * it; both are written in OnShare.
     */
    private SHARE_MEDIA share1;
    private String shareUrl;

    private UMImage getShareImg(SHARE_MEDIA share) {
        UMImage image;
        // For the two WEIXIN platforms the bundled drawable is used directly.
        if (share.name().equals("WEIXIN") || share.name().equals("WEIXIN_CIRCLE")) {
            image = new UMImage(this, R.drawable.lingblh);
        } else {
            String headurl = SharedPreferenceUtil.getInstance().getUserSharedPre("head");
            // The stored head URL is reset to empty unless it contains "http:". Both later
            // branches still use the same drawable, so the stored value does not change the image.
            if (headurl == null || !headurl.contains("http:")) {
                headurl = "";
            }
            if ("".equals(headurl) || headurl == null) {
                image = new UMImage(this, R.drawable.lingblh);
            } else {

                image = new UMImage(this, R.drawable.lingblh);
            }

        }
        // The image is used as its own thumbnail.
        image.setThumb(image);
        return image;
    }

    @Override
    protected void onDestroy()
    {
        // Destroys both web views before super. The QRPhotoUtils singleton is closed so it no
        // longer holds this activity as its listener.
        webView.destroy();
        webView = null;
        if (mCustomWebView != null)
        {
            mCustomWebView.destroy();
            mCustomWebView = null;
        }
        QRPhotoUtils.getInstance().close();
        super.onDestroy();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Dismisses any loading dialog that is still up when the user returns, such as one opened
        // for a share.
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }
    @Override
    protected int getRootViewId()
    {
        return R.layout.webview_xml;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can finish a share that returned from another
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    protected void showErrorPage() {
        // Assumes the bound webView's parent is a LinearLayout, or the cast fails.
        LinearLayout webParentView = (LinearLayout) webView.getParent();
        initErrorPage();
        // Removes children from the front until one is left. With three children, two are removed
        // and only the last remains.
        while (webParentView.getChildCount() > 1) {
            webParentView.removeViewAt(0);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The error view is inserted first and fills the parent.
        webParentView.addView(mErrorView, 0, lp);
        mIsErrorPage = true;
    }
    protected void initErrorPage() {
        // The error view is inflated once and reused on later failures.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.activity_url_error, null);
            TextView title_tv=(TextView)mErrorView.findViewById(R.id.title_tv);
            TextView texti=(TextView)mErrorView.findViewById(R.id.texti);
            title_tv.setText("加载失败");
            //点击刷新
            texti.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // Without a network the retry tap does nothing. With one, the error view is
                    // removed and the bound webView reloads.
                    if (ApplicationUtils.isOpenNetwork())
                    {
                        LinearLayout webParentView = (LinearLayout) webView.getParent();
                        webParentView.removeView(mErrorView);
                        webView.reload();
                    }
                }
            });
            mErrorView.setOnClickListener(null);
        }
    }

    protected void hideErrorPage() {
        LinearLayout webParentView = (LinearLayout) webView.getParent();
        mIsErrorPage = false;
        // Like showErrorPage, this keeps only the last child, which removes the error view if it
        // was inserted at the front.
        while (webParentView.getChildCount() > 1) {
            webParentView.removeViewAt(0);
        }
    }

    /**
     * Called at the end of onInit; these settings apply to the bound webView only.
     */
    public void intt(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19表示4.4
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            // 旧版本先不加载图片，页面加载完成后再开启
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 使用软件渲染层
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    //进度条
    private class WebViewClientg extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100, and the bar is hidden when it reaches 100.
            pb.setProgress(newProgress);
            if ((newProgress == 100)) {
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
    /**
     * 转跳链接拦截
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs are matched on their ending. Every branch returns true, so the web view never
            // loads a URL by itself.
            if (url.endsWith("share")) {
                // The popup and its listener are created on the first share link and reused
                // afterwards.
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(getWindow(),
                            Mytwodimenactivity.this);
                    shareWindow
                            .setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                                @Override
                                public void OnShare(SHARE_MEDIA share) {
                                    // Shows the loading dialog, stores the platform and invite
                                    // URL, then posts message 2 to hand from a new thread, where
                                    // the share is started.
                                    dialog.show();
                                    share1 = share;
                                    shareUrl = "http://wx.invite.example/bsp/phone.php?app=user&act=join2_f&user_id="
                                            + BaseApplication.getId() + "&tab=2";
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

            } else if (url.endsWith("link")) {
                // The saved user_source value decides the path: "1" logs the user out, and any
                // other value goes to ManageCenter.
                if (SharedPreferenceUtil.getInstance().getUserSharedPre("user_source").equals("1")) {
                    //退出登录
                    String userName = BaseApplication.getUserName();
                    BaseApplication.id = "";
                    BaseApplication.userName = "";
                    BaseApplication.password = "";
                    //保存相应的信息
                    SharedPreferenceUtil.getInstance().saveCity("");
                    SharedPreferenceUtil.getInstance().saveEmail("");
                    SharedPreferenceUtil.getInstance().saveId("");
                    SharedPreferenceUtil.getInstance().saveImage("");
                    SharedPreferenceUtil.getInstance().savePhone("");
                    SharedPreferenceUtil.getInstance().saveHeadImg("");
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveData("status", "");
                    SharedPreferenceUtil.getInstance().saveData("is_huiji", "");
                    SharedPreferenceUtil.getInstance().saveData("area", "");
                    SharedPreferenceUtil.getInstance().saveType(userName, "");
                    // The EXIT extra and exit_login action tell LoginActivity this is a logout,
                    // and this activity finishes.
                    Intent intent = new Intent(Mytwodimenactivity.this, LoginActivity.class);
                    intent.putExtra("EXIT", "exit");
                    intent.setAction("exit_login");
                    startActivity(intent);
                    finish();
                } else {
                    launch(ManageCenter.class);
                    finish();
                }
            } else if (url.endsWith("clicks")) {
                // Goes to ManageCenter and closes this page.
                launch(ManageCenter.class);
                finish();
            }
            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            else {
                // Other links load in the view that raised them.
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * 每次结束后重新获取webview的标题
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // The title bar shows the page title of whichever view finished. Image loading is
            // turned back on for the bound webView if intt had turned it off.
            title_tv.setText(view.getTitle());
            if (!webView.getSettings().getLoadsImagesAutomatically())
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //显示失败重新刷新
            showErrorPage();
        }
    }
}
