/*
 * Provides one shared Retrofit client for a set of multipart POST endpoints addressed by relative
 * paths such as 1072-2 and 862-2, resolved against the base URL that JuHeServiceBuilder
 * configures. The private constructor builds the ApiInterface proxy once, newInstance hands out
 * the single JuHeApiService, and callers reach the requests through getApiInterface. Each
 * interface method only returns an unexecuted Call whose response body is parsed into
 * JuHeResultModel of a method-specific type; running it with execute or enqueue is left to the
 * caller.
 */
package com.android.bsch.gasprojectmanager.net.juhenet;

import com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.gasprojectmanager.adapter.Showapiresbody;
import com.android.bsch.gasprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.gasprojectmanager.model.CardCheckResponse;
import com.android.bsch.gasprojectmanager.model.CarnameChaxunModle;
import com.android.bsch.gasprojectmanager.model.RulesRegulations;
import com.android.bsch.gasprojectmanager.model.SechCade;
import com.android.bsch.gasprojectmanager.model.ShowapiResBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class JuHeApiService {
    private ApiInterface apiInterface;
    private static JuHeApiService instance;
    private static final String LOG_TAG = JuHeApiService.class.getName();

    /**
     * Private, so instances come only from newInstance; the proxy built here is the one every
     * later getApiInterface call returns.
     */
    private JuHeApiService() {
        apiInterface = JuHeServiceBuilder.newInstance().build(ApiInterface.class);
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }


    public static JuHeApiService newInstance() {

        // Creates the service on the first call only and returns that same object afterwards, so
        // the Retrofit proxy is built once.
        if (instance == null) instance = new JuHeApiService();
        return instance;
    }

    public interface ApiInterface {
        /**
         * Sends account number and account name to 1072-2; getSechCade1 uses the same path and
         * adds a needBelongArea part.
         */
        @Multipart
        @POST("1072-2") Call<JuHeResultModel<Showapiresbody>> getShowapiresbody(@Part("showapi_appid") String appid,
                                                                                @Part("showapi_sign") String app, @Part("acct_pan") String acct_pan,
                                                                                @Part("acct_name") String acct_name);

        @Multipart
        @POST("30-7") Call<JuHeResultModel<SechCade>> getSechCade(@Part("showapi_appid") String appid,
                                                                  @Part("showapi_sign") String app, @Part("cardNum") String cardNum);

        /**
         * Sends account number, name, phone number, certificate type and certificate id to 1072-5
         * and parses the reply as CardCheckResponse.
         */
        @Multipart
        @POST("1072-5") Call<JuHeResultModel<CardCheckResponse>> price(@Part("showapi_appid") String appid,
                                                                       @Part("showapi_sign") String app, @Part("acct_pan") String acct_pan,
                                                                       @Part("acct_name") String acct_name, @Part("phone_num") String phone_num,
                                                                       @Part("cert_type") String cert_type, @Part("cert_id") String cert_id);


        //根据姓名，卡号， 判定银行卡正确(添加卡)
        @Multipart
        @POST("1072-2") Call<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>> getSechCade1(@Part("showapi_appid") String appid,
                                                                                            @Part("showapi_sign") String app, @Part("acct_pan") String acct_pan,
                                                                                            @Part("acct_name") String cardNum, @Part("needBelongArea") String needBelongArea);

        //归属地查询
        @Multipart
        @POST("862-2") Call<JuHeResultModel<CarnameChaxunModle>> getShemfem(@Part("showapi_appid") String appid,
                                                                            @Part("showapi_sign") String app, @Part("preCarNum") String preCarNum,
                                                                            @Part("province") String cardNum);
        //获取城市车辆限行规则
        @Multipart
        @POST("862-2") Call<JuHeResultModel<RulesRegulations>> getJuHeCity(@Part("showapi_appid") String appid,
                                                                           @Part("showapi_sign") String app, @Part("preCarNum") String preCarNum,
                                                                           @Part("province") String cardNum);

        /**
         * Posts area, needMoreDay and areaid to 9-2; the fourth parameter is named cardNum but is
         * sent as needMoreDay.
         */
        @Multipart
        @POST("9-2") Call<JuHeResultModel< ShowapiResBody >> weather(@Part("showapi_appid") String appid,
                                                                     @Part("showapi_sign") String app, @Part("area") String area,
                                                                     @Part("needMoreDay") String cardNum, @Part("areaid") String areaid);
    }
}
