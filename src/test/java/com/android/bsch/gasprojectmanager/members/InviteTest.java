/*
 * Tests for the invitation web screens: each checks the URL the screen's WebView loaded, then
 * feeds links to the screen's WebViewClient through follows() as if the page had navigated. Each
 * link then either opens the share popup, finishes the screen and starts another, or signs the
 * user out. The member's page is reached from ManageCenter, and the city's envoy page is launched
 * directly with FLAG "city".
 */
package com.android.bsch.gasprojectmanager.members;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.Mytwodimenactivity;
import com.android.bsch.gasprojectmanager.activity.PublicenvoyWebviewActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** the member invitation (ManageCenter → 邀请函 → the page, shared through Umeng) and the envoy invitation. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** A link of the page, as the page would follow it. */
    private static boolean follows(WebView web, String link) {
        // Calls the screen's WebViewClient directly; true means the client handled the link itself
        // instead of letting the WebView load it.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    }

    private static Mytwodimenactivity invitation() {
        // The back image on ManageCenter opens the invitation, and ManageCenter finishes as it
        // goes.
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_back).getVisibility());
        click(home, R.id.img_back);
        assertTrue(home.isFinishing());
        return follow(Mytwodimenactivity.class);
    }

    @Test
    public void theMemberSharesTheirInvitation() {
        Mytwodimenactivity page = invitation();
        WebView web = page.findViewById(R.id.webView);
        // The member's page is addressed by user_id 1006 with tab=1.
        assertEquals(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=1006&tab=1", shadowOf(web).getLastLoadedUrl());
        // SERVER_URL starts with the server.url property, so the page comes from the stub server.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(System.getProperty("server.url")));
        screenshot(page, "J30-invitation");

        // A do=share link is handled by the client and opens the share popup; picking a target
        // leads to the toast, leading space included.
        assertTrue(follows(web, Constants.SERVER_URL + "phone.php?app=user&act=join2&do=share"));
        inPopup(R.id.share_weixin_linear);
        idleUntil("shared", () -> " 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePageLeadsBackToTheHomeOrSignsAPartnerUserOut() {
        Mytwodimenactivity page = invitation();
        WebView web = page.findViewById(R.id.webView);
        // A to=clicks link finishes the page and starts ManageCenter again.
        follows(web, Constants.SERVER_URL + "phone.php?app=user&act=join2&to=clicks");
        assertTrue(page.isFinishing());
        assertEquals(ManageCenter.class.getName(), nextStarted().getComponent().getClassName());

        // 合作方来的用户（user_source 1）：页面的 link 退出登录
        Mytwodimenactivity again = launch(Mytwodimenactivity.class, new Intent(RuntimeEnvironment.getApplication(), Mytwodimenactivity.class));
        // The source is saved after launch, and it takes effect because it is read only when the
        // link is followed.
        SharedPreferenceUtil.getInstance().saveData("user_source", "1");
        WebView web2 = again.findViewById(R.id.webView);
        follows(web2, Constants.SERVER_URL + "phone.php?app=user&act=join2&to=link");
        Intent out = nextStarted();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("exit", out.getStringExtra("EXIT"));
        // Signing out empties the stored id and username.
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("id"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
        assertTrue(again.isFinishing());
    }

    /** The envoy invitation of a city centre (no screen starts it: the centres hide their 邀请函 tile). */
    @Test
    public void theEnvoyInvitationOfACityCentreGoesByAccount() {
        signIn("city", "city123");
        PublicenvoyWebviewActivity page = launch(PublicenvoyWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicenvoyWebviewActivity.class).putExtra("FLAG", "city"));
        assertEquals("公益使者邀请函", text(page, R.id.title_tv));
        WebView web = page.findViewById(R.id.webView);
        // A city centre's page is addressed by account_id 1008 plus the session token, not by
        // user_id.
        assertEquals(Constants.SERVER_URL + "phone.php?app=user&act=join&account_id=1008&tab=1&login_token="
                + SharedPreferenceUtil.getInstance().getToken(), shadowOf(web).getLastLoadedUrl());

        follows(web, Constants.SERVER_URL + "phone.php?app=user&act=join&do=share");
        inPopup(R.id.share_qq_linear);
        idleUntil("shared", () -> " 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
        // For this account to=link only finishes the page.
        follows(web, Constants.SERVER_URL + "phone.php?app=user&act=join&to=link");
        assertTrue(page.isFinishing());
    }
}
