package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ScanActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendOrderList;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.view.DownLoadService;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The tiles of the homes written for sign-in (GasCenter, ShopManagerHome) and the version check on entry. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Before
    public void setUp() {
        freshStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps the tile and checks the screen it starts and that screen's extra (name, value). */
    private static Intent opens(Activity home, int tile, Class<?> target, String... extra) {
        click(home, tile);
        Intent next = nextStarted();
        assertEquals(target.getName(), next.getComponent().getClassName());
        if (extra.length == 2) {
            assertEquals(extra[1], next.getStringExtra(extra[0]));
        }
        return next;
    }

    @Test
    public void gasHomeTiles() {
        GasCenter home = signInTo(GasCenter.class, "gas_company", "gas123");
        opens(home, R.id.gas_scan, ZxingActivity.class, "Flag", "OIL");
        opens(home, R.id.gas_income, IncomeAcount.class);
        opens(home, R.id.gas_setting, SettingActivity.class, "FLAG", "GasCenter");
    }

    /** The shop manager's tiles; a scanned code is shown on the scan-result page. */
    @Test
    public void shopManagerHomeTilesAndScan() {
        ShopManagerHome home = signInTo(ShopManagerHome.class, "shop_manager", "shop123");
        opens(home, R.id.shop_orders, SendOrderList.class);
        opens(home, R.id.shop_setting, SettingActivity.class, "FLAG", "ShopManagerHome");
        Intent scan = opens(home, R.id.shop_scan, ScanActivity.class);
        Intent result = new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS)
                .putExtra(CodeUtils.RESULT_STRING, "http://weixin.qq.com/r/abc");
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, result);
        Intent shown = nextStarted();
        assertEquals(WaiZxingActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("http://weixin.qq.com/r/abc", shown.getStringExtra("zxing"));
    }

    /** A newer version on the server offers the update; 确定 starts the download of its file. */
    @Test
    public void newerVersionOffersUpdate() {
        server().data().rows("app_version").get(0).put("version", "2.0");
        signInTo(GasCenter.class, "gas_company", "gas123");
        idleUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog()).contains("检测版本更新2.0"));
        assertTrue(textOf(ShadowDialog.getLatestDialog()).contains("优化首页"));
        tap(ShadowDialog.getLatestDialog(), "确定");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        assertEquals(server().baseUrl() + "files/app.apk", download.getStringExtra("downloadurl"));
    }
}
