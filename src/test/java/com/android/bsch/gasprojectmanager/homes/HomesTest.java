/*
 * Starts each role's home as its demo account and checks its entry requests and tile wiring.
 * home() waits for the set/getANVersionInfo request, so the entry requests are recorded before any
 * assertion; HomeRulesTest reuses it. opens() taps a tile, takes the next started intent, and
 * checks its target class and any string extras given as name/value pairs. The facilitator,
 * member, province, city and region homes are each covered. Some tests also check a static field
 * pointing at the started home, the title text, or request parameters such as user_id and
 * login_token.
 */
package com.android.bsch.gasprojectmanager.homes;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.TestSupport;
import com.android.bsch.gasprojectmanager.activity.CkRzActivity;
import com.android.bsch.gasprojectmanager.activity.DingcenterActivity;
import com.android.bsch.gasprojectmanager.activity.FuWuGuanActivity;
import com.android.bsch.gasprojectmanager.activity.GuanLiActivity;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.PublicenvoyWebviewActivity;
import com.android.bsch.gasprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.PcContactusActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.StockCenter;
import com.android.bsch.gasprojectmanager.activity.facilitator.AddPhysicalListActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionContactus;
import com.android.bsch.gasprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.MySubscribeActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.MyVip;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Req;

/**
 * each role home, signed in as its demo account (sign-in turns the role away but keeps the
 * session) and started as Android starts it: its calls on entry, and every tile it wires.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** Signs in as the demo account (turned away, the session kept), then starts the home as Android would. */
    static <T extends Activity> T home(Class<T> type, String account, String password) {
        T home = TestSupport.home(type, account, password);
        // Waiting for the version check means the home's other entry calls have run too, so later
        // lookups of recorded requests are not raced.
        idleUntil("version check", () -> server().last("set/getANVersionInfo") != null);
        return home;
    }

    /** Taps the tile and checks the screen it starts and that screen's extras (name, value, ...). */
    static void opens(Activity home, int tile, Class<?> target, String... extras) {
        click(home, tile);
        // nextStarted yields the intent the tile started. The failure message names the tile by
        // its resource entry name.
        Intent next = nextStarted();
        assertNotNull("tile " + home.getResources().getResourceEntryName(tile) + " started nothing", next);
        assertEquals(target.getName(), next.getComponent().getClassName());
        // Extras are read in pairs, name at i and value at i + 1. For example "FLAG", "bussiness"
        // checks getStringExtra("FLAG"). An odd count would index past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], next.getStringExtra(extras[i]));
        }
    }

    @Test
    public void facilitatorHomeShowsTheShopAndOpensItsTiles() {
        FacilitatorHome home = home(FacilitatorHome.class, "business", "biz123");
        TextView shopName = home.findViewById(R.id.tx_dm);
        // Once the shop name shows, the user/shopCenter request must have carried user 1005 and
        // that user's current login_token from the server data.
        idleUntil("shop name", () -> "丰台示例汽车服务站".equals(shopName.getText().toString()));
        Req shop = server().last("user/shopCenter");
        assertEquals("1005", shop.param("user_id"));
        assertEquals(server().data().find("users", "id", "1005").get("login_token"), shop.param("login_token"));

        opens(home, R.id.lay_tj, AddPhysicalListActivity.class);
        // The message tile passes only rule "100" here, while the member home adds source "2".
        opens(home, R.id.user_massess_img, InformationCentreActivity.class, "rule", "100");
        opens(home, R.id.lay_dd, DingcenterActivity.class);
        opens(home, R.id.lay_gl, GuanLiActivity.class);
        opens(home, R.id.lay_fb, FuWuGuanActivity.class);
        opens(home, R.id.lay_rz, CkRzActivity.class);
        opens(home, R.id.lay_kc, KcGlActivity.class);
        opens(home, R.id.lay_sz, SettingActivity.class, "FLAG", "bussiness");
        opens(home, R.id.service_img, ServiceCenterWeb.class, "type", "2");
        screenshot(home, "J39-facilitator");
    }

    @Test
    public void manageCenterLoadsTheHeadImageAndOpensItsTiles() {
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        // The member home asks user/userImage for user 1006 on entry.
        idleUntil("head image", () -> server().last("user/userImage") != null);
        assertEquals("1006", server().last("user/userImage").param("user_id"));

        opens(home, R.id.service_img, ServiceCenterWeb.class, "type", "1");
        opens(home, R.id.seting, SettingActivity.class, "FLAG", "member");
        // Several tiles start the same RegionWebView, and only the FLAG extra tells them apart.
        opens(home, R.id.manage, RegionWebView.class, "FLAG", "zgzs");
        opens(home, R.id.stock, RegionWebView.class, "FLAG", "gongyi");
        opens(home, R.id.img_kc, KcGlActivity.class);
        opens(home, R.id.user_massess_img, InformationCentreActivity.class, "source", "2", "rule", "100");
        opens(home, R.id.admin_mymem_bership_linrar, MyVip.class);
        opens(home, R.id.admin_member_myorder_linear, IncomeAcount.class, "ROLE", "HUIJI");
        opens(home, R.id.my_subscribe, MySubscribeActivity.class);
        screenshot(home, "J39-manage");
    }

    @Test
    public void provinceCenterShowsItsRegionAndOpensItsTiles() {
        ProvinceCenterActivity home = home(ProvinceCenterActivity.class, "province", "prov123");
        // The province title names its region, and the back button is hidden on a home.
        assertEquals("河北省运营中心", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.back_button).getVisibility());

        opens(home, R.id.layout_order, StockCenter.class);
        opens(home, R.id.layout_setting, SettingActivity.class, "FLAG", "province");
        opens(home, R.id.service_img, ServiceCenterWeb.class, "type", "4");
        opens(home, R.id.iv_massess_img, InformationCentreActivity.class, "source", "1", "ingress", "2", "rule", "101");
        opens(home, R.id.lay_gl, IncomeAcount.class);
        screenshot(home, "J39-province");
    }

    @Test
    public void cityCenterOpensStockTransfersAndItsServices() {
        CityCenterActivity home = home(CityCenterActivity.class, "city", "city123");
        // CityCenterActivity keeps a static instance that must be this started home.
        assertTrue(CityCenterActivity.instance == home);
        assertEquals("石家庄市运营中心", ((TextView) home.findViewById(R.id.title_text)).getText().toString());

        opens(home, R.id.layout_order, StockCenter.class);
        opens(home, R.id.yqhan, PublicenvoyWebviewActivity.class, "FLAG", "city");
        opens(home, R.id.diaoru_rly, AllocationInActivity.class);
        opens(home, R.id.diaochu, CalloutActivity.class);
        opens(home, R.id.layout_kucun, RegionWebView.class, "FLAG", "shouy");
        opens(home, R.id.layout_setting, SettingActivity.class, "FLAG", "city");
        // The city's service tile opens PcContactusActivity, not the ServiceCenterWeb that the
        // facilitator, member and province homes open.
        opens(home, R.id.service_img, PcContactusActivity.class);
        opens(home, R.id.iv_massess_img, InformationCentreActivity.class, "source", "1", "ingress", "2", "rule", "101");
        opens(home, R.id.lay_gl, IncomeAcount.class);
        screenshot(home, "J39-city");
    }

    @Test
    public void regionCenterOpensTransfersStatisticsIncomeAndServices() {
        RegionCenterActivity home = home(RegionCenterActivity.class, "area", "area123");
        // RegionCenterActivity's static field must also point at the started home.
        assertTrue(RegionCenterActivity.regionCenterActivity == home);
        assertEquals("长安区运营中心", ((TextView) home.findViewById(R.id.title_text)).getText().toString());

        opens(home, R.id.diaochu, CalloutActivity.class);
        opens(home, R.id.diaoru_rly, AllocationInActivity.class);
        opens(home, R.id.layout_kucun, RegionWebView.class, "FLAG", "shouy");
        opens(home, R.id.lay_tongji, RegionWebView.class, "FLAG", "huiyuan");
        opens(home, R.id.lay_vip, RegionWebView.class, "FLAG", "vip");
        opens(home, R.id.lay_gl, RegionIncomeActivity.class);
        opens(home, R.id.layout_setting, SettingActivity.class, "FLAG", "area");
        opens(home, R.id.service_img, RegionContactus.class);
        // Like the facilitator home, the region's message tile passes only rule "100", without the
        // source and ingress extras the province and city pass.
        opens(home, R.id.iv_massess_img, InformationCentreActivity.class, "rule", "100");
        screenshot(home, "J39-region");
    }
}
