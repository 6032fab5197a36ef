/*
 * Changes the business account's login password through Settings and checks the server row, the
 * session and which screens remain. businessSession signs in and saves the name and the hash of
 * the password, settings() opens Settings from FacilitatorHome, and fill() opens the password page
 * and types the old, new and confirm fields. A correct old password sends user/modifyPassword and
 * stores the new hash. It also finishes the page, Settings and the home, and lands on login. A
 * wrong old password is refused with a dialog and no request. Settings launched directly with no
 * home instance still completes the change.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.dialogWith;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.PassawadSetingActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** changing the login password from the settings (only the business account has the row). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * The business session as a signed-in business user has it: this app's sign-in turns the role
     * away and blanks the saved name and password, which the password page checks the old one against.
     */
    private static void businessSession() {
        signIn("business", "biz123");
        // The password is saved as its MD5 hash, the same form the server row holds after the
        // change.
        SharedPreferenceUtil.getInstance().saveUsername("business");
        SharedPreferenceUtil.getInstance().savePassword(MD5.getMd5Value("biz123"));
    }

    /**
     * The new password goes into both the new and confirm fields, so only the old-password check
     * can reject the form.
     */
    private static PassawadSetingActivity fill(SettingActivity settings, String old, String password) {
        click(settings, R.id.passdward);
        PassawadSetingActivity page = follow(PassawadSetingActivity.class);
        type(page, R.id.id_phonenumber_edit, old);
        type(page, R.id.pad_edit, password);
        type(page, R.id.register_confirm_pasd_edit, password);
        return page;
    }

    private static SettingActivity settings() {
        // The session is written before FacilitatorHome starts. Settings is then reached through
        // the home's lay_sz tile.
        businessSession();
        click(start(FacilitatorHome.class), R.id.lay_sz);
        return follow(SettingActivity.class);
    }

    @Test
    public void businessChangesThePasswordAndSignsInWithTheNewOne() {
        SettingActivity settings = settings();
        PassawadSetingActivity page = fill(settings, "biz123", "biz456");
        screenshot(page, "J33-password");
        click(page, R.id.id_login_bt);

        LoginActivity login = follow(LoginActivity.class);
        // Login is started with EXIT set to "exit", and the change request carried type "1".
        assertEquals("exit", login.getIntent().getStringExtra("EXIT"));
        assertEquals("1", server().last("user/modifyPassword").param("type"));
        Map<String, Object> user = server().data().find("users", "id", "1005");
        assertEquals(MD5.getMd5Value("biz456"), user.get("password"));
        // All three screens are finishing, including the home reached through its static instance
        // field, and the saved id is blanked to "".
        assertTrue(page.isFinishing() && settings.isFinishing() && FacilitatorHome.instance.isFinishing());
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("id"));

        // Signing in again with the new password succeeds, and the user row now holds a non-empty
        // login_token.
        signIn("business", "biz456");
        assertTrue(String.valueOf(user.get("login_token")).length() > 0);
    }

    @Test
    public void aWrongOldPasswordIsRefusedBeforeAnyRequest() {
        PassawadSetingActivity page = fill(settings(), "biz999", "biz456");
        click(page, R.id.id_login_bt);
        dialogWith("旧密码输入不正确");
        // settle lets any pending work finish after the dialog, so the absence of a modifyPassword
        // request is checked only once nothing is left to send it.
        settle();
        assertNull(server().last("user/modifyPassword"));
    }

    @Test
    public void settingsRestoredWithoutTheHomeStillChangeThePassword() {
        businessSession();
        // A null FacilitatorHome.instance stands for Settings being restored without its home.
        // Settings gets the FLAG value "bussiness" as the home's tile passes it.
        FacilitatorHome.instance = null;
        SettingActivity settings = launch(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("FLAG", "bussiness"));
        click(fill(settings, "biz123", "biz456"), R.id.id_login_bt);
        follow(LoginActivity.class);
        assertEquals(MD5.getMd5Value("biz456"), server().data().find("users", "id", "1005").get("password"));
    }
}
