/*
 * Exercises the version check each home runs on entry, and the unread badge. newerVersion edits
 * the seeded app_version row before the home starts, so the check sees version 1.1 and the given
 * isNecessary flag. With "1" the offer has a cancel button, and accepting starts DownLoadService
 * with the row's url and shows a progress dialog. Running that service leads to an install intent.
 * With "0" the offer has no cancel and survives back, and back on the home only toasts. The same
 * version, or 0.11, offers no CustomDialog. The badge shows the count saved for the signed-in
 * user.
 */
package com.android.bsch.gasprojectmanager.homes;

import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.textOf;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.view.DownLoadService;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the homes rest on: the update offer on entry, a mandatory update, the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Edits the first app_version row in place and returns it so callers can read its url. It must
     * run before the home starts, or the check would answer with the old row.
     */
    private static Map<String, Object> newerVersion(String isNecessary) {
        Map<String, Object> row = server().data().rows("app_version").get(0);
        row.put("version", "1.1");
        row.put("isNecessary", isNecessary);
        return row;
    }

    private static CustomDialog updateDialog() {
        // Waits until the newest dialog is a CustomDialog, which the no-offer tests assert never
        // happens.
        idleUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        return (CustomDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsOfferedAndAcceptingStartsTheDownload() {
        // The url is read before the home starts, for comparison with the download service's
        // extra.
        String url = String.valueOf(newerVersion("1").get("url"));
        HomesTest.home(ProvinceCenterActivity.class, "province", "prov123");
        CustomDialog offer = updateDialog();
        String shown = textOf(offer);
        // The offer text joins the version to its heading and keeps the release notes on separate
        // lines.
        assertTrue(shown, shown.contains("检测版本更新1.1"));
        assertTrue(shown, shown.contains("修复已知问题\n优化首页"));
        assertTrue(shown, shown.contains("取消"));

        // Tapping the confirm button starts DownLoadService with the row's url, closes the offer
        // and shows the progress dialog.
        tap(offer, "确定");
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals(url, service.getStringExtra("downloadurl"));
        assertFalse(offer.isShowing());
        assertTrue(textOf(ShadowDialog.getLatestDialog()).contains("正在更新，请稍等..."));

        // Robolectric only records startService, so the test builds and runs the service itself
        // with flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The one-slot array lets the lambda keep the intent it pulled. Started intents are taken
        // one by one until an ACTION_VIEW appears.
        idleUntil("the install screen", () -> (install[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent carries the APK MIME type and a content URI whose authority is the
        // package name plus ".provider".
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".provider", install[0].getData().getAuthority());
    }

    @Test
    public void theSameVersionOffersNothing() {
        HomesTest.home(FacilitatorHome.class, "business", "biz123");
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
    }

    @Test
    public void anOlderVersionOffersNothing() {
        server().data().rows("app_version").get(0).put("version", "0.11");
        HomesTest.home(ProvinceCenterActivity.class, "province", "prov123");
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
    }

    @Test
    public void aMandatoryUpdateCannotBeCancelledAndHoldsTheBackKey() {
        newerVersion("0");
        CityCenterActivity home = HomesTest.home(CityCenterActivity.class, "city", "city123");
        CustomDialog offer = updateDialog();
        assertFalse(textOf(offer).contains("取消"));
        // Back on the mandatory offer leaves it showing.
        offer.onBackPressed();
        assertTrue(offer.isShowing());

        // The home consumes the back key, returning true, and toasts instead of leaving. No
        // download service has been started.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("请更新", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theUnreadBadgeShowsTheSavedCount() {
        FacilitatorHome home = HomesTest.home(FacilitatorHome.class, "business", "biz123");
        TextView badge = home.findViewById(R.id.cart_num_tv);
        assertEquals(View.GONE, badge.getVisibility());
        String user = BaseApplication.getUserName();
        // Counts are saved under the name from BaseApplication, and datq re-reads them. A count of
        // 7 shows "7", and 120 shows "120+".
        SharedPreferenceUtil.getInstance().savenumber(user, 7);
        home.datq();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        SharedPreferenceUtil.getInstance().savenumber(user, 120);
        home.datq();
        assertEquals("120+", badge.getText().toString());
        assertTrue(visibleText(home).contains("120+"));
        // the home's version check must not answer into the next test
        settle();
    }
}
