package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.login;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.start.StartSupport.awaitReply;
import static com.android.bsch.gasprojectmanager.start.StartSupport.splashTo;
import static com.android.bsch.gasprojectmanager.start.StartSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BootpageActivity;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.forgetpassword.ForgetPasswordActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules sign-in rests on: routing by role, refusals, input errors, remembered accounts, the returning start. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** Roles without a home here get their message, stay on sign-in and keep no user name. */
    @Test
    public void turnedAwayRolesStayWithTheirMessage() {
        String[][] accounts = {{"business", "biz123"}, {"member", "member123"}, {"province", "prov123"},
                {"city", "city123"}, {"area", "area123"}};
        for (String[] account : accounts) {
            ShadowToast.reset();
            LoginActivity login = signIn(account[0], account[1]);
            assertEquals(account[0], "该账号仅限于示例之家登录", ShadowToast.getTextOfLatestToast());
            assertNull(account[0], nextStarted());
            assertTrue(!login.isFinishing());
            assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
        }
    }

    /** Id 456 goes to the shop manager's home even after a refused account was tried first (the cached id is replaced). */
    @Test
    public void shopManagerAfterARefusedAccount() {
        signIn("business", "biz123");
        signInTo(ShopManagerHome.class, "shop_manager", "shop123");
        assertEquals("456", BaseApplication.getId());
    }

    /** The envoy's home gets the QR address from the sign-in reply. */
    @Test
    public void envoyGetsTheQrAddress() {
        VirtualpublicenvoyActivity envoy = signInTo(VirtualpublicenvoyActivity.class, "13800000004", "envoy123");
        assertEquals(user("1004").get("ewm_img"), envoy.getIntent().getStringExtra("ewm_img"));
    }

    /** An empty field is refused before any request; a wrong password shows the server's message and stays. */
    @Test
    public void emptyFieldsAndWrongPassword() {
        LoginActivity login = login();
        click(login, R.id.id_login_bt);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.id_phonenumber_edit, "13800000001");
        click(login, R.id.id_login_bt);
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("login/newLogin"));

        type(login, R.id.pad_edit, "wrong");
        click(login, R.id.id_login_bt);
        idleUntil("refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    /** Every routed sign-in is remembered; the list keeps the last three, and a chosen row fills both fields. */
    @Test
    public void rememberedAccounts() {
        signInTo(GasCenter.class, "13800000001", "gas123");
        signInTo(BlhGasManagerCenter.class, "13800000002", "blh123");
        signInTo(ShopManagerHome.class, "13800000003", "shop123");
        signInTo(VirtualpublicenvoyActivity.class, "13800000004", "envoy123");
        LoginActivity login = login();
        assertEquals(View.VISIBLE, login.findViewById(R.id.img1).getVisibility());
        click(login, R.id.img1);
        ListView list = (ListView) popup().getContentView();
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("13800000002", ((EditText) login.findViewById(R.id.id_phonenumber_edit)).getText().toString());
        assertEquals("blh123", ((EditText) login.findViewById(R.id.pad_edit)).getText().toString());
    }

    /** A code that doesn't match the one sent is refused on the phone; nothing is sent. */
    @Test
    public void forgetPasswordWrongCode() {
        click(login(), R.id.login_forget_password);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.phone_edit, "13800000001");
        click(forget, R.id.forget_bt);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.register_time_bt);
        awaitReply("SMS code");
        String wrong = server().code("13800000001").equals("000000") ? "111111" : "000000";
        type(forget, R.id.code_edit, wrong);
        type(forget, R.id.pad_edit, "new456");
        type(forget, R.id.pad_again_edit, "new456");
        click(forget, R.id.forget_bt);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server().last("user/resetPassword"));
    }

    /** A Weibo id bound to no account is only authorised: sign-in stays. */
    @Test
    public void unboundThirdPartyIdStays() {
        user("1001").put("xl_id", "someone_else");
        LoginActivity login = login();
        click(login, R.id.image_sina_share);
        idleUntil("thirdLogin", () -> server().last("user/thirdLogin") != null);
        settle();
        assertNull(nextStarted());
        assertTrue(!login.isFinishing());
    }

    /** The next start of the same version skips the guide, and the splash takes a saved session to its home, the shop manager's and the envoy's too. */
    @Test
    public void returningUserSkipsGuideToHome() {
        launch(BootpageActivity.class, new Intent(RuntimeEnvironment.getApplication(), BootpageActivity.class));
        signInTo(GasCenter.class, "13800000001", "gas123");
        restart(GasCenter.class);
        signInTo(ShopManagerHome.class, "13800000003", "shop123");
        restart(ShopManagerHome.class);
        signInTo(VirtualpublicenvoyActivity.class, "13800000004", "envoy123");
        assertEquals(user("1004").get("ewm_img"), restart(VirtualpublicenvoyActivity.class).getIntent().getStringExtra("ewm_img"));
    }

    private static <T extends Activity> T restart(Class<T> home) {
        launch(BootpageActivity.class, new Intent(RuntimeEnvironment.getApplication(), BootpageActivity.class));
        return splashTo(home);
    }
}
