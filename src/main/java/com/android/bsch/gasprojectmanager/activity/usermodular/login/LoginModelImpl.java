/*
 * Sends the login request through ApiService and, when OnResponseListener reports success, copies
 * the returned admin info and the entered name and password into SharedPreferenceUtil before
 * telling the presenter. The presenter given to the constructor is the only object notified, and
 * it hears nothing from this class unless onSuccess runs. Apart from the name, password and a
 * cleared time entry, the stored values come from getCommonParams().getAdminInfo() of the
 * response.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

import android.content.Context;

import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.UserInfo;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 登录接口实现类（数据层）
 */
public class LoginModelImpl implements LoginModel {
    /**
     * Presenter notified through doSuccess once the response has been stored.
     */
    LoginPresenter loginPresenter;
    /**
     * Context used to read the app version for the request and handed to OnResponseListener.
     */
    Context mContent;

    /**
     * Called by LoginPresenterImpl with itself as loginPresenter, so the two objects reference
     * each other.
     */
    public LoginModelImpl(Context mContent,LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
        this.mContent = mContent;
    }

    @Override
    public void doLogin(final String name, final String password, String registrationid) {
        // Builds the call from the name, the password, the fixed values "3" and "", the
        // registration id, and the system type, app version and phone type from VersionCode.
        // Retrofit's enqueue below runs the call asynchronously, so doLogin returns before any
        // response arrives.
        Call<ResultModel<UserInfo>> call = ApiService.newInstance().getApiInterface().newLogin(name, password, "3", registrationid,"",
                VersionCode.getsystemtype(), VersionCode
                        .getversion(mContent), VersionCode.getphonetype());
        // Only onSuccess is overridden here, so handling of network or server errors is left to
        // OnResponseListener.
        call.enqueue(new OnResponseListener<ResultModel<UserInfo>>(mContent) {
            // Each chained getCommonParams().getAdminInfo() call expects both parts to be
            // non-null. The "" + prefix turns each value into a string, so a null field is saved
            // as the text "null".
            @Override
            public void onSuccess(ResultModel<UserInfo> stringBaseCommonModel) {
                //数据保存到共享参数
                SharedPreferenceUtil.getInstance().saveProvince(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getProvince());//省
                SharedPreferenceUtil.getInstance().saveCity(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getCity());//市
                SharedPreferenceUtil.getInstance().saveEmail(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getEmail());//邮箱
                SharedPreferenceUtil.getInstance().saveId(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getId());//用户id
                SharedPreferenceUtil.getInstance().saveImage(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getImage_id());//照片
                SharedPreferenceUtil.getInstance().savePhone(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getPhone());//手机号码
                SharedPreferenceUtil.getInstance().saveHeadImg(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getImgUrl());//头像
                // Writes the same image URL a second time, under the plain key HeadImg through
                // saveData, alongside saveHeadImg above.
                SharedPreferenceUtil.getInstance().saveData("HeadImg",""+stringBaseCommonModel.getCommonParams().getAdminInfo().getImgUrl());//头像
                // The point value is stored here as a string and again under carPoint further
                // down.
                SharedPreferenceUtil.getInstance().savePoint(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getPoint());//积分
                SharedPreferenceUtil.getInstance().saveToken(""+stringBaseCommonModel.getCommonParams().getAdminInfo().getLogin_token());//登录密钥
                SharedPreferenceUtil.getInstance().saveUsername(""+name);//登录用户名
                // When called from LoginPresenterImpl, password is already the MD5 value, so the
                // hash is stored rather than the typed text.
                SharedPreferenceUtil.getInstance().savePassword(""+password);//密码
                SharedPreferenceUtil.getInstance().saveData("status",""+stringBaseCommonModel.getCommonParams().getAdminInfo().getStatus());//状态

                SharedPreferenceUtil.getInstance().saveData("ewm_img",""+stringBaseCommonModel.getCommonParams().getAdminInfo().getEwm_img());//二维码
                SharedPreferenceUtil.getInstance().saveData("is_huiji",""+stringBaseCommonModel.getCommonParams().getAdminInfo().getIs_huiji());//是否是会集用户
                SharedPreferenceUtil.getInstance().saveData("user_source",""+stringBaseCommonModel.getCommonParams().getAdminInfo().getUser_source());//来源
                // From here on, values are passed without the "" + prefix, so a null field stays
                // null instead of becoming "null".
                SharedPreferenceUtil.getInstance().saveData("area",stringBaseCommonModel.getCommonParams().getAdminInfo().getCar_area());//需求单区域
                SharedPreferenceUtil.getInstance().saveData("city_namw",stringBaseCommonModel.getCommonParams().getAdminInfo().getArea());//车详情的城市
                // Clears the time entry to an empty string on every successful login.
                SharedPreferenceUtil.getInstance().saveData("time","");//车详情的时间段
                String loginType=stringBaseCommonModel.getCommonParams().getAdminInfo().getLogin_type();
                // The login type is kept under the generic key type.
                SharedPreferenceUtil.getInstance().saveData("type",loginType);//是否是维修人员
                SharedPreferenceUtil.getInstance().saveData("carPoint",stringBaseCommonModel.getCommonParams().getAdminInfo().getPoint());//车积分
                SharedPreferenceUtil.getInstance().saveData("ident",stringBaseCommonModel.getCommonParams().getAdminInfo().getIdent());//技师认证情况
                SharedPreferenceUtil.getInstance().saveData("erwm_img",stringBaseCommonModel.getCommonParams().getAdminInfo().getErwm_img());//司机二维码
                SharedPreferenceUtil.getInstance().saveData("phone", stringBaseCommonModel.getCommonParams().getAdminInfo().getPhone());//电话
                SharedPreferenceUtil.getInstance().saveData("Account_name", stringBaseCommonModel.getCommonParams().getAdminInfo().getAccount_name());//账号
                SharedPreferenceUtil.getInstance().saveData("User_Name",stringBaseCommonModel.getCommonParams().getAdminInfo().getUsername());//姓名
                SharedPreferenceUtil.getInstance().saveData("company_id",stringBaseCommonModel.getCommonParams().getAdminInfo().getCompany_id());//企业账号id
                SharedPreferenceUtil.getInstance().saveData("Have_machine",stringBaseCommonModel.getCommonParams().getAdminInfo().getHave_machine());//是否有机器

                // Runs after all the writes above, so the presenter and view react only once the
                // stored values are in place.
                loginPresenter.doSuccess();
            }
        });
    }
}
