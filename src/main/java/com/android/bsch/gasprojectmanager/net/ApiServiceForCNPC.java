/*
 * Lazily created singleton that holds the Retrofit proxy for the CNPC service. The first
 * newInstance call runs the private constructor, which gets ServiceBuilderForCNPC's shared builder
 * and creates the proxy; getApiInterface then hands that proxy to every caller. The nested
 * interface declares one multipart POST that sends username, password and voucherid as form parts
 * and returns a ResultModel with untyped info.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.model.ResultModel;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

// 请求数据的接口管理类
  //   每一个业务类的接口管理，各业务有不同的BaseURL 每个接口写在对应的Service中

 public class ApiServiceForCNPC {

    private static ApiServiceForCNPC instance;

    private ApiInterfaceForCNPC apiInterface;
// 实例化一个请求接口对象 连接Retrofit 写了接口的出口
    private ApiServiceForCNPC() {
        ServiceBuilderForCNPC serviceBuilder = ServiceBuilderForCNPC.newInstance();
        // The proxy is built once per singleton, so all callers share one interface object and one
        // builder configuration.
        apiInterface = serviceBuilder.build(ApiInterfaceForCNPC.class);
    }
    //get出去

    public ApiInterfaceForCNPC getApiInterface() {
        return apiInterface;
    }
//单例获得该对象

    public static ApiServiceForCNPC newInstance() {
        if (instance == null) {
            instance = new ApiServiceForCNPC();
        }
        return instance;
    }

//请求接口类 接口按业务放入不同的文件中
    public interface ApiInterfaceForCNPC {
     //中国石油的取消卡券
     @Multipart                                       //表单提交方式的请求
     @POST("phone.php?app=mywallet&act=zhuxiaoCoupons")
     Call<ResultModel<Object>> cancelCoupons(//参数value，@Part中为参数key
                                     @Part("username") String username,
                                     @Part("password") String password,
                                     @Part("voucherid") String voucherid
                                     );                                                 //返回定义的Model和数据类型
    }

}
