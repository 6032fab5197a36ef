/*
 * Base Retrofit callback, also a DefaultSubscriber, that turns HTTP responses into ResultModel
 * outcomes. onResponse dismisses the inherited dialog and then dispatches on status. A "success"
 * status goes to the subclass's onSuccess, optionally with a toast, and any other status goes to
 * dealError, which toasts the server message. After either path, an error code of "100" clears the
 * stored credentials, starts LoginActivity with an EXIT extra and ends the process. A missing body
 * and transport failures both end in onError.
 */
package com.android.bsch.gasprojectmanager.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 需要显示等待dialog的请求监听
 *
 * @param <Entity> the type parameter
 */
public abstract class OnResponseListener<Entity> extends DefaultSubscriber<Entity> implements Callback<Entity> {

    public OnResponseListener(Context context) {
        super(context);
        // needLoadingDialog runs inside this constructor, so overrides must not depend on subclass
        // fields, which are not assigned yet.
        if (dialog != null && needLoadingDialog()) {
            dialog.show();
        }
    }

    public OnResponseListener(Context context, boolean rxbus) {
        // This variant never shows the dialog and ignores the boolean.
        super(context  );
    }



    // 边界情况 通过网络请求成功后 重写请求这一方法 成功网络请求 将response.body（）转换为model进行代码逻辑处理
//    如果出现错误 走100这一个边类型 拿到错误类型结束菊花 将共享首选项中保存的数据清空 重新登录
    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        if (dialog!=null){
            dialog.dismiss();
        }
        // A body that is not a ResultModel falls through both branches, so neither onSuccess nor
        // onError runs.
        if (response.body() != null && response.body() instanceof ResultModel) {
            if (dialog != null) {
                //取消显示等待dialog
                dialog.dismiss();
            }
            // 查询success状态 调用公共模块类的结果
            ResultModel commonModel = (ResultModel) response.body();
            // The comparison is exact and case-sensitive, and a null status is treated as an
            // error.
            if ("success".equals(commonModel.getStatus())) {
                if (showSuccessMessage()) {
                    Toast.makeText(context, commonModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                onSuccess(response.body());
            } else {
                dealError(response.body());
            }
            // 错误码100：清空登录信息 重新登录
            // 列表请求没有 context 和 dialog：从 Application 启动登录页
            if ("100".equals(commonModel.getErrorCode())){
                // This runs after onSuccess or dealError, so their handling finishes before the
                // session is cleared.
                SharedPreferenceUtil.getInstance().saveUsername("");
                SharedPreferenceUtil.getInstance().savePassword("");
                SharedPreferenceUtil.getInstance().saveId("");
                // With no listener context, the Application context is used. Starting an activity
                // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                Context from = context != null ? context : BaseApplication.getInstance();
                Intent intent = new Intent(from, LoginActivity.class);
                intent.putExtra("EXIT", "out");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                from.startActivity(intent);
                System.exit(0);
            }
        } else if (response.body() == null) {
            // The HTTP code and message are wrapped in an Exception, so a missing body takes the
            // same onError path as a network failure.
            onError(new Exception("HTTP " + response.code() + " " + response.message()));
        }

    }

    // 边界情况 网络请求失败
    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
        // Subclasses that override onError receive transport failures through this path as well.
        onError(t);
    }


    /**
     * success：执行继承时的返回方法
     *
     * @param entity the entity
     */
    // 模板方法 由子类去实现 转换之后的实体类
    public abstract void onSuccess(Entity entity);

    /**
     * error：错误处理
     *
     * @param entity the entity
     */
    // 错误处理的内容
    protected void dealError(Entity entity) {
        // The cast assumes Entity is a ResultModel, and onResponse only calls this with one.
        ResultModel commonModel = (ResultModel) entity;
                 // Uses the Application context, so the toast works for listeners that were built
                 // with a null context.
                 if (commonModel.getMessage()!=null && !TextUtils.isEmpty(commonModel.getMessage())){
                Toast.makeText(BaseApplication.getInstance(), commonModel.getMessage(), Toast.LENGTH_SHORT).show();
                 }
    }

}
