/*
 * Declares the app's HTTP API as Retrofit method signatures and hands out one shared object that
 * implements them. ApiService is a lazily created singleton: its private constructor asks
 * ServiceBuilder for an implementation of the nested ApiInterface, and callers reach it through
 * newInstance().getApiInterface(). Each interface method describes one multipart POST to
 * phone.php, where the app and act query values pick the server action and each @Part parameter
 * becomes one form part, written in parameter order. Most calls carry a login_token, an identity
 * part named user_id or account_id, and the three device parts app_system, app_version and
 * app_phone_device. The methods only build Retrofit Call objects; nothing goes over the network
 * until a caller executes or enqueues the returned Call.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.activity.CalloutActivity.DiaochuScanListModel;
import com.android.bsch.gasprojectmanager.activity.allocation.DiaoRuScanListModel;
import com.android.bsch.gasprojectmanager.activity.allocation.DiaoRuScanModle;
import com.android.bsch.gasprojectmanager.model.AboutCodeModel;
import com.android.bsch.gasprojectmanager.model.AccountCheckResponse;
import com.android.bsch.gasprojectmanager.model.AccountIncomeModel;
import com.android.bsch.gasprojectmanager.model.ApplicationRecordModel;
import com.android.bsch.gasprojectmanager.model.CallServiceModel;
import com.android.bsch.gasprojectmanager.model.CalloutModel;
import com.android.bsch.gasprojectmanager.model.CalloutQrScanInfoModel;
import com.android.bsch.gasprojectmanager.model.ChooseBankCardListModel;
import com.android.bsch.gasprojectmanager.model.CodeDetail;
import com.android.bsch.gasprojectmanager.model.ContractModle;
import com.android.bsch.gasprojectmanager.model.CrInfo;
import com.android.bsch.gasprojectmanager.model.CurrentKucun;
import com.android.bsch.gasprojectmanager.model.Detail;
import com.android.bsch.gasprojectmanager.model.DetailedModle;
import com.android.bsch.gasprojectmanager.model.DiaoChuItemsModel;
import com.android.bsch.gasprojectmanager.model.DoAppointModel;
import com.android.bsch.gasprojectmanager.model.DrivingInfo;
import com.android.bsch.gasprojectmanager.model.EndInventoryModle;
import com.android.bsch.gasprojectmanager.model.EntryDetailsModel;
import com.android.bsch.gasprojectmanager.model.ExaminationDetails;
import com.android.bsch.gasprojectmanager.model.FirstCheckModel;
import com.android.bsch.gasprojectmanager.model.FirstCheckOneModel;
import com.android.bsch.gasprojectmanager.model.FuShangModle;
import com.android.bsch.gasprojectmanager.model.FuliseModle;
import com.android.bsch.gasprojectmanager.model.FuwulistModle;
import com.android.bsch.gasprojectmanager.model.GWmodle;
import com.android.bsch.gasprojectmanager.model.GetDeliverOrderListModel;
import com.android.bsch.gasprojectmanager.model.GetGoods;
import com.android.bsch.gasprojectmanager.model.GetLogisticsListModel;
import com.android.bsch.gasprojectmanager.model.GetnumsssModel;
import com.android.bsch.gasprojectmanager.model.HuijiInfoModel;
import com.android.bsch.gasprojectmanager.model.Immediately;
import com.android.bsch.gasprojectmanager.model.IncomeAcountModel;
import com.android.bsch.gasprojectmanager.model.IncomeDetailsModel;
import com.android.bsch.gasprojectmanager.model.IncomeListModel;
import com.android.bsch.gasprojectmanager.model.InfoDetailsToOrder;
import com.android.bsch.gasprojectmanager.model.InventoryModle;
import com.android.bsch.gasprojectmanager.model.MessageInfoModel;
import com.android.bsch.gasprojectmanager.model.MyCheckLists;
import com.android.bsch.gasprojectmanager.model.MyVipModel;
import com.android.bsch.gasprojectmanager.model.MyVipTagManageModel;
import com.android.bsch.gasprojectmanager.model.MypickAppointment;
import com.android.bsch.gasprojectmanager.model.MypickAppointmentModel;
import com.android.bsch.gasprojectmanager.model.OrderRelateCarModel;
import com.android.bsch.gasprojectmanager.model.PhysicalListModel;
import com.android.bsch.gasprojectmanager.model.Picparams;
import com.android.bsch.gasprojectmanager.model.PutUploadMedicaModel;
import com.android.bsch.gasprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.gasprojectmanager.model.Receivepackage;
import com.android.bsch.gasprojectmanager.model.ReservationOrder;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.ScanResultModel;
import com.android.bsch.gasprojectmanager.model.SellingOutGetInfoModel;
import com.android.bsch.gasprojectmanager.model.SellingOutInitModel;
import com.android.bsch.gasprojectmanager.model.Serviceprovider;
import com.android.bsch.gasprojectmanager.model.SuggestionRecordModel;
import com.android.bsch.gasprojectmanager.model.SuggestionRetroactionModel;
import com.android.bsch.gasprojectmanager.model.TiJianOrderDetailResponse;
import com.android.bsch.gasprojectmanager.model.UserImage;
import com.android.bsch.gasprojectmanager.model.UserInfo;
import com.android.bsch.gasprojectmanager.model.Veceivepackage;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.model.Viewauthenticationinformation;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.model.diaoRuListModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Holds the single ApiInterface implementation for the process. The private constructor and the
 * static instance field mean code can obtain an ApiService only through newInstance(), so every
 * caller shares the object built once from ServiceBuilder rather than paying that setup cost per
 * request.
 */
public class ApiService {
    private static final String LOG_TAG = ApiService.class.getName();

    /**
     * Stays null until the first newInstance() call. After that call it always refers to the same
     * ApiService, because newInstance() is the only place that assigns it.
     */
    private static ApiService instance;

    /**
     * Assigned only in the constructor and never reassigned afterwards, so every getApiInterface()
     * call on the shared ApiService returns the same object.
     */
    private ApiInterface apiInterface;

    /**
     * Private, so instances come only from newInstance(). Building the interface implementation
     * here ties the ServiceBuilder setup to the single ApiService, so it runs once rather than
     * once per endpoint call.
     */
    private ApiService() {
        // ServiceBuilder.newInstance() supplies a builder, and build(ApiInterface.class) returns
        // the object that carries out the annotated methods declared below. Any change to a
        // method's path, part names or return type takes effect through this object the next time
        // that method is called.
        apiInterface = ServiceBuilder.newInstance()
                .build(ApiInterface.class);
    }

    /**
     * Returns the object built in the constructor. A caller picks an endpoint method on it, passes
     * the part values, and then runs the returned Call with execute() or enqueue(); a Retrofit
     * Call can be run only once, so repeating a request means calling the endpoint method again.
     */
    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * Returns the shared ApiService, not a fresh one after the first call. Example: two calls in a
     * row give the same object, and the second skips the constructor because instance is already
     * set.
     */
    public static ApiService newInstance() {
        // instance is null only before the first call, so only that call reaches the constructor.
        if (instance == null) {
            instance = new ApiService();
        }
        // Every caller after the first receives the object stored by the first call.
        return instance;
    }

    public interface ApiInterface {

        //发送短信验证码
        @Multipart
        @POST("phone.php?app=sms&act=sms")
        Call<ResultModel<Verification>> phones(@Part("phones") String phones,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        //服务商注册
        @Multipart
        @POST("phone.php?app=user&act=register")
        Call<ResultModel<UserInfo>> register(@Part("type") int type,
                                             @Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part("code") String code,
                                             @Part("verify") String verify,
                                             @Part("phone") String phone,
                                             @Part("administrators_phone") String administrators_phone,
                                             @Part("one_level") String one_level,
                                             @Part("two_level") String two_level,
                                             @Part("stree_level") String stree_level,
                                             @Part("qq_id") String qq_id,
                                             @Part("wx_id") String wx_id,
                                             @Part("xl_id") String xl_id,
                                             @Part("registration_id") String registration_id);

        //服务商修改密码
        @Multipart
        @POST("phone.php?app=user&act=resetPassword")
        Call<ResultModel<UserInfo>> forgetPassword(@Part("phone") String phone,
                                                   @Part("email") String email,
                                                   @Part("type") String type,
                                                   @Part("code") String code,
                                                   @Part("verify") String verify,
                                                   @Part("password") String password,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

        //服务商登录
        @Multipart
        @POST("phone.php?app=login&act=newLogin")
        Call<ResultModel<UserInfo>> newLogin(@Part("username") String username,
                                             @Part("password") String password,
                                             @Part("app_type") String app_type,
                                             @Part("registration_id3") String registration_id3,
                                             @Part("login_token") String login_token,
                                             @Part("app_system") String app_system,
                                             @Part("app_version") String app_version,
                                             @Part("app_phone_device") String app_phone_device);

        //意见反馈
        @Multipart
        @POST("phone.php?app=mail&act=mail")
        Call<ResultModel<Verification>> email(@Part("to") String to,
                                              @Part("subject") String subject,
                                              @Part("content") String content,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        //退出登录
        @Multipart
        @POST("phone.php?app=login&act=log_off")
        Call<ResultModel<Object>> logOff(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part("app_system") String app_system,
                                         @Part("app_version") String app_version,
                                         @Part("app_phone_device") String app_phone_device);

        //修改密码
        @Multipart
        @POST("phone.php?app=user&act=modifyPassword")
        Call<ResultModel<Object>> modifyPassword(@Part("login_token") String login_token,
                                                 @Part("user_id") String user_id,
                                                 @Part("type") int type,
                                                 @Part("newpassword") String newpassword,
                                                 @Part("app_system") String app_system,
                                                 @Part("app_version") String app_version,
                                                 @Part("app_phone_device") String app_phone_device);

        //扫码送礼品
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=scan")
        Call<ResultModel<SellingOutGetInfoModel>> scan(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("code") String code,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device);

        //扫码送服务
        @Multipart
        @POST("phone.php?app=goods&act=serviceList")
        Call<ResultModel<List<FuliseModle>>> serviceList(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("app_system") String app_system,
                                                         @Part("app_version") String app_version,
                                                         @Part("app_phone_device") String app_phone_device);

        //确定出库
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=outStock")
        Call<ResultModel<Object>> chuku(@Part("login_token") String login_token,
                                        @Part("user_id") String user_id,
                                        @Part("pickup_id") String pickup_id,
                                        @Part("codeInfo") String codeInfo,
                                        @Part("app_system") String app_system,
                                        @Part("app_version") String app_version,
                                        @Part("app_phone_device") String app_phone_device);

        //取消出库
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=noSave")
        Call<ResultModel<Object>> noSave(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part("pickup_id") String pickup_id,
                                         @Part("app_system") String app_system,
                                         @Part("app_version") String app_version,
                                         @Part("app_phone_device") String app_phone_device);

        //意见反馈
        @Multipart
        @POST("phone.php?app=user&act=response")
        Call<ResultModel<Object>> response(@Part("login_token") String login_token,
                                           @Part("user_id") String user_id,
                                           @Part("response_type") String response_type,
                                           @Part("describle") String describle,
                                           @Part("mobile_type") String mobile_type,
                                           @Part("contacts") String contacts,
                                           @Part List<MultipartBody.Part> files,
                                           @Part("app_system") String app_system,
                                           @Part("app_version") String app_version,
                                           @Part("app_phone_device") String app_phone_device);

        //意见反馈记录列表
        @Multipart
        @POST("phone.php?app=user&act=responseList")
        Call<ResultModel<List<SuggestionRecordModel>>> responseList(@Part("login_token") String login_token,
                                                                    @Part("user_id") String user_id,
                                                                    @Part("page") String page,
                                                                    @Part("app_system") String app_system,
                                                                    @Part("app_version") String app_version,
                                                                    @Part("app_phone_device") String app_phone_device);

        //意见反馈信息
        @Multipart
        @POST("phone.php?app=user&act=responseInfo")
        Call<ResultModel<SuggestionRetroactionModel>> responseInfo(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,
                                                                   @Part("id") String id,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        //二维码已扫列表
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=scanResult")
        Call<ResultModel<List<ScanResultModel>>> scanResult(@Part("login_token") String login_token,
                                                            @Part("user_id") String user_id,
                                                            @Part("pickup_id") String pickup_id,
                                                            @Part("app_system") String app_system,
                                                            @Part("app_version") String app_version,
                                                            @Part("app_phone_device") String app_phone_device);

        //二维码记录
        @Multipart
        @POST("phone.php?app=order&act=scanResult")
        Call<ResultModel<List<ScanResultModel>>> scanResult1(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("order_id") String order_id,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);

        //普通客户扫码
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=init")
        Call<ResultModel<SellingOutInitModel>> init(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("pickup_id") String pickup_id,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        //轮胎扫码
        @Multipart
        @POST("phone.php?app=order&act=init")
        Call<ResultModel<SellingOutInitModel>> init1(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("order_id") String order_id,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        //轮胎出库
        @Multipart
        @POST("phone.php?app=order&act=outStock")
        Call<ResultModel<Object>> chuku1(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part("pickup_id") String pickup_id,
                                         @Part("codeInfo") String codeInfo,
                                         @Part("app_system") String app_system,
                                         @Part("app_version") String app_version,
                                         @Part("app_phone_device") String app_phone_device);

        //查询二维码详情
        @Multipart
        @POST("phone.php?app=goods&act=codeDetail")
        Call<ResultModel<List<CodeDetail>>> codeDetail(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("qrcode_id") String qrcode_id,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device);

        //普通商品扫码结果保存
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save(@Part("login_token") String login_token,
                                                      @Part("login_type") String login_type,
                                                      @Part("user_id") String user_id,
                                                      @Part("pickup_id") String pickup_id,
                                                      @Part("code") String code,
                                                      @Part("app_system") String app_system,
                                                      @Part("app_version") String app_version,
                                                      @Part("app_phone_device") String app_phone_device);

        //正常出库
        @Multipart
        @POST("phone.php?app=order&act=outStock")
        Call<ResultModel<List<Object>>> outStock(@Part("login_token") String login_token,
                                                 @Part("user_id") String user_id,
                                                 @Part("app_system") String app_system,
                                                 @Part("app_version") String app_version,
                                                 @Part("app_phone_device") String app_phone_device,
                                                 @Part("order_id") String order_id,
                                                 @Part("shipperCode") String shipperCode,
                                                 @Part("logisticName") String logisticName,
                                                 @Part("logisticCode") String logisticCode);

        //取消发货
        @Multipart
        @POST("phone.php?app=order&act=noSave")
        Call<ResultModel<Object>> noSave1(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("order_id") String order_id,
                                          @Part("app_system") String app_system,
                                          @Part("app_version") String app_version,
                                          @Part("app_phone_device") String app_phone_device);

        //查询物流信息
        @Multipart
        @POST("phone.php?app=logistics&act=getLogisticsList")
        Call<ResultModel<GetLogisticsListModel>> getLogisticsList(@Part("login_token") String login_token,
                                                                  @Part("user_id") String user_id,
                                                                  @Part("app_system") String app_system,
                                                                  @Part("app_version") String app_version,
                                                                  @Part("app_phone_device") String app_phone_device,
                                                                  @Part("order_id") String order_id);

        //查询待处理列表
        @Multipart
        @POST("phone.php?app=order&act=getDeliverOrderList")
        Call<ResultModel<List<GetDeliverOrderListModel>>> getDeliverOrderList(@Part("login_token") String login_token,
                                                                              @Part("user_id") String user_id,
                                                                              @Part("page") int page,
                                                                              @Part("app_system") String app_system,
                                                                              @Part("app_version") String app_version,
                                                                              @Part("app_phone_device") String app_phone_device,
                                                                              @Part("type") String type);

        //查询物品
        @Multipart
        @POST("phone.php?app=goods&act=getGoods")
        Call<ResultModel<List<GetGoods>>> getCurrentGoodsList(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Same goods&act=getGoods action and the same List<GetGoods> result as
         * getCurrentGoodsList, but the identity travels in a part named account_id instead of
         * user_id. That part name is the only difference between the two requests, so when editing
         * either method keep the names exactly as written, since Retrofit sends the annotation
         * value and not the Java parameter name.
         */
        @Multipart
        @POST("phone.php?app=goods&act=getGoods")
        Call<ResultModel<List<GetGoods>>> getCurrentGoodsListProCit(@Part("login_token") String login_token,
                                                                    @Part("account_id") String account_id,
                                                                    @Part("app_system") String app_system,
                                                                    @Part("app_version") String app_version,
                                                                    @Part("app_phone_device") String app_phone_device);

        //添加产品
        @Multipart
        @POST("phone.php?app=goods&act=addProduct")
        Call<ResultModel<Object>> addProduct(@Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part("num") String num,
                                             @Part("type") String type,
                                             @Part("content") String content,
                                             @Part("is_show") String is_show,
                                             @Part("goods_name") String goods_name,
                                             @Part("app_system") String app_system,
                                             @Part("app_version") String app_version,
                                             @Part("app_phone_device") String app_phone_device);

        //获取库存
        @Multipart
        @POST("phone.php?app=goods&act=evenInventory")
        Call<ResultModel<CurrentKucun>> getCurrentGoodsNum(@Part("login_token") String login_token,
                                                           @Part("user_id") String user_id,
                                                           @Part("sn") String sn,
                                                           @Part("app_system") String app_system,
                                                           @Part("app_version") String app_version,
                                                           @Part("app_phone_device") String app_phone_device);

        /**
         * Counterpart of getCurrentGoodsNum for goods&act=evenInventory: it sends the same sn
         * value and reads the same CurrentKucun result, with account_id replacing user_id as the
         * identity part. Every parameter is a String, so passing sn and account_id in swapped
         * positions would still compile; call sites must follow this exact parameter order.
         */
        @Multipart
        @POST("phone.php?app=goods&act=evenInventory")
        Call<ResultModel<CurrentKucun>> getCurrentGoodsNumProCit(@Part("login_token") String login_token,
                                                                 @Part("account_id") String account_id,
                                                                 @Part("sn") String sn,
                                                                 @Part("app_system") String app_system,
                                                                 @Part("app_version") String app_version,
                                                                 @Part("app_phone_device") String app_phone_device);

        //结束盘点
        @Multipart
        @POST("phone.php?app=goods&act=endInventory")
        Call<ResultModel<EndInventoryModle>> endInventory(@Part("login_token") String login_token,
                                                          @Part("user_id") String user_id,
                                                          @Part("app_system") String app_system,
                                                          @Part("app_version") String app_version,
                                                          @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an if_show flag and an ids string to goods&act=endEdit and declares no typed
         * payload, so the reply data is read as a plain Object. Because ids is a single String
         * part, several ids have to be combined into one string by the caller before this call.
         */
        @Multipart
        @POST("phone.php?app=goods&act=endEdit")
        Call<ResultModel<Object>> endEdit(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("if_show") String if_show,
                                          @Part("ids") String ids,
                                          @Part("app_system") String app_system,
                                          @Part("app_version") String app_version,
                                          @Part("app_phone_device") String app_phone_device);

        //获取版本更新信息
        @Multipart
        @POST("phone.php?app=set&act=getANVersionInfo")
        Call<ResultModel<VersionModel>> getVersion(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

        //工位列表
        @Multipart
        @POST(" phone.php?app=station&act=lists")
        Call<ResultModel<List<WorksMole>>> stationList(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("id") String id);

        //个人信息
        @Multipart
        @POST("phone.php?app=shop&act=authenticateInfo")
        Call<ResultModel<Viewauthenticationinformation>> getShopinfo(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("app_system") String app_system,
                                                                     @Part("app_version") String app_version,
                                                                     @Part("app_phone_device") String app_phone_device);

        //工位信息
        @Multipart
        @POST("phone.php?app=station&act=info")
        Call<ResultModel<GWmodle>> gwinfo(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("id") String id,
                                          @Part("app_system") String app_system,
                                          @Part("app_version") String app_version,
                                          @Part("app_phone_device") String app_phone_device);

        //工位详情
        @Multipart
        @POST("phone.php?app=station&act=detail")
        Call<ResultModel<Detail>> detail(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part("id") int id,
                                         @Part("status") int status,
                                         @Part("app_system") String app_system,
                                         @Part("app_version") String app_version,
                                         @Part("app_phone_device") String app_phone_device);

        //工位类型删除
        @Multipart
        @POST("phone.php?app=stationType&act=drop")
        Call<ResultModel<Object>> drop(@Part("login_token") String login_token,
                                       @Part("user_id") String user_id,
                                       @Part("id") String id,
                                       @Part("app_system") String app_system,
                                       @Part("app_version") String app_version,
                                       @Part("app_phone_device") String app_phone_device);

        //工位类型列表
        @Multipart
        @POST("phone.php?app=stationType&act=lists")
        Call<ResultModel<List<WorksMole>>> stationType(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device);

        /**
         * Posts to goods&act=Relation with only the token, user_id and device parts and reads a
         * list of WorksMole, the same element type that stationList and stationType return. The
         * act value is written with a capital R, and Retrofit sends the path text exactly as
         * written in the annotation.
         */
        @Multipart
        @POST("phone.php?app=goods&act=Relation")
        Call<ResultModel<List<WorksMole>>> Relation(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        //工位删除
        @Multipart
        @POST("phone.php?app=station&act=drop")
        Call<ResultModel<Object>> stationdrop(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") String id,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        //工位类型增加
        @Multipart
        @POST("phone.php?app=stationType&act=save")
        Call<ResultModel<Object>> saveType(@Part("login_token") String login_token,
                                           @Part("user_id") String user_id,
                                           @Part("name") String name,
                                           @Part("description") String description,
                                           @Part("work_time") String work_time,
                                           @Part("id") String id,
                                           @Part("app_system") String app_system,
                                           @Part("app_version") String app_version,
                                           @Part("app_phone_device") String app_phone_device);

        /**
         * Saves a station through station&act=save, sending id, name, description, sn and type_id
         * in that order before the device parts. Every argument is a String, so two swapped values
         * such as sn and type_id would still compile and be sent under the wrong part names; call
         * sites must match this order.
         */
        @Multipart
        @POST("phone.php?app=station&act=save")
        Call<ResultModel<Object>> savestation(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") String id,
                                              @Part("name") String name,
                                              @Part("description") String description,
                                              @Part("sn") String sn,
                                              @Part("type_id") String type_id,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        //盘点单查询
        @Multipart
        @POST("phone.php?app=goods&act=inventoryDan")
        Call<ResultModel<DetailedModle>> inventoryDan(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("mat_cod") String mat_cod,
                                                      @Part("app_system") String app_system,
                                                      @Part("app_version") String app_version,
                                                      @Part("app_phone_device") String app_phone_device);

        //获取服务商--附属列表
        @Multipart
        @POST("phone.php?app=goods&act=addService")
        Call<ResultModel<Serviceprovider>> getService(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("app_system") String app_system,
                                                      @Part("app_version") String app_version,
                                                      @Part("app_phone_device") String app_phone_device);

        //添加服务详情
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> saveService(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") int id,
                                              @Part("cat_id") int cat_id,
                                              @Part("shop_cat_id") int shop_cat_id,
                                              @Part("brand_id") int brand_id,
                                              @Part("title") String title,
                                              @Part("sn") String sn,
                                              @Part("brief") String brief,
                                              @Part("intro") String intro,
                                              @Part("sub_title") String sub_title,
                                              @Part("cost_price") String cost_price,
                                              @Part("price") String price,
                                              @Part("market_price") String market_price,
                                              @Part("is_discount") int is_discount,
                                              @Part("is_virtual") int is_virtual,
                                              @Part("is_sale") int is_sale,
                                              @Part List<MultipartBody.Part> img,
                                              @Part("is_relation") int is_relation,
                                              @Part("stationtype_id") String stationtype_id,
                                              @Part("attribute_id") int attribute_id,
                                              @Part("recommend") int recommend,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        //编辑服务
        @Multipart
        @POST("phone.php?app=goods&act=editService")
        Call<ResultModel<FuwulistModle>> editService(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("id") String id,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        //保存编辑的服务（带图片）
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> editsaveService(@Part("login_token") String login_token,
                                                  @Part("user_id") String user_id,
                                                  @Part("id") String id,
                                                  @Part("cat_id") String cat_id,
                                                  @Part("shop_cat_id") String shop_cat_id,
                                                  @Part("brand_id") String brand_id,
                                                  @Part("title") String title,
                                                  @Part("sn") String sn,
                                                  @Part("brief") String brief,
                                                  @Part("intro") String intro,
                                                  @Part("sub_title") String sub_title,
                                                  @Part("price") String price,
                                                  @Part("cost_price") String cost_price,
                                                  @Part("market_price") String market_price,
                                                  @Part("weight") String weight,
                                                  @Part("sort") String sort,
                                                  @Part("is_discount") String is_discount,
                                                  @Part("is_virtual") String is_virtual,
                                                  @Part("is_sale") int is_sale,
                                                  @Part("is_relation") int is_relation,
                                                  @Part("stationtype_id") String stationtype_id,
                                                  @Part("note") String note,
                                                  @Part List<MultipartBody.Part> img,
                                                  @Part("image_arr") String image_arr,
                                                  @Part("type") String type,
                                                  @Part("attribute_id") int attribute_id,
                                                  @Part("image_id") String image_id,
                                                  @Part("recommend") int recommend,
                                                  @Part("app_system") String app_system,
                                                  @Part("app_version") String app_version,
                                                  @Part("app_phone_device") String app_phone_device);

        //保存编辑的服务（不带图片）
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> editsaveService1(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("id") String id,
                                                   @Part("cat_id") String cat_id,
                                                   @Part("shop_cat_id") String shop_cat_id,
                                                   @Part("brand_id") String brand_id,
                                                   @Part("title") String title,
                                                   @Part("sn") String sn,
                                                   @Part("brief") String brief,
                                                   @Part("intro") String intro,
                                                   @Part("sub_title") String sub_title,
                                                   @Part("price") String price,
                                                   @Part("cost_price") String cost_price,
                                                   @Part("market_price") String market_price,
                                                   @Part("weight") String weight,
                                                   @Part("sort") String sort,
                                                   @Part("is_discount") String is_discount,
                                                   @Part("is_virtual") String is_virtual,
                                                   @Part("is_sale") int is_sale,
                                                   @Part("is_relation") int is_relation,
                                                   @Part("stationtype_id") String stationtype_id,
                                                   @Part("note") String note,
                                                   @Part("image_arr") String image_arr,
                                                   @Part("type") String type,
                                                   @Part("attribute_id") int attribute_id,
                                                   @Part("image_id") String image_id,
                                                   @Part("recommend") int recommend,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

        //用户头像
        @Multipart
        @POST("phone.php?app=user&act=userImage")
        Call<ResultModel<UserImage>> userImage(@Part("login_token") String login_token,
                                               @Part("user_id") String user_id,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        /**
         * Reads user&act=shopCenter into a FuShangModle, sending only the login token, user_id and
         * the three device parts; the Java method name differs from the act value, so search by
         * the act string when matching client calls to server actions.
         */
        @Multipart
        @POST("phone.php?app=user&act=shopCenter")//服务中心
        Call<ResultModel<FuShangModle>> shopfushang(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        /**
         * Sends no login_token and no user_id: only the phone number and the three device parts go
         * out. Nothing in the signature needs a stored session, so a caller needs just the phone
         * value. The reply is parsed as ContractModle.
         */
        @Multipart
        @POST("phone.php?app=user&act=shopresetPassword")//修改密码
        Call<ResultModel<ContractModle>> shopresetPassword(@Part("phone") String phone,
                                                           @Part("app_system") String app_system,
                                                           @Part("app_version") String app_version,
                                                           @Part("app_phone_device") String app_phone_device);


        /**
         * Requests one page of goods&act=productList. page is a String here, so the caller
         * converts its numeric page counter to text first. The reply is parsed as a single
         * ApplicationRecordModel rather than a List, unlike list-typed paged calls such as
         * responseList or shareDetails.
         */
        @Multipart
        @POST("phone.php?app=goods&act=productList")//应用记录
        Call<ResultModel<ApplicationRecordModel>> getApplicationRecordList(@Part("login_token") String login_token,
                                                                           @Part("user_id") String user_id,
                                                                           @Part("page") String page,
                                                                           @Part("app_system") String app_system,
                                                                           @Part("app_version") String app_version,
                                                                           @Part("app_phone_device") String app_phone_device);


        @Multipart
        @POST("phone.php?app=mywallet&act=addBankCard")//银行卡绑定
        Call<ResultModel<Object>> addBankCard(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("bank_id") String bank_id,
                                              @Part("bank_type") String bank_type,
                                              @Part("true_name") String true_name,
                                              @Part("id_card") String id_card,
                                              @Part("mobile") String mobile,
                                              @Part("pay_password") String pay_password,
                                              @Part List<MultipartBody.Part> bank_pic,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);


        //绑定银行卡
        @Multipart
        @POST("phone.php?app=areaOperator&act=bindBankCard")
        Call<ResultModel<Object>> bindBankCard(@Part("login_token") String login_token,
                                               @Part("user_id") String user_id,
                                               @Part("bank_id") String bank_id,
                                               @Part("bank_type") String bank_type,
                                               @Part("name") String name,
                                               @Part("cert_id") String cert_id,
                                               @Part("mobile") String mobile,
                                               @Part List<MultipartBody.Part> bank_pic,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        /**
         * Posts bank, name, max_amount and cash to bank&act=applyCash under user_id. The amounts
         * are plain Strings and are not checked or converted here, so the caller formats them
         * before the call. applyCash3 adds a type part and applyCash1 uses account_id instead of
         * user_id; all three reach the same action.
         */
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash(@Part("login_token") String login_token,
                                            @Part("user_id") String user_id,
                                            @Part("bank") String bank,
                                            @Part("name") String name,
                                            @Part("max_amount") String max_amount,
                                            @Part("cash") String cash,
                                            @Part("app_system") String app_system,
                                            @Part("app_version") String app_version,
                                            @Part("app_phone_device") String app_phone_device);

        /**
         * Same action and parts as applyCash plus a type part. Because Retrofit writes parts in
         * parameter order, type lands between cash and app_system in the request body.
         */
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash3(@Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part("bank") String bank,
                                             @Part("name") String name,
                                             @Part("max_amount") String max_amount,
                                             @Part("cash") String cash,
                                             @Part("type") String type,
                                             @Part("app_system") String app_system,
                                             @Part("app_version") String app_version,
                                             @Part("app_phone_device") String app_phone_device);

        /**
         * Reads user&act=aboutewm into an AboutCodeModel, sending only the token, user_id and
         * device parts. The Java name about is shorter than the act value, so search by the act
         * string when tracing which server action a screen uses.
         */
        @Multipart
        @POST("phone.php?app=user&act=aboutewm")
        Call<ResultModel<AboutCodeModel>> about(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);


        /**
         * Posts a licence value to examination&act=check. No typed payload is declared, so the
         * reply data is left as whatever Object the converter produces; a caller needing
         * structured data would have to change the declared type here.
         */
        @Multipart
        @POST("phone.php?app=examination&act=check")
        Call<ResultModel<Object>> check(@Part("login_token") String login_token,
                                        @Part("user_id") String user_id,
                                        @Part("licence") String licence,
                                        @Part("app_system") String app_system,
                                        @Part("app_version") String app_version,
                                        @Part("app_phone_device") String app_phone_device);

        /**
         * Posts bank_id and a free-form bank_info string to bank&act=bankBinding under user_id.
         * bankBinding1 posts the same action with the same parts except that the identity part is
         * named account_id.
         */
        @Multipart
        @POST("phone.php?app=bank&act=bankBinding")
        Call<ResultModel<Object>> bankBinding(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("bank_id") String bank_id,
                                              @Part("bank_info") String bank_info,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Sends pay_password to mywallet&act=add as a plain String part, so whatever string the
         * caller passes is exactly what is placed in the request body; no transformation happens
         * in this layer.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=add")
        Call<ResultModel<Object>> addPayPassword(@Part("login_token") String login_token,
                                                 @Part("user_id") String user_id,
                                                 @Part("pay_password") String pay_password,
                                                 @Part("app_system") String app_system,
                                                 @Part("app_version") String app_version,
                                                 @Part("app_phone_device") String app_phone_device);

        /**
         * Posts pay_password to mywallet&act=confirmPayPassword with no typed payload. It uses the
         * same part name as addPayPassword and delBankCard, so callers of all three have to supply
         * the value in the same form.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=confirmPayPassword")
        Call<ResultModel<Object>> confirmPayPassword(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("pay_password") String pay_password,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Sends the new wallet password to mywallet&act=reset in a part named new_password, unlike
         * the pay_password part used by the neighbouring wallet calls and the newpassword part
         * used by modifyPassword; each endpoint reads its own spelling.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=reset")
        Call<ResultModel<Object>> reset(@Part("login_token") String login_token,
                                        @Part("user_id") String user_id,
                                        @Part("new_password") String new_password,
                                        @Part("app_system") String app_system,
                                        @Part("app_version") String app_version,
                                        @Part("app_phone_device") String app_phone_device);

        /**
         * Posts pay_password and bank_id to mywallet&act=delBankCard. pay_password comes first,
         * and because both are Strings a call with the two arguments swapped still compiles and
         * sends each value under the other name.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=delBankCard")
        Call<ResultModel<Object>> delBankCard(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("pay_password") String pay_password,
                                              @Part("bank_id") String bank_id,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Reads mywallet&act=confirmInfo into an AccountCheckResponse with only the common parts.
         * The method name and the act value differ, which matters when matching this call to its
         * server action or to cancelConfirm, which targets the same mywallet app.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=confirmInfo")
        Call<ResultModel<AccountCheckResponse>> getAccountResult(@Part("login_token") String login_token,
                                                                 @Part("user_id") String user_id,
                                                                 @Part("app_system") String app_system,
                                                                 @Part("app_version") String app_version,
                                                                 @Part("app_phone_device") String app_phone_device);

        /**
         * Posts phone and licence to weihu&act=freeApply along with the token and user_id. The
         * reply has no typed data, so the call is used for its outcome rather than for a returned
         * object.
         */
        @Multipart
        @POST("phone.php?app=weihu&act=freeApply")
        Call<ResultModel<Object>> freeApply(@Part("login_token") String login_token,
                                            @Part("user_id") String user_id,
                                            @Part("phone") String phone,
                                            @Part("licence") String licence,
                                            @Part("app_system") String app_system,
                                            @Part("app_version") String app_version,
                                            @Part("app_phone_device") String app_phone_device);

        /**
         * Reads examination&act=infos, plural, into ExaminationDetails. getPhysicalInfo1 sends the
         * same parts in the same order to act=info, singular, and parses the same type, so the two
         * requests differ only in that one path letter.
         */
        @Multipart
        @POST("phone.php?app=examination&act=infos")
        Call<ResultModel<ExaminationDetails>> getPhysicalInfo(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("id") String id,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Twin of getPhysicalInfo that targets examination&act=info. Both take id as a String and
         * return ExaminationDetails, so choosing between them is purely a choice of which server
         * action answers.
         */
        @Multipart
        @POST("phone.php?app=examination&act=info")
        Call<ResultModel<ExaminationDetails>> getPhysicalInfo1(@Part("login_token") String login_token,
                                                               @Part("user_id") String user_id,
                                                               @Part("id") String id,
                                                               @Part("app_system") String app_system,
                                                               @Part("app_version") String app_version,
                                                               @Part("app_phone_device") String app_phone_device);

        /**
         * Posts car_id and a page string to car&act=info and parses a single DrivingInfo object,
         * whatever the method name suggests. The page counter has to be converted to text by the
         * caller before each call.
         */
        @Multipart
        @POST("phone.php?app=car&act=info")
        Call<ResultModel<DrivingInfo>> getPhysicalLists(@Part("login_token") String login_token,
                                                        @Part("user_id") String user_id,
                                                        @Part("car_id") String car_id,
                                                        @Part("page") String page,
                                                        @Part("app_system") String app_system,
                                                        @Part("app_version") String app_version,
                                                        @Part("app_phone_device") String app_phone_device);

        /**
         * Reads user&act=carInfo for one car_id into CrInfo. It shares the car_id part name with
         * getPhysicalLists but targets the user app rather than the car app, and it sends no page
         * part.
         */
        @Multipart
        @POST("phone.php?app=user&act=carInfo")
        Call<ResultModel<CrInfo>> carInfo(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("car_id") String car_id,
                                          @Part("app_system") String app_system,
                                          @Part("app_version") String app_version,
                                          @Part("app_phone_device") String app_phone_device);

        /**
         * Posts to car&act=transfer. Text fields and a driving_image string go as named parts,
         * while new pictures go in img, a list of prebuilt MultipartBody.Part objects inserted
         * before the device parts. The parts carid and cardID are separate fields with similar
         * spellings; both are Strings, so a mix-up at the call site compiles silently.
         */
        @Multipart
        @POST("phone.php?app=car&act=transfer")
        Call<ResultModel<Object>> puttransfer(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("name") String name,
                                              @Part("mobile") String mobile,
                                              @Part("licence") String licence,
                                              @Part("cardID") String cardID,
                                              @Part("reason") String reason,
                                              @Part("driving_image") String driving_image,
                                              @Part("carid") String carid,
                                              @Part List<MultipartBody.Part> img,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Posts id, name, bank_id, bank_type and mobile to bank&act=saveBank. Unlike addBankCard
         * it sends no pay password and no picture parts, so it cannot carry a card image.
         */
        @Multipart
        @POST("phone.php?app=bank&act=saveBank")
        Call<ResultModel<Object>> saveBank(@Part("login_token") String login_token,
                                           @Part("user_id") String user_id,
                                           @Part("id") String id,
                                           @Part("name") String name,
                                           @Part("bank_id") String bank_id,
                                           @Part("bank_type") String bank_type,
                                           @Part("mobile") String mobile,
                                           @Part("app_system") String app_system,
                                           @Part("app_version") String app_version,
                                           @Part("app_phone_device") String app_phone_device);

        /**
         * Pages through goods&act=allocationDetail for one allocation_id and parses a list of
         * EntryDetailsModel. page comes before allocation_id in the parameter order, and both are
         * Strings, so the compiler cannot catch the two being swapped.
         */
        @Multipart
        @POST("phone.php?app=goods&act=allocationDetail")
        Call<ResultModel<List<EntryDetailsModel>>> diaoboMinxiList(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,
                                                                   @Part("page") String page,
                                                                   @Part("allocation_id") String allocation_id,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Reads user&act=profit_detail for a single income_id into IncomeDetailsModel. The act
         * value uses an underscore, unlike camel-case actions such as diaoChuItems, and Retrofit
         * sends it exactly as written.
         */
        @Multipart
        @POST("phone.php?app=user&act=profit_detail")
        Call<ResultModel<IncomeDetailsModel>> profitDetail(@Part("login_token") String login_token,
                                                           @Part("user_id") String user_id,
                                                           @Part("income_id") String income_id,
                                                           @Part("app_system") String app_system,
                                                           @Part("app_version") String app_version,
                                                           @Part("app_phone_device") String app_phone_device);

        /**
         * Reads bank&act=myCash for user_id into IncomeAcountModel. myCash1 posts the same action
         * with account_id, while myCash2 targets shop&act=myCash with an extra type part; all
         * three declare the same result model.
         */
        @Multipart
        @POST("phone.php?app=bank&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        /**
         * Loads userAuthen&act=huijiInfo into HuijiInfoModel using only the common parts; the
         * nine-argument saveEditHuiji overload declares the same result type.
         */
        @Multipart
        @POST("phone.php?app=userAuthen&act=huijiInfo")
        Call<ResultModel<HuijiInfoModel>> huijiInfo(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        /**
         * Posts a full record to user&act=applyHuiji: personal fields, address, three region
         * levels, licence and bank fields, all as String parts. Image fields such as head_img,
         * license_img and bank_pic are String parts here, not file parts, so the caller passes a
         * string value for each rather than file data.
         */
        @Multipart
        @POST("phone.php?app=user&act=applyHuiji")
        Call<ResultModel<Object>> putApplyHuiji(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("id") String id,
                                                @Part("head_img") String head_img,
                                                @Part("truename") String truename,
                                                @Part("sex") String sex,
                                                @Part("age") String age,
                                                @Part(" identity_card") String identity_card,
                                                @Part("identity_card_image_back") String identity_card_image_back,
                                                @Part("identity_card_image_front") String identity_card_image_front,
                                                @Part("addr") String addr,
                                                @Part("mobile") String mobile,
                                                @Part("one_level") String one_level,
                                                @Part("two_level") String two_level,
                                                @Part("three_level") String three_level,
                                                @Part("type") String type,
                                                @Part("license_num") String license_num,
                                                @Part("license_img") String license_img,
                                                @Part("license_indate") String license_indate,
                                                @Part("bank_apply") String bank_apply,
                                                @Part("bank_name") String bank_name,
                                                @Part("bank_id") String bank_id,
                                                @Part("bank_pic") String bank_pic,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Long overload of saveEditHuiji, posting to userAuthen&act=saveEditHuiji with the same
         * field set as putApplyHuiji plus is_send, placed between bank_id and bank_pic. Its reply
         * data is untyped Object, whereas the nine-argument overload below reaches the same action
         * and parses HuijiInfoModel.
         */
        @Multipart
        @POST("phone.php?app=userAuthen&act=saveEditHuiji")
        Call<ResultModel<Object>> saveEditHuiji(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("id") String id,
                                                @Part("head_img") String head_img,
                                                @Part("truename") String truename,
                                                @Part("sex") String sex,
                                                @Part("age") String age,
                                                @Part(" identity_card") String identity_card,
                                                @Part("identity_card_image_back") String identity_card_image_back,
                                                @Part("identity_card_image_front") String identity_card_image_front,
                                                @Part("addr") String addr,
                                                @Part("mobile") String mobile,
                                                @Part("one_level") String one_level,
                                                @Part("two_level") String two_level,
                                                @Part("three_level") String three_level,
                                                @Part("type") String type,
                                                @Part("license_num") String license_num,
                                                @Part("license_img") String license_img,
                                                @Part("license_indate") String license_indate,
                                                @Part("bank_apply") String bank_apply,
                                                @Part("bank_name") String bank_name,
                                                @Part("bank_id") String bank_id,
                                                @Part("is_send") String is_send,
                                                @Part("bank_pic") String bank_pic,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Java tells this overload apart from the long one by parameter count: nine Strings here
         * against twenty-seven there. It sends only the token, user_id, id, addr, mobile, is_send
         * and the three region levels, with no device parts, and reads the reply as
         * HuijiInfoModel. Passing exactly nine arguments selects this version.
         */
        @Multipart
        @POST("phone.php?app=userAuthen&act=saveEditHuiji")
        Call<ResultModel<HuijiInfoModel>> saveEditHuiji(@Part("login_token") String login_token,
                                                        @Part("user_id") String user_id,
                                                        @Part("id") String id,
                                                        @Part("addr") String addr,
                                                        @Part("mobile") String mobile,
                                                        @Part("is_send") String is_send,
                                                        @Part("one_level") String one_level,
                                                        @Part("two_level") String two_level,
                                                        @Part("three_level") String three_level);

        /**
         * Posts tag, sort, keyword and page, in that order and all as Strings, to
         * userCount&act=huijiList and parses a list of MyVipModel. Since every one is a String,
         * call sites must follow this order exactly or values end up under the wrong part names.
         */
        @Multipart
        @POST("phone.php?app=userCount&act=huijiList")
        Call<ResultModel<List<MyVipModel>>> gethuijiList(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("tag") String tag,
                                                         @Part("sort") String sort,
                                                         @Part("keyword") String keyword,
                                                         @Part("page") String page,
                                                         @Part("app_system") String app_system,
                                                         @Part("app_version") String app_version,
                                                         @Part("app_phone_device") String app_phone_device);

        /**
         * Pages through user&act=share_details and parses a list of IncomeListModel; apart from
         * the common parts, the page string is the only value sent.
         */
        @Multipart
        @POST("phone.php?app=user&act=share_details")
        Call<ResultModel<List<IncomeListModel>>> shareDetails(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("page") String page,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * account_id form of bankBinding: same bank&act=bankBinding path, same bank_id and
         * bank_info parts, and the same untyped reply.
         */
        @Multipart
        @POST("phone.php?app=bank&act=bankBinding")
        Call<ResultModel<Object>> bankBinding1(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,
                                               @Part("bank_id") String bank_id,
                                               @Part("bank_info") String bank_info,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        @Multipart
        @POST("phone.php?app=mywallet&act=addBankCard")
        Call<ResultModel<Object>> addBankCard1(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,
                                               @Part("bank_id") String bank_id,
                                               @Part("bank_type") String bank_type,
                                               @Part("true_name") String true_name,
                                               @Part("id_card") String id_card,
                                               @Part("mobile") String mobile,
                                               @Part("pay_password") String pay_password,
                                               @Part List<MultipartBody.Part> bank_pic,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        /**
         * account_id form of myCash, reading the same bank&act=myCash action into
         * IncomeAcountModel.
         */
        @Multipart
        @POST("phone.php?app=bank&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash1(@Part("login_token") String login_token,
                                                     @Part("account_id") String account_id,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * account_id form of applyCash. It has no type part, so its request matches applyCash
         * apart from the identity part name.
         */
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash1(@Part("login_token") String login_token,
                                             @Part("account_id") String account_id,
                                             @Part("bank") String bank,
                                             @Part("name") String name,
                                             @Part("max_amount") String max_amount,
                                             @Part("cash") String cash,
                                             @Part("app_system") String app_system,
                                             @Part("app_version") String app_version,
                                             @Part("app_phone_device") String app_phone_device);

        /**
         * Saves one code value against an order through order&act=save, the order-side counterpart
         * of save, which sends pickup_id to goodsOutStock&act=save. login_type sits between
         * login_token and user_id in both methods, and the result is a QrcodeInfoInsertModel.
         */
        @Multipart
        @POST("phone.php?app=order&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save1(@Part("login_token") String login_token,
                                                       @Part("login_type") String login_type,
                                                       @Part("user_id") String user_id,
                                                       @Part("order_id") String order_id,
                                                       @Part("code") String code,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device);

        /**
         * Same path, parts, part order and QrcodeInfoInsertModel result as save1, so calling
         * either method produces an identical request.
         */
        @Multipart
        @POST("phone.php?app=order&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save111(@Part("login_token") String login_token,
                                                         @Part("login_type") String login_type,
                                                         @Part("user_id") String user_id,
                                                         @Part("order_id") String order_id,
                                                         @Part("code") String code,
                                                         @Part("app_system") String app_system,
                                                         @Part("app_version") String app_version,
                                                         @Part("app_phone_device") String app_phone_device);

        /**
         * Posts to mywallet&act=cancelConfirm with only the token, user_id and device parts;
         * nothing beyond the caller's identity is sent, and the reply data is untyped.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=cancelConfirm")
        Call<ResultModel<Object>> cancelConfirm(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Targets shop&act=myCash rather than bank&act=myCash and adds a type part after user_id,
         * yet parses the same IncomeAcountModel as myCash and myCash1.
         */
        @Multipart
        @POST("phone.php?app=shop&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash2(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("type") String type,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Sends carid, code and tag to userCount&act=num2 and parses MyVipTagManageModel.
         * getnumsss sends the same parts to the same action but parses GetnumsssModel, so the
         * declared result type alone decides which model a caller gets back.
         */
        @Multipart
        @POST("phone.php?app=userCount&act=num2")
        Call<ResultModel<MyVipTagManageModel>> getnumsss1(@Part("login_token") String login_token,
                                                          @Part("user_id") String user_id,
                                                          @Part("carid") String carid,
                                                          @Part("code") String code,
                                                          @Part("tag") String tag,
                                                          @Part("app_system") String app_system,
                                                          @Part("app_version") String app_version,
                                                          @Part("app_phone_device") String app_phone_device);

        /**
         * Posts to diaochu&act=createDiaoChu. The Java parameter is named user_id but its part
         * name is account_id, and only the part name goes over the wire. id and flag_o are passed
         * through as Strings.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=createDiaoChu")
        Call<ResultModel<List<CalloutModel>>> getCreateCalloutlist(@Part("login_token") String login_token,
                                                                   @Part("account_id") String user_id,
                                                                   @Part("id") String id,
                                                                   @Part("flag_o") String flag_o,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Sits on the diaochu app but targets act=createDiaoRu, and sends flag_i before flag_o.
         * Both flags are Strings, so their order at call sites must match the parameter order or
         * the values swap part names.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=createDiaoRu")
        Call<ResultModel<List<CalloutModel>>> getCreateCallinlist(@Part("login_token") String login_token,
                                                                  @Part("account_id") String account_id,
                                                                  @Part("id") String id,
                                                                  @Part("flag_i") String flag_i,
                                                                  @Part("flag_o") String flag_o,
                                                                  @Part("app_system") String app_system,
                                                                  @Part("app_version") String app_version,
                                                                  @Part("app_phone_device") String app_phone_device);

        /**
         * Posts flag_o to diaochu&act=diaoChuItems under a part named account_id, even though the
         * Java parameter is user_id. diaoChuItemsArea sends the same request with a part that
         * really is named user_id.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoChuItems(@Part("login_token") String login_token,
                                                                @Part("account_id") String user_id,
                                                                @Part("flag_o") String flag_o,
                                                                @Part("app_system") String app_system,
                                                                @Part("app_version") String app_version,
                                                                @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of diaoChuItems: same action, same flag_o part and the same
         * List<DiaoChuItemsModel> result; only the identity part name differs.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoChuItemsArea(@Part("login_token") String login_token,
                                                                    @Part("user_id") String user_id,
                                                                    @Part("flag_o") String flag_o,
                                                                    @Part("app_system") String app_system,
                                                                    @Part("app_version") String app_version,
                                                                    @Part("app_phone_device") String app_phone_device);

        /**
         * Posts flag_i, flag_o and out_id to diaochu&act=diaoRuItems under account_id, reading the
         * same DiaoChuItemsModel element type that diaoChuItems returns.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoRuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoRuItems(@Part("login_token") String login_token,
                                                               @Part("account_id") String account_id,
                                                               @Part("flag_i") String flag_i,
                                                               @Part("flag_o") String flag_o,
                                                               @Part("out_id") String out_id,
                                                               @Part("app_system") String app_system,
                                                               @Part("app_version") String app_version,
                                                               @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of diaoRuItems, with the flag_i, flag_o and out_id parts in the same order.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoRuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoRuItemsArea(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,
                                                                   @Part("flag_i") String flag_i,
                                                                   @Part("flag_o") String flag_o,
                                                                   @Part("out_id") String out_id,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Sends out_name and into_name to diaochu&act=diaoChuBillno under an account_id part,
         * although the Java parameter is user_id; diaoChuBillnoArea is the user_id form. The reply
         * data is untyped Object, so the caller extracts any returned value itself.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuBillno")
        Call<ResultModel<Object>> diaoChuBillno(@Part("login_token") String login_token,
                                                @Part("account_id") String user_id,
                                                @Part("out_name") String out_name,
                                                @Part("into_name") String into_name,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Posts to diaochu&act=diaoChuOKV2. Here the identity part follows out_name and into_name
         * instead of coming right after login_token, and it is named account_id although the Java
         * parameter is user_id; Retrofit emits parts in exactly this order.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuOKV2")
        Call<ResultModel<Object>> postCalloutlist(@Part("login_token") String login_token,
                                                  @Part("out_name") String out_name,
                                                  @Part("into_name") String into_name,
                                                  @Part("account_id") String user_id,
                                                  @Part("id") String id,
                                                  @Part("app_system") String app_system,
                                                  @Part("app_version") String app_version,
                                                  @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of postCalloutlist with the same ordering: login_token, out_name,
         * into_name, then user_id and id, then the device parts.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuOKV2")
        Call<ResultModel<Object>> postCalloutlistArea(@Part("login_token") String login_token,
                                                      @Part("out_name") String out_name,
                                                      @Part("into_name") String into_name,
                                                      @Part("user_id") String user_id,
                                                      @Part("id") String id,
                                                      @Part("app_system") String app_system,
                                                      @Part("app_version") String app_version,
                                                      @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an id to diaochu&act=diaoChuDel using the account_id part name despite the user_id
         * Java parameter; delCalloutlistArea is the variant whose part is truly named user_id.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDel")
        Call<ResultModel<Object>> delCalloutlist(@Part("login_token") String login_token,
                                                 @Part("account_id") String user_id,
                                                 @Part("id") String id,
                                                 @Part("app_system") String app_system,
                                                 @Part("app_version") String app_version,
                                                 @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of delCalloutlist, sending the same id part to the same action.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDel")
        Call<ResultModel<Object>> delCalloutlistArea(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("id") String id,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Reads diaochu&act=diaoChuScanListV2 for one fbillno and id, parsing
         * DiaochuScanListModel, a type nested in CalloutActivity. The identity part is named
         * account_id although the Java parameter is user_id.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScanListV2")
        Call<ResultModel<List<DiaochuScanListModel>>> diaoChuScanList(@Part("login_token") String login_token,
                                                                      @Part("account_id") String user_id,
                                                                      @Part("fbillno") String fbillno,
                                                                      @Part("id") String id,
                                                                      @Part("app_system") String app_system,
                                                                      @Part("app_version") String app_version,
                                                                      @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of diaoChuScanList, with the same fbillno and id parts and the same result
         * type.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScanListV2")
        Call<ResultModel<List<DiaochuScanListModel>>> diaoChuScanListArea(@Part("login_token") String login_token,
                                                                          @Part("user_id") String user_id,
                                                                          @Part("fbillno") String fbillno,
                                                                          @Part("id") String id,
                                                                          @Part("app_system") String app_system,
                                                                          @Part("app_version") String app_version,
                                                                          @Part("app_phone_device") String app_phone_device);

        /**
         * Posts fbillno to diaoRu&act=diaoRuDel, rather than the id part that delCalloutlist sends
         * to the diaochu delete. diaoRuDelProCit is the account_id form of this request.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDel")
        Call<ResultModel<Object>> diaoRuDel(@Part("login_token") String login_token,
                                            @Part("user_id") String user_id,
                                            @Part("fbillno") String fbillno,
                                            @Part("app_system") String app_system,
                                            @Part("app_version") String app_version,
                                            @Part("app_phone_device") String app_phone_device);

        /**
         * Posts fbillno with out_name and into_name to diaoRu&act=diaoRuClickOKV2 under user_id;
         * the reply data is untyped.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickOKV2")
        Call<ResultModel<Object>> diaoRuClickOK(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("fbillno") String fbillno,
                                                @Part("out_name") String out_name,
                                                @Part("into_name") String into_name,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Sends one entry to diaoRu&act=diaoRuClickEnterV2: code, mat_cod, mat_name, num, pro_num
         * and into_name, every one a String. With six String parameters in a row, a shifted
         * argument still compiles, so call sites must pass values in exactly this order.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickEnterV2")
        Call<ResultModel<Object>> diaoRuClickEnter(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("fbillno") String fbillno,
                                                   @Part("code") String code,
                                                   @Part("mat_cod") String mat_cod,
                                                   @Part("mat_name") String mat_name,
                                                   @Part("num") String num,
                                                   @Part("pro_num") String pro_num,
                                                   @Part("into_name") String into_name,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Posts out_name and a code to diaochu&act=diaoChuScan under an account_id part and parses
         * CalloutQrScanInfoModel.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScan")
        Call<ResultModel<CalloutQrScanInfoModel>> getScanCallout(@Part("login_token") String login_token,
                                                                 @Part("account_id") String account_id,
                                                                 @Part("out_name") String out_name,
                                                                 @Part("code") String code,
                                                                 @Part("app_system") String app_system,
                                                                 @Part("app_version") String app_version,
                                                                 @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of getScanCallout: same action, same out_name and code parts, same result
         * type.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScan")
        Call<ResultModel<CalloutQrScanInfoModel>> getScanCalloutArea(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("out_name") String out_name,
                                                                     @Part("code") String code,
                                                                     @Part("app_system") String app_system,
                                                                     @Part("app_version") String app_version,
                                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an entry to diaochu&act=diaoChuClickEnterV2 keyed by id, with the same code,
         * mat_cod, mat_name, num and pro_num parts as diaoRuClickEnter but with warehouse_name
         * where that method sends into_name.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuClickEnterV2")
        Call<ResultModel<Object>> postDataSave(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,
                                               @Part("id") String id,
                                               @Part("code") String code,
                                               @Part("mat_cod") String mat_cod,
                                               @Part("mat_name") String mat_name,
                                               @Part("num") String num,
                                               @Part("pro_num") String pro_num,
                                               @Part("warehouse_name") String warehouse_name,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of postDataSave; all item parts match, including warehouse_name as the last
         * field before the device parts.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuClickEnterV2")
        Call<ResultModel<Object>> postDataSaveArea(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("id") String id,
                                                   @Part("code") String code,
                                                   @Part("mat_cod") String mat_cod,
                                                   @Part("mat_name") String mat_name,
                                                   @Part("num") String num,
                                                   @Part("pro_num") String pro_num,
                                                   @Part("warehouse_name") String warehouse_name,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Pages through diaochu&act=diaoChuDetailList with time, flag, id and page as Strings
         * under account_id, returning CalloutModel lists; getCalloutDetailListArea is the user_id
         * form with identical parts.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDetailList")
        Call<ResultModel<List<CalloutModel>>> getCalloutDetailList(@Part("login_token") String login_token,
                                                                   @Part("account_id") String account_id,
                                                                   @Part("time") String time,
                                                                   @Part("flag") String flag,
                                                                   @Part("id") String id,
                                                                   @Part("page") String page,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Pages diaochu&act=diaoChuList for one id under account_id, returning the same
         * CalloutModel element type as getCalloutDetailList.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuList")
        Call<ResultModel<List<CalloutModel>>> getCalloutList(@Part("login_token") String login_token,
                                                             @Part("account_id") String account_id,
                                                             @Part("id") String id,
                                                             @Part("page") String page,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);

        /**
         * user_id form of getCalloutList, with the same id and page parts.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuList")
        Call<ResultModel<List<CalloutModel>>> getCalloutListArea(@Part("login_token") String login_token,
                                                                 @Part("user_id") String user_id,
                                                                 @Part("id") String id,
                                                                 @Part("page") String page,
                                                                 @Part("app_system") String app_system,
                                                                 @Part("app_version") String app_version,
                                                                 @Part("app_phone_device") String app_phone_device);


        /**
         * Pages message&act=messageList. page and form are int parameters here, unlike the String
         * page of many other calls, so callers pass numbers and Retrofit's converter turns them
         * into part bodies; source stays a String. GetPackModle is not imported, so Java resolves
         * it from this same net package.
         */
        @Multipart
        @POST("phone.php?app=message&act=messageList")
        Call<ResultModel<List<GetPackModle>>> getmessageList(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("page") int page,
                                                             @Part("form") int form,
                                                             @Part("source") String source,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an int page to message&act=socketList with both a user_id and an account_id part,
         * so this one request carries two identity parts.
         */
        @Multipart
        @POST("phone.php?app=message&act=socketList")
        Call<ResultModel<List<GetPackModle>>> getsocketList(@Part("login_token") String login_token,
                                                            @Part("user_id") String user_id,
                                                            @Part("page") int page,
                                                            @Part("account_id") String account_id,
                                                            @Part("app_system") String app_system,
                                                            @Part("app_version") String app_version,
                                                            @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an int status plus licence, phone and time strings and an int page to
         * user&act=giftApplyLists, parsing a list of Receivepackage.
         */
        @Multipart
        @POST("phone.php?app=user&act=giftApplyLists")
        Call<ResultModel<List<Receivepackage>>> giftapplyLists(@Part("login_token") String login_token,
                                                               @Part("user_id") String user_id,
                                                               @Part("status") int status,
                                                               @Part("licence") String licence,
                                                               @Part("phone") String phone,
                                                               @Part("time") String time,
                                                               @Part("page") int page,
                                                               @Part("app_system") String app_system,
                                                               @Part("app_version") String app_version,
                                                               @Part("app_phone_device") String app_phone_device);

        /**
         * Same shape as giftapplyLists but for user&act=checkLists: the status part is named
         * states, and the element type is Veceivepackage.
         */
        @Multipart
        @POST("phone.php?app=user&act=checkLists")
        Call<ResultModel<List<Veceivepackage>>> getcheckLists(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("states") int states,
                                                              @Part("licence") String licence,
                                                              @Part("phone") String phone,
                                                              @Part("time") String time,
                                                              @Part("page") int page,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Sends carid, code and tag to userCount&act=num2, exactly like getnumsss1, but reads the
         * result as GetnumsssModel.
         */
        @Multipart
        @POST("phone.php?app=userCount&act=num2")
        Call<ResultModel<GetnumsssModel>> getnumsss(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("carid") String carid,
                                                    @Part("code") String code,
                                                    @Part("tag") String tag,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        /**
         * Posts a single type string to userCount&act=immediately and parses Immediately.
         */
        @Multipart
        @POST("phone.php?app=userCount&act=immediately")
        Call<ResultModel<Immediately>> immediately(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("type") String type,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device);

       /**
        * Loads appointment&act=appointInfo for one appointment into TiJianOrderDetailResponse; its
        * part name appointId is camel-case, and Retrofit sends it exactly as written.
        */
       @Multipart
        @POST("phone.php?app=appointment&act=appointInfo")
        Call<ResultModel<TiJianOrderDetailResponse>> getAppointInfo(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("appointId") String appointId,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Lists cards from areaOperator&act=chooseBankCardList with only the common parts, parsing
         * ChooseBankCardListModel elements; bindBankCard posts to the same areaOperator app.
         */
        @Multipart
        @POST("phone.php?app=areaOperator&act=chooseBankCardList")
        Call<ResultModel<List<ChooseBankCardListModel>>> chooseBankCardList(@Part("login_token") String login_token,
                                                                            @Part("user_id") String user_id,
                                                                            @Part("app_system") String app_system,
                                                                            @Part("app_version") String app_version,
                                                                            @Part("app_phone_device") String app_phone_device);
        /**
         * Uploads to car&act=uploadMedical. id and carid come before user_id, and all text fields
         * precede the img file list, so Retrofit writes them in that order. driving_image and
         * dash_board travel as Strings, while new pictures go through img as prebuilt
         * MultipartBody.Part objects.
         */
        @Multipart
        @POST("phone.php?app=car&act=uploadMedical")
        Call<ResultModel<PutUploadMedicaModel>> putUploadMedica(@Part("login_token") String login_token,
                                                                           @Part("id") String id,
                                                                           @Part("carid") String carid,
                                                                           @Part("user_id") String user_id,
                                                                           @Part("name") String name,
                                                                           @Part("model") String model,//车型名称
                                                                           @Part("mileage") String mileage,//里程
                                                                           @Part("driving_image") String driving_image,
                                                                           @Part("engine_mode") String engine_mode,//发动机型号
                                                                           @Part("licence") String licence,
                                                                           @Part("dash_board") String dash_board,
                                                                           @Part("type") String type,
                                                                           @Part List<MultipartBody.Part> img,
                                                                           @Part("app_system") String app_system,
                                                                           @Part("app_version") String app_version,
                                                                           @Part("app_phone_device") String app_phone_device);

        /**
         * Reads areaCount&act=accountIncome into AccountIncomeModel with only the common parts.
         */
        @Multipart
        @POST("phone.php?app=areaCount&act=accountIncome")
        Call<ResultModel<AccountIncomeModel>> accountIncome(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("app_system") String app_system,
                                                                     @Part("app_version") String app_version,
                                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Pages weihu&act=applyList with a keyword string after page and parses PhysicalListModel
         * elements, the same type physicalList returns.
         */
        @Multipart
        @POST("phone.php?app=weihu&act=applyList")
        Call<ResultModel<List<PhysicalListModel>>> applyList(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("page") String page,
                                                             @Part("keyword") String keyword,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);

        /**
         * Targets goods&act=serviceList, the same action serviceList uses, but adds a page part
         * and parses PhysicalListModel instead of FuliseModle, so the declared type must fit
         * whatever that action returns for a paged request.
         */
        @Multipart
        @POST("phone.php?app=goods&act=serviceList")
        Call<ResultModel<List<PhysicalListModel>>> physicalList(@Part("login_token") String login_token,
                                                                @Part("user_id") String user_id,
                                                                @Part("page") String page,
                                                                @Part("app_system") String app_system,
                                                                @Part("app_version") String app_version,
                                                                @Part("app_phone_device") String app_phone_device);

        /**
         * Posts licence, orderSn and tradeSn to pickup&act=addCarAlsoAppointment. pickup_id is the
         * last parameter, after the device parts, so it is also the last part in the body. These
         * part names are camel-case, while orderRelateCar uses lowercase ordersn and tradesn.
         */
        @Multipart
        @POST("phone.php?app=pickup&act=addCarAlsoAppointment")
        Call<ResultModel<OrderRelateCarModel>> addCarAlsoAppointment(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("licence") String licence,
                                                                     @Part("orderSn") String orderSn,
                                                                     @Part("tradeSn") String tradeSn,
                                                                     @Part("app_system") String app_system,
                                                                     @Part("app_version") String app_version,
                                                                     @Part("app_phone_device") String app_phone_device,
                                                                     @Part("pickup_id") String pickup_id);

        /**
         * Sends the same licence, order and trade values as addCarAlsoAppointment but under
         * lowercase part names ordersn and tradesn and without pickup_id; both methods parse
         * OrderRelateCarModel.
         */
        @Multipart
        @POST("phone.php?app=pickup&act=orderRelateCar")
        Call<ResultModel<OrderRelateCarModel>> orderRelateCar(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("licence") String licence,
                                                              @Part("ordersn") String ordersn,
                                                              @Part("tradesn") String tradesn,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Posts ordersn, car_id and pickup_apply_id to pickup&act=doAppoint and parses
         * DoAppointModel.
         */
        @Multipart
        @POST("phone.php?app=pickup&act=doAppoint")
        Call<ResultModel<DoAppointModel>> doAppoint(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("ordersn") String ordersn,
                                                              @Part("car_id") String car_id,
                                                              @Part("pickup_apply_id") String pickup_apply_id,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Posts licence and state to examination&act=firstCheck, parsing FirstCheckModel.
         * firstCheckOne sends the identical request and differs only in its declared result type.
         */
        @Multipart
        @POST("phone.php?app=examination&act=firstCheck")
        Call<ResultModel<FirstCheckModel>> firstCheck(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("licence") String licence,
                                                     @Part("state") String state,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device);

        /**
         * Identical request to firstCheck, read into FirstCheckOneModel instead, so a caller picks
         * the model by choosing which method to call.
         */
        @Multipart
        @POST("phone.php?app=examination&act=firstCheck")
        Call<ResultModel<FirstCheckOneModel>> firstCheckOne(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("licence") String licence,
                                                      @Part("state") String state,
                                                      @Part("app_system") String app_system,
                                                      @Part("app_version") String app_version,
                                                      @Part("app_phone_device") String app_phone_device);

        /**
         * Loads user&act=mypick_appointment into a list of MypickAppointment using only the common
         * parts.
         */
        @Multipart
        @POST("phone.php?app=user&act=mypick_appointment")
        Call<ResultModel<List<MypickAppointment>>> getSubscribe(@Part("login_token") String login_token,
                                                                @Part("user_id") String user_id,
                                                                @Part("app_system") String app_system,
                                                                @Part("app_version") String app_version,
                                                                @Part("app_phone_device") String app_phone_device
        );

        //提车预约订单，type[] 可传多个
        @Multipart
        @POST("phone.php?app=user&act=pick_appointment")
        Call<ResultModel<List<MypickAppointmentModel>>> getPickOrder(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("trade_id") String trade_id,
                                                                     @Part("phone") String phone,
                                                                     @Part("pickup_time") String pickup_time,
                                                                     @Part("type[]") String... type);

        //预约列表，type[] 可传多个
        @Multipart
        @POST("phone.php?app=pickup&act=pick_appointment")
        Call<ResultModel<List<ReservationOrder>>> getYuyue(@Part("login_token") String login_token,
                                                           @Part("user_id") String user_id,
                                                           @Part("page") int page,
                                                           @Part("keyword") String keyword,
                                                           @Part("pickup_id") String pickup_id,
                                                           @Part("app_system") String app_system,
                                                           @Part("app_version") String app_version,
                                                           @Part("app_phone_device") String app_phone_device,
                                                           @Part("type[]") String... type);

        //盘库数接口
        @Multipart
        @POST("phone.php?app=goods&act=inventory")
        Call<ResultModel<InventoryModle>> inventory(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("code") String code,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device);

        //我的检测列表
        @Multipart
        @POST("phone.php?app=user&act=myCheckLists")
        Call<ResultModel<List<MyCheckLists>>> getExamination(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);
        //推送消息信息
        @Multipart
        @POST("phone.php?app=message&act=messageInfo")
        Call<ResultModel<MessageInfoModel>> messageInfo(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("id") String id,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device);

        /**
         * Same message&act=messageInfo request as messageInfo, with the same parts in the same
         * order, but parsed into InfoDetailsToOrder rather than MessageInfoModel.
         */
        @Multipart
        @POST("phone.php?app=message&act=messageInfo")
        Call<ResultModel<InfoDetailsToOrder>> messageInfoMm(@Part("login_token") String login_token,
                                                            @Part("user_id") String user_id,
                                                            @Part("id") String id,
                                                            @Part("app_system") String app_system,
                                                            @Part("app_version") String app_version,
                                                            @Part("app_phone_device") String app_phone_device);

        /**
         * account_id form of messageInfo, parsing the same MessageInfoModel.
         */
        @Multipart
        @POST("phone.php?app=message&act=messageInfo")
        Call<ResultModel<MessageInfoModel>> messageInfoProCit(@Part("login_token") String login_token,
                                                              @Part("account_id") String account_id,
                                                              @Part("id") String id,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device);

        //绑定用户门店
        @Multipart
        @POST("phone.php?app=user&act=join")
        Call<ResultModel<Object>>   join(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part("account_id") String account_id
        );

        //提示未读消息接口
        @Multipart
        @POST("phone.php?app=message&act=socketList")
        Call<ResultModel<List<GetPackModle>>> getsocketListProCit(@Part("login_token") String login_token,
                                                              @Part("account_id") String account_id,
                                                              @Part("page") int page,
                                                              @Part("account_id") String account_id2,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device
        );

        //消息列表
        @Multipart
        @POST("phone.php?app=message&act=messageList")
        Call<ResultModel<List<GetPackModle>>> getmessageListProCit(@Part("login_token") String login_token,
                                                               @Part("account_id") String account_id,
                                                               @Part("page") int page,
                                                               @Part("form") int form,
                                                               @Part("source") String source,
                                                               @Part("app_system") String app_system,
                                                               @Part("app_version") String app_version,
                                                               @Part("app_phone_device") String app_phone_device
        );

        //删除消息
        @Multipart
        @POST("phone.php?app=message&act=delMessage")
        Call<ResultModel<Object>>   delMessageProCit(@Part("login_token") String login_token,
                                                     @Part("account_id") String account_id,
                                                     @Part("id") String id,
                                                     @Part("app_system") String app_system,
                                                     @Part("app_version") String app_version,
                                                     @Part("app_phone_device") String app_phone_device
        );

        //删除消息
        @Multipart
        @POST("phone.php?app=message&act=delMessage")
        Call<ResultModel<Object>>   delMessage(@Part("login_token") String login_token,
                                               @Part("user_id") String user_id,
                                               @Part("id") String id,
                                               @Part("app_system") String app_system,
                                               @Part("app_version") String app_version,
                                               @Part("app_phone_device") String app_phone_device
        );

        //入库查询-获取部门类型或部门
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuList")
        Call<ResultModel<List<diaoRuListModel>>>   diaoRuList(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("id") String id,
                                                    @Part("ident") String ident,
                                                    @Part("page") String page,
                                                    @Part("app_system") String app_system,
                                                    @Part("app_version") String app_version,
                                                    @Part("app_phone_device") String app_phone_device
        );

        //入库查询-获取部门类型或部门
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuList")
        Call<ResultModel<List<diaoRuListModel>>>   diaoRuListProCit(@Part("login_token") String login_token,
                                                               @Part("account_id") String account_id,
                                                               @Part("id") String id,
                                                               @Part("ident") String ident,
                                                               @Part("page") String page,
                                                               @Part("app_system") String app_system,
                                                               @Part("app_version") String app_version,
                                                               @Part("app_phone_device") String app_phone_device
        );


        //入库查询-入库明细
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDetailList")
        Call<ResultModel<List<diaoRuListModel>>>   diaoRuDetailList(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("id") String id,
                                                              @Part("click_btn") String click_btn,
                                                              @Part("ident") String ident,
                                                              @Part("time") String time,
                                                              @Part("page") String page,
                                                              @Part("app_system") String app_system,
                                                              @Part("app_version") String app_version,
                                                              @Part("app_phone_device") String app_phone_device
        );

        //入库查询-入库明细
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDetailList")
        Call<ResultModel<List<diaoRuListModel>>>   diaoRuDetailListProCit(@Part("login_token") String login_token,
                                                                    @Part("account_id") String account_id,
                                                                    @Part("id") String id,
                                                                    @Part("click_btn") String click_btn,
                                                                    @Part("ident") String ident,
                                                                    @Part("time") String time,
                                                                    @Part("page") String page,
                                                                    @Part("app_system") String app_system,
                                                                    @Part("app_version") String app_version,
                                                                    @Part("app_phone_device") String app_phone_device
        );

        //入库扫码
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScan")
        Call<ResultModel<DiaoRuScanModle>>   diaoRuScan(@Part("login_token") String login_token,
                                                          @Part("user_id") String user_id,
                                                          @Part("fbillno") String fbillno,
                                                          @Part("code") String code,
                                                          @Part("into_name") String into_name,
                                                          @Part("app_system") String app_system,
                                                          @Part("app_version") String app_version,
                                                          @Part("app_phone_device") String app_phone_device
        );
        /**
         * account_id form of diaoRuScan: same fbillno, code and into_name parts and the same
         * DiaoRuScanModle result.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScan")
        Call<ResultModel<DiaoRuScanModle>>   diaoRuScanProCit(@Part("login_token") String login_token,
                                                             @Part("account_id") String account_id,
                                                             @Part("fbillno") String fbillno,
                                                             @Part("code") String code,
                                                             @Part("into_name") String into_name,
                                                             @Part("app_system") String app_system,
                                                             @Part("app_version") String app_version,
                                                             @Part("app_phone_device") String app_phone_device
        );

        /**
         * Reads diaoRu&act=diaoRuScanListV2 for one fbillno into DiaoRuScanListModel, a type from
         * the allocation package. Unlike diaoChuScanList it sends no id part.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScanListV2")
        Call<ResultModel<List<DiaoRuScanListModel>>>   diaoRuScanList(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("fbillno") String fbillno,
                                                         @Part("app_system") String app_system,
                                                         @Part("app_version") String app_version,
                                                         @Part("app_phone_device") String app_phone_device
        );

        /**
         * account_id form of diaoRuScanList, posting the same fbillno.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScanListV2")
        Call<ResultModel<List<DiaoRuScanListModel>>>   diaoRuScanListProCit(@Part("login_token") String login_token,
                                                                      @Part("account_id") String account_id,
                                                                      @Part("fbillno") String fbillno,
                                                                      @Part("app_system") String app_system,
                                                                      @Part("app_version") String app_version,
                                                                      @Part("app_phone_device") String app_phone_device
        );

        /**
         * account_id form of diaoRuClickEnter, with the same six entry parts in the same order.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickEnterV2")
        Call<ResultModel<Object>>   diaoRuClickEnterProCit(@Part("login_token") String login_token,
                                                       @Part("account_id") String account_id,
                                                       @Part("fbillno") String fbillno,
                                                       @Part("code") String code,
                                                       @Part("mat_cod") String mat_cod,
                                                       @Part("mat_name") String mat_name,
                                                       @Part("num") String num,
                                                       @Part("pro_num") String pro_num,
                                                       @Part("into_name") String into_name,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device
        );


        /**
         * account_id form of diaoRuClickOK, posting fbillno, out_name and into_name.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickOKV2")
        Call<ResultModel<Object>>   diaoRuClickOKProCit(@Part("login_token") String login_token,
                                                       @Part("account_id") String account_id,
                                                       @Part("fbillno") String fbillno,
                                                       @Part("out_name") String out_name,
                                                       @Part("into_name") String into_name,
                                                       @Part("app_system") String app_system,
                                                       @Part("app_version") String app_version,
                                                       @Part("app_phone_device") String app_phone_device
        );

        /**
         * account_id form of diaoRuDel, sending the same fbillno part.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDel")
        Call<ResultModel<Object>> diaoRuDelProCit(@Part("login_token") String login_token,
                                            @Part("account_id") String account_id,
                                            @Part("fbillno") String fbillno,
                                            @Part("app_system") String app_system,
                                            @Part("app_version") String app_version,
                                            @Part("app_phone_device") String app_phone_device);


        //调出查询表单-获取收发货部门
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuBillno")
        Call<ResultModel<Object>> diaoChuBillnoArea(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("out_name") String out_name,
                                                @Part("into_name") String into_name,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device);

        //调出查询-调出明细列表
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDetailList")
        Call<ResultModel<List<CalloutModel>>> getCalloutDetailListArea(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,
                                                                   @Part("time") String time,
                                                                   @Part("flag") String flag,
                                                                   @Part("id") String id,
                                                                   @Part("page") String page,
                                                                   @Part("app_system") String app_system,
                                                                   @Part("app_version") String app_version,
                                                                   @Part("app_phone_device") String app_phone_device);

        /**
         * Uploads one file through user&act=upload. img is a single unnamed MultipartBody.Part, so
         * the caller builds it with its own form name and media type; the reply is parsed as
         * Picparams.
         */
        @Multipart
        @POST("phone.php?app=user&act=upload")
        Call<ResultModel<Picparams>> putHeadImg(@Part("login_token") String login_token,
                                         @Part("user_id") String user_id,
                                         @Part MultipartBody.Part img,
                                         @Part("app_system") String app_system,
                                         @Part("app_version") String app_version,
                                         @Part("app_phone_device") String app_phone_device);

        /**
         * Sends only model, type and version to public&act=getDownloadInfo, with no token,
         * identity or device parts, and reads a list of untyped objects.
         */
        @Multipart
        @POST("phone.php?app=public&act=getDownloadInfo")
        Call<ResultModel<List<Object>>> getDownloadInfo(@Part("model") String model,
                                                        @Part("type") String type,
                                                        @Part("version") String version);

        //联系客服
        @Multipart
        @POST("phone.php?app=userService&act=callService")
        Call<ResultModel<CallServiceModel>> callService(@Part("login_token") String login_token,
                                                        @Part("account_id") String account_id,
                                                        @Part("app_system") String app_system,
                                                        @Part("app_version") String app_version,
                                                        @Part("app_phone_device") String app_phone_device);

        //联系客服
        @Multipart
        @POST("phone.php?app=userService&act=callService")
        Call<ResultModel<CallServiceModel>> callService1(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("app_system") String app_system,
                                                         @Part("app_version") String app_version,
                                                         @Part("app_phone_device") String app_phone_device);

        /**
         * Posts car_user_id, type and status to car&act=agree under user_id. All three are
         * Strings, so status values are passed as text.
         */
        @Multipart
        @POST("phone.php?app=car&act=agree")
        Call<ResultModel<Object>> agree(@Part("login_token") String login_token,
                                        @Part("user_id") String user_id,
                                        @Part("car_user_id") String car_user_id,
                                        @Part("type") String type,
                                        @Part("status") String status,
                                        @Part("app_system") String app_system,
                                        @Part("app_version") String app_version,
                                        @Part("app_phone_device") String app_phone_device);

        /**
         * account_id form of agree, with the same car_user_id, type and status parts; its suffix
         * is CitPro rather than the ProCit used by the other account_id variants.
         */
        @Multipart
        @POST("phone.php?app=car&act=agree")
        Call<ResultModel<Object>> agreeCitPro(@Part("login_token") String login_token,
                                              @Part("account_id") String account_id,
                                              @Part("car_user_id") String car_user_id,
                                              @Part("type") String type,
                                              @Part("status") String status,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

        /**
         * Posts an id and a status to car&act=agreeRelCar. Unlike agree it sends no car_user_id or
         * type part.
         */
        @Multipart
        @POST("phone.php?app=car&act=agreeRelCar")
        Call<ResultModel<Object>> agreeRelCar(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") String id,
                                              @Part("status") String status,
                                              @Part("app_system") String app_system,
                                              @Part("app_version") String app_version,
                                              @Part("app_phone_device") String app_phone_device);

    }
}
