/*
 * Robolectric tests run stock-taking for the business account, which holds two 玻璃水 labels. count
 * opens StockChecks with the camera allowed, scans each label and waits until the screen shows it.
 * refused scans a label and answers 否 to the dialog carrying the given message. Scanning one label
 * leaves a shortage, both labels leave no difference, and a third label from elsewhere gives an
 * overage. Each ending is checked against the stub server's stock_codes and stock_counts tables or
 * against its last endEdit call.
 */
package com.android.bsch.gasprojectmanager.stock;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.stock.Stock.hub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.OverageActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.StockChecks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** stock-taking (StockChecks, its list, OverageActivity). The shop holds KC-F001 and KC-F002 of 玻璃水. */
@RunWith(RobolectricTestRunner.class)
public class StockTakingTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static StockChecks count(String... codes) {
        // The camera permission is granted here so that the scan buttons reach the scanner.
        StockChecks check = hub(R.id.kc_check, StockChecks.class, true);
        for (String code : codes) {
            click(check, R.id.user_scan_img);
            // The label goes to scan with CODE in front of it, but the wait compares scan_scancode
            // with the bare code.
            scan(check, CODE + code);
            // Waiting after each label means the next scan starts only once the previous one has
            // been counted and shown.
            idleUntil("counted " + code, () -> code.equals(text(check, R.id.scan_scancode)));
        }
        return check;
    }

    private static void refused(StockChecks check, String code, String message) {
        click(check, R.id.user_scan_img);
        scan(check, CODE + code);
        // This answers 否 to the dialog that carries the refusal message, and the pause then gives
        // the screen a fixed 600 ms before the next step.
        answer(message, "否");
        pause(600);
    }

    @Test
    public void aShortageIsShownAndWrittenOff() {
        StockChecks check = count("KC-F001");
        assertEquals("M003", text(check, R.id.scan_goodscode));
        click(check, R.id.list_btn);
        // The warehouse row shows 1, 2 and -1, the last number being the first minus the second (1
        // − 2).
        View line = row((ViewGroup) check.findViewById(R.id.gridview_presentation), "北京丰台仓");
        assertEquals("1", ((TextView) line.findViewById(R.id.mat_nuber)).getText().toString());
        assertEquals("2", ((TextView) line.findViewById(R.id.cknumber)).getText().toString());
        assertEquals("-1", ((TextView) line.findViewById(R.id.cynumber)).getText().toString());
        // Finishing with a shortage opens OverageActivity titled 盘亏明细列表, which lists the unscanned
        // KC-F002.
        click(check, R.id.scan_finish_btn);
        OverageActivity overage = follow(OverageActivity.class);
        assertEquals("盘亏明细列表", text(overage, R.id.text));
        idleUntil("the missing label", () -> visibleText(overage).contains("条码：KC-F002"));
        screenshot(overage, "J12-stock-taking");
        // Confirming returns to KcGlActivity and closes StockChecks. The missing label's status
        // becomes 1, the counted one stays 0, and stock_counts is left empty.
        click(overage, R.id.xsck);
        follow(KcGlActivity.class);
        assertTrue(check.isFinishing());
        assertEquals("1", server().data().find("stock_codes", "code", "KC-F002").get("status"));
        assertEquals("0", server().data().find("stock_codes", "code", "KC-F001").get("status"));
        assertTrue(server().data().rows("stock_counts").isEmpty());
    }

    @Test
    public void aCountWithoutDifferencesEndsWithTheMessage() {
        StockChecks check = count("KC-F001", "KC-F002");
        click(check, R.id.scan_finish_btn);
        // With no difference there is no overage screen; confirming the dialog closes StockChecks,
        // and endEdit is sent with if_show 1.
        answer("盘点完成，库存无差异", "我知道了");
        idleUntil("closed", check::isFinishing);
        assertEquals("1", server().last("goods/endEdit").param("if_show"));
    }

    @Test
    public void aLabelOfSomeoneElseIsAnOverageTakenIntoStock() {
        // KC-M004 is not one of the shop's labels, so the ending is 盘盈明细列表; confirming moves that
        // label to user 1005 and its warehouse.
        StockChecks check = count("KC-F001", "KC-F002", "KC-M004");
        click(check, R.id.scan_finish_btn);
        OverageActivity overage = follow(OverageActivity.class);
        assertEquals("盘盈明细列表", text(overage, R.id.text));
        click(overage, R.id.xsck);
        follow(KcGlActivity.class);
        assertEquals("1005", server().data().find("stock_codes", "code", "KC-M004").get("user_id"));
        assertEquals("北京丰台仓", server().data().find("stock_codes", "code", "KC-M004").get("inventory_name"));
    }

    @Test
    public void anUnknownOrRepeatedLabelIsRefusedAndNothingEndsUncounted() {
        StockChecks check = hub(R.id.kc_check, StockChecks.class, true);
        // Finishing or opening the list before any scan must send neither endInventory nor
        // inventoryDan; settle gives any pending call the chance to happen first.
        click(check, R.id.scan_finish_btn);
        click(check, R.id.list_btn);
        settle();
        assertNull(server().last("goods/endInventory"));
        assertNull(server().last("goods/inventoryDan"));
        refused(check, "KC-X999", "标签不存在");
        click(check, R.id.user_scan_img);
        scan(check, CODE + "KC-F001");
        idleUntil("counted", () -> "KC-F001".equals(text(check, R.id.scan_scancode)));
        // Scanning the same label twice is refused, so stock_counts keeps exactly one row.
        refused(check, "KC-F001", "该标签已盘点");
        assertEquals(1, server().data().rows("stock_counts").size());
    }
}
