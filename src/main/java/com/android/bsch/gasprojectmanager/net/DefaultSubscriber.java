/*
 * Base for request listeners. It keeps the page context and, when that context is non-null, a
 * LoadingDialog that subclasses may show. onError dismisses that dialog and then shows a fixed
 * network-failure toast.
 */
package com.android.bsch.gasprojectmanager.net;

import android.content.Context;
import android.widget.Toast;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;

/**
 * 请求监听的基类：持有页面的context和等待dialog（context为null时没有dialog），
 * 网络请求失败时关闭dialog并提示
 *
 * @param <Entity> the type parameter
 */
public abstract class DefaultSubscriber<Entity> {

    protected Context context;

    protected LoadingDialog dialog;

    /**
     * A null context, for example in a background request, means no dialog is created, so every
     * later use of dialog must check for null.
     */
    public DefaultSubscriber(Context context) {
        this.context = context;
        if (context != null) {
            dialog = new LoadingDialog(context);
        }
    }

    /**
     * 是否显示等待dialog
     */
    protected boolean needLoadingDialog() {
        return true;
    }

    /**
     * 成功时是否提示后台返回的message
     */
    protected boolean showSuccessMessage() {
        return false;
    }

    /**
     * 网络请求失败
     */
    public void onError(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The toast uses the application instance rather than context, so it still works when
        // context is null.
        Toast.makeText(BaseApplication.getInstance(), "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
