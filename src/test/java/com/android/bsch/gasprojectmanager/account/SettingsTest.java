/*
 * Checks which Settings rows each role sees, and a switch whose state lives on the server. The gas
 * company loads the switch through userCount/immediately, and it starts unchecked. A click saves
 * type "2", which lands in user 1001's immediately column. The business role sees the password row
 * and the switch but not help or email binding. The member sees neither the switch nor the
 * password row and never asks for the switch state. The member's about page loads a QR code for
 * user 1006 and links to the clause and help screens.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.businessSettings;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.memberSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Switch;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.AboutActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ImpotrantclauseActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** settings (rows by role, the saved switch) and the about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        freshStart();
    }

    @Test
    public void gasCompanySettingsLoadAndSaveTheSwitch() {
        // The gas company reaches GasCenter straight from signIn and opens Settings from its
        // gas_setting tile.
        signIn("gas_company", "gas123");
        click(follow(GasCenter.class), R.id.gas_setting);
        SettingActivity settings = follow(SettingActivity.class);
        Switch sw = settings.findViewById(R.id.set_switch);
        // The test waits for the switch request, then settles so the reply is applied. Reading the
        // switch without settle could see its state from before the response.
        idleUntil("switch state", () -> server().last("userCount/immediately") != null);
        settle();
        assertFalse(sw.isChecked());
        // For this role the password row is hidden, while help, email binding and the version text
        // "1.0" are shown.
        assertEquals(View.GONE, settings.findViewById(R.id.passdward).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.help_linear).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.bind_email).getVisibility());
        assertEquals("1.0", text(settings, R.id.about_tv));

        click(sw);
        // Toggling sends userCount/immediately with type "2" and stores "2" on user 1001.
        idleUntil("switch saved", () -> "2".equals(server().last("userCount/immediately").param("type")));
        assertEquals("2", server().data().find("users", "id", "1001").get("immediately"));
        screenshot(settings, "J32-settings");
    }

    @Test
    public void businessSettingsShowThePasswordRowAndNotTheHelp() {
        // The business settings show the password row and switch but hide the help and email rows,
        // the reverse of the gas company's help and password rows.
        SettingActivity settings = businessSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.passdward).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.help_linear).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.bind_email).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.switch_ly).getVisibility());
    }

    @Test
    public void memberSettingsHideTheSwitchAndAboutShowsTheQrItLoads() {
        SettingActivity settings = memberSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.switch_ly).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.passdward).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.help_linear).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.clear_change_linear).getVisibility());
        // The member never loads the switch state, so no userCount/immediately request is
        // recorded.
        assertNull(server().last("userCount/immediately"));

        click(settings, R.id.about_linear);
        AboutActivity about = follow(AboutActivity.class);
        // The about page asks user/aboutewm for member 1006, then shows both the QR image and its
        // code view.
        idleUntil("qr request", () -> server().last("user/aboutewm") != null);
        assertEquals("1006", server().last("user/aboutewm").param("user_id"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.coude_img).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.code).getVisibility());
        screenshot(about, "J32-about");

        // The clause and help rows on the about page each start their own screen.
        click(about, R.id.second_level);
        follow(ImpotrantclauseActivity.class);
        click(about, R.id.help_linear);
        follow(HelpuserfeedbackActivity.class);
    }
}
