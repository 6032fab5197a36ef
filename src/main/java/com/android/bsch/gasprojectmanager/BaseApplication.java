/*
 * Sets up process-wide state at startup and exposes it through static fields and getters. onCreate
 * builds the Volley request queue, starts the share, scanner, push and speech SDKs, creates the
 * app directory, records the screen size and stores this instance in three static references, so
 * those getters return null before it runs. Login fields are read lazily from SharedPreferenceUtil
 * and then cached in memory; their setters change only that cache. A lifecycle callback keeps the
 * last resumed Activity. addActivity and exit keep a list of activities to finish before the
 * process is ended.
 */
package com.android.bsch.gasprojectmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.vollyutil.RequestQueueUtil;
import com.android.volley.RequestQueue;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseApplication extends MultiDexApplication {

    private static final String CACHE_RELATIVE_PATH = "/.com.liveshow/cache/";
    public static String password = null;
    public static String city = null;
    public static String province = null;
    public static String userName = null;
    public static String id = null;
    public static String MAP_BD_PKG = "com.baidu.BaiduMap";
    public static String MAP_ALI_PKG = "com.autonavi.minimap";
    public static String APP_NAME = "百路汇之友";
    public static Map<String, Long> map;
    public static Map<String, Long> forget_map;
    public static BaseApplication myApplication;
    public static final int B_MAP_CLIENT = 1;
    public static final int A_MAP_CLIENT = 2;
    public static final int TC_MAP_CLIENT = 3;
    public static final int B_MAP_WEB = 4;
    public static final int A_MAP_WEB = 5;
    public static final int TC_MAP_WEB = 6;
    public static int statusHeight;  //状态栏高度
    // Volley RequestQueue
    public static RequestQueue sRequestQueue;
    /**
     * Set in onCreate; getAsset and getAppContext depend on it, so both need onCreate to have run
     * first.
     */
    private static Context context;//应用上下文
    /**
     * Replaced on every onActivityResumed; getAppActivity returns null until the first activity
     * resumes.
     */
    private static Activity baseAtivity;//当前显示的Activity
    public static Context mTTsContext = null;

    /**
     * Two fields that differ only in case: typeFace is filled lazily by getAsset, and typeface is
     * set by setTypeface.
     */
    public static Typeface typeFace;
    public static Typeface typeface;
    /**
     * Raw list created in onCreate; addActivity appends to it and exit finishes its entries.
     */
    private List activitys = null;
    private static BaseApplication INSTANCE;
    private String LOG_TAG = BaseApplication.class.getName();
    private static int width;
    private static int height;

    {   // set wechat id and secret
        // Runs as an instance initializer, so the share platforms are configured while the object
        // is built, before attachBaseContext and onCreate.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
// 设置新浪微博的appKey和appSecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
// 设置微博回调地址
        Config.REDIRECT_URL = "https://api.weibo.com";
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * Returns the Application stored in onCreate, or null before that.
     */
    public static Context getAppContext() {
        return BaseApplication.context;
    }

    public static Activity getAppActivity() {
        return BaseApplication.baseAtivity;
    }

    /**
     * Returns the same object as getInstance, typed as Application.
     */
    public static Application getContext() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The request queue is created first, so the rest of startup and any later screen can use
        // sRequestQueue.
        sRequestQueue = RequestQueueUtil.getRequestQueue(this);
        mTTsContext = getApplicationContext();
        activitys = new LinkedList();
        context = this;
        INSTANCE = this;
        myApplication = this;
        UMShareAPI.get(this);
        ZXingLibrary.initDisplayOpinion(this);
        JPushInterface.setDebugMode(false);  // 关闭日志
        JPushInterface.init(this);
        initAppDiretory();
        // The push registration id is read right after JPushInterface.init and saved under the key
        // RegistrationId for other code to read.
        String RegistrationId = JPushInterface.getRegistrationID(this);
        SharedPreferenceUtil.getInstance().saveData("RegistrationId", RegistrationId);
        // 初始化语音服务，设置应用appid
        SpeechUtility.createUtility(context, "appid=" + "YOUR_IFLYTEK_APP_ID" + "," + "force_login" + "=true");
        getDisplayWidthAndHeight();
        //记录当前显示的activity
        BaseApplication.this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
            }

            // Only resume is tracked, so baseAtivity holds the activity that most recently came to
            // the foreground.
            @Override
            public void onActivityResumed(Activity activity) {
                //存储当前Activity
                BaseApplication.baseAtivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    // 获取城市
    public static String getCity() {
        // A null or empty city triggers a read from preferences. Once a non-empty value is cached,
        // later preference changes are not seen. If preferences return an empty string, every call
        // reads them again.
        if (city==null||"".equals(city)){

            city = SharedPreferenceUtil.getInstance().getUserSharedPre("city");
        }
        return city;
    }
    // 获取省份
    public static String getProvince() {
        if (province==null||"".equals(province)){

            province = SharedPreferenceUtil.getInstance().getUserSharedPre("province");
        }
        return province;
    }


    // 获取id
    public static String getId() {
        if (id==null||"".equals(id)){
            id = SharedPreferenceUtil.getInstance().getUserSharedPre("id");
        }
        return id;
    }

    // 获取密码
    public static String getPassword() {
        // Follows the same lazy pattern as getCity, using the "password" key.
        if (password==null||"".equals(password)){
            password = SharedPreferenceUtil.getInstance().getUserSharedPre("password");
        }
        return password;

    }

    // 设置密码
    public static void setPassword(String psw) {
        // Changes only the in-memory copy; preferences stay unchanged. Passing null or "" makes
        // the next getPassword reload the stored value.
        password = psw;
    }

    // 获取用户名
    public static String getUserName() {
        if (userName==null||"".equals(userName)){
            userName = SharedPreferenceUtil.getInstance().getUserSharedPre("username");
        }
        return userName;
    }

    // 设置用户名
    public static void setUserName(String user) {
        // Changes only the cached name. A null or empty value falls back to the "username"
        // preference on the next getUserName.
        userName = user;
    }

    public static Typeface getAsset() {
        // The font is loaded from assets on the first call and reused afterwards.
        if (typeFace == null) {
            typeFace = Typeface.createFromAsset(BaseApplication.context.getAssets(), "fonts/ziti.ttf");
        }
        return typeFace;//typeFace 使用ziti
    }

    /**
     * 创建项目相关文件所在文件夹
     */
    private void initAppDiretory() {
        File appDir = new File(Constants.APP_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    /**
     * Loads the same asset font and uses reflection to overwrite the static Typeface.SANS_SERIF,
     * so views that use the default sans-serif face render with it. A reflection failure only
     * prints a stack trace and leaves the default face as it is.
     */
    public void setTypeface() {

        typeface = Typeface.createFromAsset(getAssets(), "fonts/ziti.ttf");
        try {
            // SANS_SERIF is final, so setAccessible(true) is needed before Field.set can replace
            // it; the null target means a static field.
            Field field = Typeface.class.getDeclaredField("SANS_SERIF");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public static BaseApplication getInstance() {
        return INSTANCE;
    }


    /**
     * 获取手机屏幕宽度和高度
     */
    private void getDisplayWidthAndHeight() {
        // Width and height are captured once at startup; they change later only through setWidth
        // or setHeight.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        BaseApplication.width = wm.getDefaultDisplay().getWidth();
        BaseApplication.height = wm.getDefaultDisplay().getHeight();
    }

    public static int getHeight() {
        return height;
    }

    /**
     * An instance method that writes the shared static value read by getHeight.
     */
    public void setHeight(int height) {
        BaseApplication.height = height;
    }

    public static int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        BaseApplication.width = width;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded during startup.
        MultiDex.install(this);
    }

    //将Activity加入列表，便于退出时统一关闭

    public void addActivity(Activity activity) {
        // An activity already in the list is not added again. The first add skips the contains
        // check because the list is empty.
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }

    }

    //关闭程序
    public void exit() {
        // Each tracked activity is finished in insertion order, then System.exit(0) ends the
        // process.
        if (activitys != null && activitys.size() > 0) {
            for (int i = 0; i < activitys.size(); i++) {
                ((Activity) activitys.get(i)).finish();
            }
        }
        System.exit(0);
    }


}
