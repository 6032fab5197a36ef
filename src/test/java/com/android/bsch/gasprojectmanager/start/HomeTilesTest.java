/*
 * Checks that each tile on the gas company's home and on the shop manager's home starts the
 * expected screen, and carries the expected string extra where one is given. Each test signs in
 * with a test account to reach a home, then calls opens once per tile. opens taps the tile, takes
 * the intent that the tap started, and compares the target class name and at most one extra. Every
 * opens call uses up one started intent, so the tiles are checked one after another on the same
 * home.
 */
package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendOrderList;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tiles of the homes written for sign-in (GasCenter, ShopManagerHome). */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Before
    public void setUp() {
        freshStart();
        // The camera grant is made after freshStart and before any sign-in, so it already holds
        // when the scan tile opens its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps the tile and checks the screen it starts and that screen's extra (name, value). */
    private static void opens(Activity home, int tile, Class<?> target, String... extra) {
        // nextStarted returns the intent this tap started, so the tile must start a screen right
        // away and not after an asynchronous reply.
        click(home, tile);
        Intent next = nextStarted();
        assertEquals(target.getName(), next.getComponent().getClassName());
        // extra counts as one name/value pair only when exactly two strings are passed. With none
        // passed, as for the income and orders tiles, only the target class is checked.
        if (extra.length == 2) {
            // For example, passing "Flag", "OIL" requires next.getStringExtra("Flag") to equal
            // "OIL".
            assertEquals(extra[1], next.getStringExtra(extra[0]));
        }
    }

    @Test
    public void gasHomeTiles() {
        GasCenter home = signInTo(GasCenter.class, "gas_company", "gas123");
        // Extra names are case-sensitive. The scan tile's name is "Flag", while both settings
        // tiles use "FLAG".
        opens(home, R.id.gas_scan, ZxingActivity.class, "Flag", "OIL");
        opens(home, R.id.gas_income, IncomeAcount.class);
        opens(home, R.id.gas_setting, SettingActivity.class, "FLAG", "GasCenter");
    }

    @Test
    public void shopManagerHomeTiles() {
        ShopManagerHome home = signInTo(ShopManagerHome.class, "shop_manager", "shop123");
        opens(home, R.id.shop_orders, SendOrderList.class);
        // The settings tile passes the simple class name of the home it was opened from, here
        // ShopManagerHome.
        opens(home, R.id.shop_setting, SettingActivity.class, "FLAG", "ShopManagerHome");
    }
}
