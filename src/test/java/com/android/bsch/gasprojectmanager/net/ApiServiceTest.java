package com.android.bsch.gasprojectmanager.net;

import static org.junit.Assert.assertEquals;

import com.android.bsch.gasprojectmanager.TestSupport;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.UserInfo;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.MD5;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** The start-up and sign-in calls go through ApiService to the stand-in backend and come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    private static ResultModel<UserInfo> login(String account, String password) throws Exception {
        return ApiService.newInstance().getApiInterface().newLogin(account, MD5.getMd5Value(password), "3", "reg", "",
                "android", "1.0", "phone").execute().body();
    }

    @Test
    public void startUpAndSignInComeBackParsedIntoTheModels() throws Exception {
        ResultModel<List<Object>> download = ApiService.newInstance().getApiInterface()
                .getDownloadInfo("phone", Constants.XZTYPE, "星桥家园1.0").execute().body();
        assertEquals("success", download.getStatus());

        ResultModel<UserInfo> login = login("13800000001", "gas123");
        assertEquals("success", login.getStatus());
        UserInfo admin = login.getCommonParams().getAdminInfo();
        assertEquals("oil_company", admin.getLogin_type());
        assertEquals(server.data().find("users", "id", "1001").get("login_token"), admin.getLogin_token());
        assertEquals(MD5.getMd5Value("gas123"), server.last("login/newLogin").param("password"));
    }

    @Test
    public void wrongPasswordComesBackAsAnErrorWithItsMessage() throws Exception {
        ResultModel<UserInfo> login = login("13800000001", "wrong");
        assertEquals("error", login.getStatus());
        assertEquals("账号或密码错误", login.getMessage());
        assertEquals("", server.data().find("users", "id", "1001").get("login_token"));
    }
}
