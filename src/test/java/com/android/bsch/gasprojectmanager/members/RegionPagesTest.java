/*
 * Tests for RegionWebView, the web page screen that the member's, the area's and the city's home
 * screens open with different titles and URLs. Each test reaches a home through home(), taps a
 * tile and checks the title and the URL the WebView loaded, built from SERVER_URL, the user or
 * account id and the session token. The last test feeds links to the page's WebViewClient to check
 * which ones close it, reload it, load normally or end the app after signing out.
 */
package com.android.bsch.gasprojectmanager.members;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the regional web pages (RegionWebView by FLAG) from the member's, the area's and the city's homes, and their links. */
@RunWith(RobolectricTestRunner.class)
public class RegionPagesTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static String token() {
        return SharedPreferenceUtil.getInstance().getToken();
    }

    private static String loaded(RegionWebView page) {
        // The URL most recently passed to the page's WebView.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void theMemberOpensTheEnvoyPagesOfTheHome() {
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        click(home, R.id.stock);
        RegionWebView envoys = follow(RegionWebView.class);
        assertEquals("公益使者管理", text(envoys, R.id.title_tv));
        // The member's pages go by user_id 1006.
        assertEquals(Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?&user_id=1006&login_token=" + token(), loaded(envoys));
        screenshot(envoys, "J31-region-web");

        click(home, R.id.manage);
        RegionWebView certificate = follow(RegionWebView.class);
        assertEquals("公益使者资格证书", text(certificate, R.id.title_tv));
        assertEquals(Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2&user_id=1006&login_token=" + token(), loaded(certificate));
    }

    @Test
    public void theAreaAsksByUserAndTheCityByAccount() {
        RegionCenterActivity area = home(RegionCenterActivity.class, "area", "area123");
        click(area, R.id.lay_vip);
        RegionWebView members = follow(RegionWebView.class);
        assertEquals("会员管理", text(members, R.id.title_tv));
        // The area's pages go by its user_id 1009.
        assertEquals(Constants.SERVER_URL + "phoneweb/associator/huijiList.html?&user_id=1009&login_token=" + token(), loaded(members));
        click(area, R.id.lay_tongji);
        RegionWebView statistics = follow(RegionWebView.class);
        assertEquals("区域统计", text(statistics, R.id.title_tv));
        // The statistics URL is checked by its start and end only; the username between them is
        // not pinned.
        assertTrue(loaded(statistics), loaded(statistics).startsWith(Constants.SERVER_URL + "phoneweb/associator/statistics-test.html?app=areaOperator&act=dataStatistics&username="));
        assertTrue(loaded(statistics), loaded(statistics).endsWith("&user_id=1009&login_token=" + token() + "&code=2"));

        CityCenterActivity city = home(CityCenterActivity.class, "city", "city123");
        click(city, R.id.layout_kucun);
        RegionWebView stock = follow(RegionWebView.class);
        assertEquals("库存管理", text(stock, R.id.title_tv));
        // The city's stock page goes by account_id 1008, not by user id.
        assertEquals(Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory&account_id=1008&login_token=" + token(), loaded(stock));
    }

    @Test
    public void thePageLinksCloseReloadLoadOrSignOut() {
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        click(home, R.id.stock);
        RegionWebView page = follow(RegionWebView.class);
        WebView web = page.findViewById(R.id.webView);
        // false lets the WebView load the detail page itself; the refresh link is handled by the
        // client and the page stays open.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Constants.SERVER_URL + "phoneweb/associator/detail.html"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Constants.SERVER_URL + "phoneweb/associator/refresh"));
        assertFalse(page.isFinishing());
        // The next// link finishes the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Constants.SERVER_URL + "phoneweb/associator/next//");
        assertTrue(page.isFinishing());

        // 账号在别处登录：清掉登录信息，回登录页说明原因，结束进程
        click(home, R.id.stock);
        RegionWebView again = follow(RegionWebView.class);
        WebView web2 = again.findViewById(R.id.webView);
        SecurityManager before = System.getSecurityManager();
        // System.exit is turned into a SecurityException so the test JVM survives it;
        // checkPermission is emptied so that installing the manager blocks nothing else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            shadowOf(web2).getWebViewClient().shouldOverrideUrlLoading(web2, Constants.SERVER_URL + "phoneweb/otherLogin");
            // Reaching here means the link returned without calling System.exit.
            fail("the page ends the app");
        } catch (SecurityException expected) {
            // System.exit(0)
        } finally {
            // The previous manager is restored even when the assertion fails, so later tests exit
            // normally.
            System.setSecurityManager(before);
        }
        // Before exiting the page started the login screen with EXIT "out" and cleared the stored
        // username.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("out", login.getStringExtra("EXIT"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
    }
}
