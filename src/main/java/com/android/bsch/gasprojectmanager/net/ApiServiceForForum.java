/*
 * Lazily created singleton that owns the Retrofit proxy for the forum endpoints. The first
 * newInstance call runs the private constructor, which asks ServiceBuilderForForum for its shared
 * builder and creates an ApiInterface proxy; getApiInterface then hands that same proxy to every
 * caller. Each interface method is a multipart POST to phone.php whose query string picks the
 * forum action. Every method sends username and password as form parts, so each request carries
 * its own credentials. Responses are wrapped in ResultModel, typed as ReleseLocationModel for
 * location and Object everywhere else.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.model.ReleseLocationModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

//表单请求的格式

 public class ApiServiceForForum {

    /**
     * Lives for the whole process and stays null until the first newInstance call.
     */
    private static ApiServiceForForum instance;

    /**
     * Assigned only in the constructor and never replaced, so every request uses the same builder
     * settings.
     */
    private ApiInterface apiInterface;

    /**
     * Private, so instances can only come from newInstance.
     */
    private ApiServiceForForum() {
        ServiceBuilderForForum serviceBuilder = ServiceBuilderForForum.newInstance();
        apiInterface = serviceBuilder.build(ApiInterface.class);
    }

    /**
     * Returns the proxy built at construction. Nothing is sent until the caller executes or
     * enqueues the returned Call.
     */
    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * Check-then-create with no locking: the first call builds the instance and later calls reuse
     * it.
     */
    public static ApiServiceForForum newInstance() {
        if (instance == null) {
            instance = new ApiServiceForForum();
        }
        return instance;
    }

    public interface ApiInterface {


        /**
         * Sends the coordinates as strings. Unlike the other calls, the response info is parsed as
         * a ReleseLocationModel.
         */
        @Multipart
        @POST("phone.php?app=forum&act=location")
        Call<ResultModel<ReleseLocationModel>> location(@Part("username") String username,
                                                        @Part("password") String password,
                                                        @Part("lat") String lat,
                                                        @Part("lng") String lng);
        /**
         * Uses the thumbUp action and identifies the post by posts_id alone.
         */
        @Multipart
        @POST("phone.php?app=forum&act=thumbUp")
        Call<ResultModel<Object>> addthumbUp(
                @Part("username") String username,
                @Part("password") String password,
                @Part("posts_id") String posts_id);
        /**
         * Uses the shareForum action, with the credentials and posts_id sent as form parts.
         */
        @Multipart
        @POST("phone.php?app=forum&act=shareForum&username")
        Call<ResultModel<Object>> shareForum(
                @Part("username") String username,
                @Part("password") String password,
                @Part("posts_id") String posts_id);
        /**
         * Uses the same thumbUp action as addthumbUp but adds a reply_id part next to posts_id.
         */
        @Multipart
        @POST("phone.php?app=forum&act=thumbUp")
        Call<ResultModel<Object>> addValumthumbUp(
                @Part("username") String username,
                @Part("password") String password,
                @Part("posts_id") String posts_id,
                @Part("reply_id") String reply_id);
        /**
         * Counterpart of addValumthumbUp: the thumbDn action, sent with both posts_id and reply_id
         * parts.
         */
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deleteValumthumbDn(
                @Part("username") String username,
                @Part("password") String password,
                @Part("posts_id") String posts_id,
                @Part("reply_id") String reply_id);




        // 知识库:取消点赞操作
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deleteThumbDn(@Part("username") String username,
                                             @Part("password") String password,
                                             @Part("posts_id") String posts_id);

        // 知识库:收藏操作
        @Multipart
        @POST("phone.php?app=forum&act=collectUp")
        Call<ResultModel<Object>> addcollectUp(@Part("username") String username,
                                               @Part("password") String password,
                                               @Part("posts_id") String posts_id);

        // 知识库:取消收藏操作
        @Multipart
        @POST("phone.php?app=forum&act=collectDn")
        Call<ResultModel<Object>> deletecollectDn(@Part("username") String username,
                                                  @Part("password") String password,
                                                  @Part("posts_id") String posts_id);

        // 知识库:取消点赞操作
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deletethumbDn(@Part("username") String username,
                                                @Part("password") String password,
                                                @Part("posts_id") String posts_id);

        // 知识库：举报操作
        @Multipart
        @POST("phone.php?app=forum&act=reportUp")
        Call<ResultModel<Object>> putreportUp(@Part("username") String username,
                                              @Part("password") String password,
                                              @Part("posts_id") String posts_id,
                                              @Part("content") String content,
                                              @Part("re_cate") String re_cate);

        //移出我的收藏
        @Multipart
        @POST("phone.php?app=forum&act=collectDn")
        Call<ResultModel<Object>> deleteCollectDn(
                @Part("username") String username,
                @Part("password") String password,
                @Part("posts_id") String posts_id);




        // 知识库：上传数据

        @Multipart
        @POST("phone.php?app=forum&act=add")
        Call<ResultModel<Object>> addForum(
                @Part("username") String username,
                @Part("password") String password,
                @Part("cate_id") String cate_id,
                @Part("title") String title,
                @Part("content") String content,
                @Part("area") String area,
                @Part List<MultipartBody.Part> file);

        //用户点击已发布功能按钮的列表删除 已收藏列表的删除操作
        @Multipart
        @POST("phone.php?app=forum&act=delPosts")
        Call<ResultModel<Object>> deleteMyCartList(@Part("username") String username,
                                                   @Part("password") String password,
                                                   @Part("divs") String divs,
                                                   @Part("id") String id,
                                                   @Part("img_id") String img_id);


    }
}
