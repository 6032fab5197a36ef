/*
 * Robolectric tests cover sending stock out for the business account. add opens the new-bill
 * screen once both warehouse spinners are filled and the in list has been loaded for out warehouse
 * 5. newTransfer picks the first in warehouse and goes on to the scan screen; from that moment the
 * server holds a bill with status 暂存. The tests scan labels, finish, leave with staged labels and
 * run without the camera, and they also cover the in-warehouse choice, paging and the monthly
 * details. Outcomes are checked in transfer_bills, transfer_lines and stock_codes, and in the last
 * calls to the diaochu endpoints.
 */
package com.android.bsch.gasprojectmanager.stock;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.stock.Stock.hub;
import static com.android.bsch.gasprojectmanager.stock.Stock.month;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.AddCallOutActivity;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutSellingTreasuryActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/** transfer stock out (CalloutActivity, AddCallOutActivity, CalloutSellingTreasuryActivity). */
@RunWith(RobolectricTestRunner.class)
public class TransferOutTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** 库存管理 → 调出 → 新增调出, once both warehouse lists have come, the in list for the chosen out. */
    private static AddCallOutActivity add(boolean camera) {
        // The seeded outgoing bill appearing in the list marks it as loaded before the add button
        // is clicked.
        CalloutActivity list = hub(R.id.kc_diaochu, CalloutActivity.class, camera);
        idleUntil("the bills", () -> visibleText(list).contains("DB2024052006"));
        click(list, R.id.btn_callout_add);
        AddCallOutActivity add = follow(AddCallOutActivity.class);
        // Checking out_id ensures that the in list came from the request for the chosen out
        // warehouse, not merely that some items are present.
        idleUntil("the warehouses", () -> spinner(add, R.id.sp_callin_entrepot).getCount() > 0
                && spinner(add, R.id.sp_callout_entrepot).getCount() > 0
                && "5".equals(server().last("diaochu/diaoRuItems").param("out_id")));
        // A fixed 600 ms pause follows, before the caller touches the spinners.
        pause(600);
        return add;
    }

    private static Spinner spinner(AddCallOutActivity add, int id) {
        return (Spinner) add.findViewById(id);
    }

    /** The new bill from the shop's warehouse to the member's, and its scan screen. */
    private static CalloutSellingTreasuryActivity newTransfer(boolean camera) {
        AddCallOutActivity add = add(camera);
        // Position 0 of the in spinner is the member's warehouse, 石景山会员仓, as theFirstInLevelIsOne
        // asserts.
        spinner(add, R.id.sp_callin_entrepot).setSelection(0);
        settle();
        // The next button creates the bill on the server with status 暂存, which the tests then look
        // up by that status.
        click(add, R.id.btn_callout_next);
        return follow(CalloutSellingTreasuryActivity.class);
    }

    @Test
    public void scanGoodsOutOfTheShopIntoAnotherWarehouse() {
        CalloutSellingTreasuryActivity out = newTransfer(true);
        Map<String, Object> bill = server().data().find("transfer_bills", "status", "暂存");
        assertEquals("北京丰台仓", bill.get("out_name"));
        assertEquals("石景山会员仓", bill.get("into_name"));
        click(out, R.id.scan);
        scan(out, CODE + "KC-F001");
        // The scan is taken as read once the goods name fills scan_num; the goods code and the
        // label then fill the other two fields.
        idleUntil("the label", () -> "玻璃水".equals(text(out, R.id.scan_num)));
        assertEquals("M003", text(out, R.id.scan_name));
        assertEquals("KC-F001", text(out, R.id.scan_goodscode));
        click(out, R.id.enter);
        toast("录入成功");
        screenshot(out, "J10-transfer-out");
        // Finishing turns the bill to 在途 and gives the sent label status 1.
        click(out, R.id.scan_finish_btn);
        idleUntil("sent", out::isFinishing);
        assertEquals("调拨出库成功", ShadowToast.getTextOfLatestToast());
        assertEquals("在途", bill.get("status"));
        assertEquals("1", server().data().find("stock_codes", "code", "KC-F001").get("status"));
    }

    @Test
    public void theFirstInLevelIsOneTheUserSeesAndLeavesOutTheOutWarehouse() {
        AddCallOutActivity add = add(true);
        RadioButton in = (RadioButton) add.findViewById(R.id.rbtn_callin_add_5);
        // The fifth level button starts checked and visible, and the in-items request sends flag_i
        // 4.
        assertTrue(in.isChecked());
        assertEquals(View.VISIBLE, in.getVisibility());
        assertEquals("4", server().last("diaochu/diaoRuItems").param("flag_i"));
        Spinner into = spinner(add, R.id.sp_callin_entrepot);
        // The in spinner holds only two warehouses, and the shop's own out warehouse is left out
        // of it.
        assertEquals(2, into.getCount());
        assertEquals("石景山会员仓", into.getSelectedItem());
        assertEquals("海淀服务站仓", into.getItemAtPosition(1));
    }

    @Test
    public void aLabelOfAnotherWarehouseIsRefusedAndNothingIsSent() {
        CalloutSellingTreasuryActivity out = newTransfer(true);
        // Finishing before any scan is refused with 请先扫码, before the foreign label is even tried.
        click(out, R.id.scan_finish_btn);
        assertEquals("请先扫码", ShadowToast.getTextOfLatestToast());
        click(out, R.id.scan);
        scan(out, CODE + "KC-M001");
        toast("该标签不在调出仓库");
        // Pressing enter after a refused scan sends no diaoChuClickEnterV2 call, and finishing is
        // then refused with 请先扫码录入.
        click(out, R.id.enter);
        settle();
        assertNull(server().last("diaochu/diaoChuClickEnterV2"));
        click(out, R.id.scan_finish_btn);
        toast("请先扫码录入");
        // The staged bill is still there with the same out warehouse, so none of the refusals
        // removed or sent it.
        assertEquals("北京丰台仓", server().data().find("transfer_bills", "status", "暂存").get("out_name"));
    }

    @Test
    public void leavingWithStagedLabelsClearsTheBill() {
        CalloutSellingTreasuryActivity out = newTransfer(true);
        Object id = server().data().find("transfer_bills", "status", "暂存").get("id");
        click(out, R.id.scan);
        scan(out, CODE + "KC-F002");
        idleUntil("the label", () -> "KC-F002".equals(text(out, R.id.scan_goodscode)));
        click(out, R.id.enter);
        toast("录入成功");
        // Pressing back with a label entered asks whether to clear the staged data; confirming
        // deletes both the bill and its line for KC-F002.
        click(out, R.id.back);
        answer("是否清除暂存信息?", "确定");
        idleUntil("cleared", out::isFinishing);
        assertNull(server().data().find("transfer_bills", "id", id));
        assertNull(server().data().find("transfer_lines", "code", "KC-F002"));
    }

    @Test
    public void withoutTheCameraTheScanAsksForItAndGoesNoFurther() {
        CalloutSellingTreasuryActivity out = newTransfer(false);
        // Without the camera, the scan button starts a permission request for CAMERA alone, and
        // the screen does not go on to the 请先扫码 refusal.
        click(out, R.id.scan);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                nextStarted().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertNotEquals("请先扫码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBillOnTheNextPageOpensItsOwnLines() {
        // Eleven received bills are added. Page 1 shows 10 rows and, after page 2, the adapter
        // holds 12, after which the seeded bill's row is clicked.
        for (int i = 0; i < 11; i++) {
            server().data().insert("transfer_bills", Data.row("fbillno", "DBP" + i, "user_id", "1005", "out_name", "北京丰台仓",
                    "into_name", "海淀服务站仓", "status", "入库", "opt_name", "服务商演示", "time", "2024-05-01 08:00"));
        }
        CalloutActivity list = hub(R.id.kc_diaochu, CalloutActivity.class, true);
        XRecyclerView bills = (XRecyclerView) list.findViewById(R.id.rlv_callout_show);
        idleUntil("page 1", () -> bills.getAdapter().getInnerAdapter().getItemCount() == 10);
        bills.scrollToPosition(bills.getAdapter().getItemCount() - 1);
        settle();
        // The idle scroll state is reported by a direct call after scrolling to the last position,
        // and this is what asks for page 2.
        bills.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleUntil("page 2", () -> bills.getAdapter().getInnerAdapter().getItemCount() == 12);
        assertEquals("2", server().last("diaochu/diaoChuList").param("page"));
        click(row(bills, "DB2024052006"));
        SellingTreasuryListActivity lines = follow(SellingTreasuryListActivity.class);
        idleUntil("the bill's lines", () -> visibleText(lines).contains("玻璃水"));
        // The lines request carries the clicked bill's own number, not that of another row on
        // either page.
        assertEquals("DB2024052006", server().last("diaochu/diaoChuScanListV2").param("fbillno"));
    }

    @Test
    public void theDetailsShowTheMonthAndTheTabChosen() {
        // One more received bill is inserted so that the month view holds a bill of each kind
        // before the tab narrows it.
        server().data().insert("transfer_bills", Data.row("fbillno", "DBR1", "user_id", "1005", "out_name", "北京丰台仓",
                "into_name", "海淀服务站仓", "status", "入库", "opt_name", "服务商演示", "time", "2024-05-02 08:00"));
        CalloutDetailsActivity details = hub(R.id.kc_diaochu_details, CalloutDetailsActivity.class, true);
        month(details, 2024, 5);
        idleUntil("May", () -> visibleText(details).contains("DB2024052006") && visibleText(details).contains("DBR1"));
        // Choosing the month sends it as the time parameter in year-month form.
        assertEquals("2024-05", server().last("diaochu/diaoChuDetailList").param("time"));
        click(details, R.id.rutxt);
        idleUntil("the received ones", () -> !visibleText(details).contains("DB2024052006"));
        assertTrue(visibleText(details).contains("DBR1"));
        // The rutxt tab sends flag 出库 and keeps only the inserted bill, hiding the seeded one.
        assertEquals("出库", server().last("diaochu/diaoChuDetailList").param("flag"));
    }
}
