/*
 * Retrofit callback for gateway requests. Building the listener shows the loading dialog.
 * onResponse closes it, sends bodies whose showapi_res_code is 0 to onSuccess and routes
 * everything else to dealError. Transport failures go to the inherited onError, which closes the
 * dialog and shows a toast.
 */
package com.android.bsch.gasprojectmanager.net.juhenet;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.gasprojectmanager.net.DefaultSubscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 第三方数据网关的请求监听：showapi_res_code 为0时成功，否则把 showapi_res_error 交给 dealError
 *
 * @param <Entity> the type parameter
 */
public abstract class JuHeOnResponseListener<Entity> extends DefaultSubscriber<Entity> implements Callback<Entity> {

    public JuHeOnResponseListener(Context context) {
        super(context);
        // The dialog appears as soon as the listener is constructed, so build the listener just
        // before enqueueing the call. Overriding needLoadingDialog to return false suppresses it.
        if (dialog != null && needLoadingDialog()) {
            dialog.show();
        }
    }

    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        // The dialog is dismissed before branching, so it closes on success and on error alike.
        if (dialog != null) {
            dialog.dismiss();
        }
        // instanceof is false for a null body, for example after an HTTP error status, so that
        // case falls through to the HTTP status message.
        if (response.body() instanceof JuHeResultModel) {
            JuHeResultModel result = (JuHeResultModel) response.body();
            if (result.getShowapi_res_code() == 0) {
                onSuccess(response.body());
            } else {
                dealError(result.getShowapi_res_error());
            }
        } else {
            dealError(response.message());
        }
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
        // onError dismisses the dialog; the toast it shows is fixed and ignores t.
        onError(t);
    }

    public abstract void onSuccess(Entity entity);

    /**
     * 错误处理：提示网关返回的错误信息
     */
    protected void dealError(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
