/*
 * Base for the app's screens. onCreate sets the layout from getRootViewId, optionally attaches a
 * SlidingLayout and sizes a status-bar spacer, then binds views and calls onCreateView and onInit
 * in that order. Subclasses choose these extras by overriding enableSliding and fullScreen. The
 * status bar height is read by reflection and cached in the shared BaseApplication.statusHeight,
 * getResources resets the configuration on every call, and launch wraps Intent creation for
 * opening another screen.
 */
package com.android.bsch.gasprojectmanager.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.SlidingLayout;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: the findViewById for ll_bar and ButterKnife.bind below both search the
        // view tree that this call creates.
        setContentView(getRootViewId());
        if (enableSliding()) {
            SlidingLayout rootView = new SlidingLayout(this);
            // rootView is not kept; the activity is linked to it only through bindActivity.
            rootView.bindActivity(this);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // FLAG_TRANSLUCENT_STATUS is available only from API level 19, so older devices skip the
        // spacer and the flag.
        if (fullScreen() && Build.VERSION.SDK_INT >= 19) {
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            if (linear_bar != null) {
                linear_bar.setVisibility(View.VISIBLE);

                // A failed read leaves 0 here, so the lookup is tried again by the next
                // full-screen activity.
                if (BaseApplication.statusHeight == 0) {
                    //第一次获取系统状态栏的高度
                    BaseApplication.statusHeight = getStatusBarHeight();
                }
                // The cast holds only when ll_bar's parent is a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
                params.height = BaseApplication.statusHeight;
                linear_bar.setLayoutParams(params);

            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Runs before onCreateView and onInit, so subclasses already see their @Bind fields set.
        ButterKnife.bind(this);
        onCreateView(savedInstanceState);
        onInit();
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

    }

    /**
     * 通过反射读取系统状态栏高度，失败时返回0
     */
    private int getStatusBarHeight() {
        // Stays 0 when any step of the reflective lookup throws, and onCreate treats 0 as not yet
        // known.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");

            // The field holds a resource id, which getDimensionPixelSize turns into a pixel size
            // for the current display.
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 是否允许全屏返回
     * @return
     */
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public Resources getResources() {
        //恢复默认配置
        Resources res = super.getResources();
        // Every call resets the configuration to defaults, so fontScale returns to 1 and text
        // ignores the system font size; this also applies to the lookup in getStatusBarHeight.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 是否全屏
     */
    protected boolean fullScreen() {
        return false;
    }

    /**
     * 布局
     * @return
     */
    protected abstract int getRootViewId();

    protected abstract  void onInit();//做内部各种初始化操作

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    public void update(){}


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onStop() {
        super.onStop();

    }
    /**
     * 无参跳转
     *
     * @param clazz
     */
    protected void launch(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 跳转参数为value的指定界面
     *
     * @param clazz 界面
     * @param name  参数名称
     * @param value 参数2
     */
    protected void launch(Class clazz, String name, Bundle value) {
        Intent intent = new Intent(this, clazz);
        // A null or empty name only logs an error; the activity still starts, just without the
        // extra.
        if (!TextUtils.isEmpty(name)) {

            intent.putExtra(name, value);
        } else {
            Log.e("BaseActivity", "跳转类：" + clazz.getName() + "参数不完整，请检查！");
        }
        startActivity(intent);
    }

}
