/*
 * Walks the help pages reached from the member's settings and the city centre's question answers,
 * checking that each page starts and shows its text. opens taps one row of a menu, follows the
 * page that row started, and checks that page's title and that its text_count view isn't empty.
 * The same help menu is tapped again for each of the eight rows. The city test signs in as the
 * city role and opens three question rows from its service centre.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.home;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.memberSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.AftersaleserviceActivity;
import com.android.bsch.gasprojectmanager.activity.CarActivity;
import com.android.bsch.gasprojectmanager.activity.CharacteristicfunctionActivity;
import com.android.bsch.gasprojectmanager.activity.CommonproblemActivity;
import com.android.bsch.gasprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.gasprojectmanager.activity.IntegralruleActivity;
import com.android.bsch.gasprojectmanager.activity.PaymentmethodActivity;
import com.android.bsch.gasprojectmanager.activity.PickupGuideActivity;
import com.android.bsch.gasprojectmanager.activity.ShoppingDirectoryActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.PcContactusActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.PcDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the help pages from the settings, and the city centre's answers. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Every help page uses the title_tv and text_count ids, so one check serves all eight; an
     * empty text_count would mean the page's help text was never set.
     */
    private static void opens(Activity menu, int row, Class<? extends Activity> page, String title) {
        click(menu, row);
        Activity shown = follow(page);
        assertEquals(title, text(shown, R.id.title_tv));
        assertFalse(text(shown, R.id.text_count).isEmpty());
    }

    @Test
    public void memberOpensEveryHelpPageFromTheSettings() {
        // The help menu is reached from the member's settings through the help_linear row.
        click(memberSettings(), R.id.help_linear);
        HelpuserfeedbackActivity help = follow(HelpuserfeedbackActivity.class);
        opens(help, R.id.second_level, ShoppingDirectoryActivity.class, "购物指南");
        opens(help, R.id.quhuo_id, PickupGuideActivity.class, "取货指南");
        opens(help, R.id.pay_id, PaymentmethodActivity.class, "支付方式");
        opens(help, R.id.shouhou_id, AftersaleserviceActivity.class, "售后服务");
        opens(help, R.id.ts_id, CharacteristicfunctionActivity.class, "特色功能(扫码)");
        opens(help, R.id.cj_id, CommonproblemActivity.class, "常见问题");
        opens(help, R.id.car_id, CarActivity.class, "车辆积分规则");
        opens(help, R.id.jifen_id, IntegralruleActivity.class, "个人积分规则");
        // The screenshot is taken of the help menu after all eight pages have been opened from it.
        screenshot(help, "J37-help");
    }

    @Test
    public void cityServiceCentreAnswersTheStockQuestions() {
        // The city home's service icon opens a native question list; only its first three rows are
        // checked, each starting a new answer page whose text must not be empty.
        click(home(CityCenterActivity.class, "city", "city123"), R.id.service_img);
        PcContactusActivity centre = follow(PcContactusActivity.class);
        for (int row : new int[]{R.id.ContactusActivity, R.id.qvhuo, R.id.shouhou}) {
            click(centre, row);
            PcDetails answer = follow(PcDetails.class);
            assertFalse(text(answer, R.id.text).isEmpty());
        }
    }
}
