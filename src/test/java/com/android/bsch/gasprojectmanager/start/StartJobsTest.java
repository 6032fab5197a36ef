/*
 * Runs the app's start-up jobs J1–J7 from start to end under Robolectric. They cover: the first
 * start through the guide and the splash, sign-in by phone and password, sign-in by QQ and by
 * Weibo, a password reset by SMS code, log-out from settings and from the envoy screen, and the
 * BLH gas manager's customer service. Each test begins with freshStart and reaches a screen by
 * launching an activity or by signing in. It then takes each following screen with follow, checks
 * the requests through server().last and the server rows through user, and saves a screenshot of
 * the screen it ends on.
 */
package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.login;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.start.StartSupport.awaitReply;
import static com.android.bsch.gasprojectmanager.start.StartSupport.confirmLogOut;
import static com.android.bsch.gasprojectmanager.start.StartSupport.splashTo;
import static com.android.bsch.gasprojectmanager.start.StartSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BootpageActivity;
import com.android.bsch.gasprojectmanager.activity.GuideFragment;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasContactus;
import com.android.bsch.gasprojectmanager.activity.gas.GasDetails;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.forgetpassword.ForgetPasswordActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start jobs, each from the launcher or the sign-in screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** first start shows the four guide pages; the last one leads to the splash, which checks the download info and opens sign-in. */
    @Test
    public void j1_firstStartGuideSplashSignIn() {
        // After freshStart this counts as a first start, so BootpageActivity shows the guide
        // pager. A returning start skips the guide, as SignInRulesTest checks.
        BootpageActivity boot = launch(BootpageActivity.class, new Intent(RuntimeEnvironment.getApplication(), BootpageActivity.class));
        ViewPager pager = (ViewPager) boot.findViewById(R.id.am_viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last of the four pages. setCurrentItem only queues the change; idling the
        // main looper lets the pager attach that page's fragment so its view exists.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        GuideFragment last = (GuideFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        click(last.getView().findViewById(R.id.guide_enter_bt));
        // The guide's enter button finishes BootpageActivity and starts the splash. splashTo then
        // goes through the location-permission request and the 3 s wait.
        assertTrue(boot.isFinishing());
        LoginActivity login = splashTo(LoginActivity.class);
        // The splash must have asked for the download info before it opened sign-in.
        assertNotNull(server().last("public/getDownloadInfo"));
        assertTrue(visibleText(login).contains("忘记密码"));
        screenshot(login, "J1-start-sign-in");
    }

    /** phone and password; the gas company lands on its home, the session holds the stand-in's token. */
    @Test
    public void j2_signInWithPhoneAndPassword() {
        GasCenter home = signInTo(GasCenter.class, "13800000001", "gas123");
        // The password is sent as its MD5 value, not as typed.
        assertEquals(MD5.getMd5Value("gas123"), server().last("login/newLogin").param("password"));
        // The token saved on the phone must be the server row's login_token for user 1001.
        assertEquals(user("1001").get("login_token"), SharedPreferenceUtil.getInstance().getToken());
        assertTrue(visibleText(home).contains("油企演示"));
        screenshot(home, "J2-sign-in-gas-home");
    }

    /** after a refused city sign-in, QQ through the Umeng stand-in and thirdLogin lands on the bound account's home; Weibo brings the envoy their QR code; no nameless account is remembered. */
    @Test
    public void j3_signInWithQq() {
        // A refused city sign-in runs first. The QQ path must still route correctly after a
        // turned-away account.
        signIn("city", "city123");
        LoginActivity login = login();
        click(login, R.id.image_qq_share);
        GasCenter home = follow(GasCenter.class);
        // The thirdLogin request carried the QQ id local_qq. Its reply signed in user 1001, whose
        // token and type oil_company are now saved.
        assertEquals("local_qq", server().last("user/thirdLogin").param("qq_id"));
        assertEquals(user("1001").get("login_token"), SharedPreferenceUtil.getInstance().getToken());
        assertEquals("oil_company", SharedPreferenceUtil.getInstance().getUserSharedPre("type"));
        screenshot(home, "J3-qq-sign-in");
        // Moving the Weibo id from user 1001 to user 1004 makes the Weibo button land on the
        // envoy's home instead.
        user("1001").remove("xl_id");
        user("1004").put("xl_id", "local_sina");
        click(login(), R.id.image_sina_share);
        ImageView qr = (ImageView) follow(VirtualpublicenvoyActivity.class).findViewById(R.id.img);
        // The QR image is loaded asynchronously, so the test waits until the ImageView holds a
        // bitmap.
        idleUntil("the envoy's QR image", () -> qr.getDrawable() instanceof BitmapDrawable);
        // Third-party sign-ins have no typed user name, so the account.obj file behind the
        // remembered-accounts list must not have been written.
        assertFalse("no account remembered", RuntimeEnvironment.getApplication().getFileStreamPath("account.obj").exists());
    }

    /** an SMS code resets the password; the new one signs in. */
    @Test
    public void j4_resetForgottenPassword() {
        LoginActivity login = login();
        click(login, R.id.login_forget_password);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.phone_edit, "13800000002");
        // awaitReply waits for the loading dialog to close, so that server().code returns the code
        // just issued for this phone.
        click(forget, R.id.register_time_bt);
        awaitReply("SMS code");
        type(forget, R.id.code_edit, server().code("13800000002"));
        type(forget, R.id.pad_edit, "new456");
        type(forget, R.id.pad_again_edit, "new456");
        screenshot(forget, "J4-forget-password");
        click(forget, R.id.forget_bt);
        // The screen finishes only after the reset reply has been handled, so waiting for
        // isFinishing waits for the server change.
        idleUntil("password reset", forget::isFinishing);
        // The server row keeps the MD5 of the new password. Signing in with new456 reaching
        // BlhGasManagerCenter shows the change took effect.
        assertEquals(MD5.getMd5Value("new456"), user("1002").get("password"));
        signInTo(BlhGasManagerCenter.class, "13800000002", "new456");
    }

    /** settings → 退出 → log_off clears the token, closes the home and opens sign-in. */
    @Test
    public void j5_logOut() {
        GasCenter home = signInTo(GasCenter.class, "gas_company", "gas123");
        click(home, R.id.gas_setting);
        SettingActivity setting = follow(SettingActivity.class);
        click(setting, R.id.exit_login_bt);
        // The settings screen's 退出 button only opens a popup. Sign-in starts after its 退出 row is
        // tapped.
        confirmLogOut();
        LoginActivity login = follow(LoginActivity.class);
        // log_off empties the server-side token, and the saved username is emptied on the phone.
        assertEquals("", user("1001").get("login_token"));
        // Both the home and the settings screen close, so going back from sign-in cannot return to
        // a signed-in screen.
        assertTrue(home.isFinishing() && setting.isFinishing());
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
        screenshot(login, "J5-logged-out");
    }

    /** the BLH gas manager's home → 客服中心 → a question's answer. */
    @Test
    public void j6_gasHomeCustomerService() {
        BlhGasManagerCenter home = signInTo(BlhGasManagerCenter.class, "blh_manager", "blh123");
        assertTrue(visibleText(home).contains("加油站管理中心"));
        click(home, R.id.gas_service);
        GasContactus contactus = follow(GasContactus.class);
        // The qvhuo entry opens GasDetails, whose text must include 收益明细.
        click(contactus, R.id.qvhuo);
        GasDetails details = follow(GasDetails.class);
        assertTrue(visibleText(details).contains("收益明细"));
        screenshot(details, "J6-gas-customer-service");
    }

    /** the envoy lands on their QR code (served by the stand-in) and logs out from there. */
    @Test
    public void j7_envoyQrCodeAndLogOut() throws Exception {
        VirtualpublicenvoyActivity envoy = signInTo(VirtualpublicenvoyActivity.class, "envoy", "envoy123");
        ImageView img = (ImageView) envoy.findViewById(R.id.img);
        idleUntil("QR image", () -> img.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // getPixels fills the array row by row with ARGB ints, using the bitmap width as the
        // stride. RGBLuminanceSource needs it in that layout.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white, and QRCodeReader decodes the
        // result. A picture without a readable code throws, which is why the test declares throws
        // Exception.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded address must end with the envoy's own id, 1004.
        assertTrue(text, text.endsWith("user_id=1004"));
        screenshot(envoy, "J7-envoy-qr");
        // The envoy logs out from its own screen through the same popup as settings. The server
        // token is emptied and the envoy screen closes.
        click(envoy, R.id.text_tuic);
        confirmLogOut();
        follow(LoginActivity.class);
        assertEquals("", user("1004").get("login_token"));
        assertTrue(envoy.isFinishing());
    }
}
