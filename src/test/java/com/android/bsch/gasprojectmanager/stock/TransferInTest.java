/*
 * Robolectric tests cover receiving transferred stock for the business account with the camera
 * allowed. open goes through the stock hub to the transfer-in list and clicks a bill's row.
 * receive additionally checks that the scan screen shows the bill number and the warehouse. The
 * tests scan labels, list the bill's lines and finish, and they also cover paging and reloading
 * the list, refused scans and the monthly details. Outcomes are checked against the stub server's
 * transfer_bills and stock_codes tables and the parameters of its last calls.
 */
package com.android.bsch.gasprojectmanager.stock;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.loadMore;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInScanActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/** transfer stock in (AllocationInActivity, AllocationInScanActivity, the bill's lines). */
@RunWith(RobolectricTestRunner.class)
public class TransferInTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** 库存管理 → 调入, then the row of this bill. */
    private static void open(String fbillno) {
        AllocationInActivity list = hub(R.id.kc_diaoru, AllocationInActivity.class, true);
        // The row is found by the bill number it shows, and the click goes to its layout child
        // rather than the row itself.
        click(row((ViewGroup) list.findViewById(R.id.transfer_order_recycler), fbillno).findViewById(R.id.layout));
    }

    private static AllocationInScanActivity receive(String fbillno) {
        open(fbillno);
        AllocationInScanActivity in = follow(AllocationInScanActivity.class);
        assertEquals(fbillno, text(in, R.id.scan_scancode));
        assertEquals("北京丰台仓", text(in, R.id.cangku));
        return in;
    }

    @Test
    public void receiveABillInTransitByScanningItsLabels() {
        AllocationInScanActivity in = receive("DB2024052001");
        click(in, R.id.scan);
        // Scanning one of the bill's two labels fills the screen; the goods name appearing in
        // scan_num marks the label as read.
        scan(in, CODE + "KC-T001");
        idleUntil("the label", () -> "燃油宝".equals(text(in, R.id.scan_num)));
        click(in, R.id.enter);
        toast("录入成功");
        click(in, R.id.listdetails);
        SellingTreasuryListActivity lines = follow(SellingTreasuryListActivity.class);
        View line = row((ViewGroup) lines.findViewById(R.id.gridview_presentation), "燃油宝");
        // The goods line shows 2, 1 and 1, the last number being the first minus the second (2 −
        // 1).
        assertEquals("2", ((TextView) line.findViewById(R.id.laiyuannumber)).getText().toString());
        assertEquals("1", ((TextView) line.findViewById(R.id.cknumber)).getText().toString());
        assertEquals("1", ((TextView) line.findViewById(R.id.chayinumber)).getText().toString());
        screenshot(lines, "J11-transfer-in");
        // Finishing with one label entered is accepted. The bill becomes 入库, the scanned label
        // moves to user 1005 with status 0, and the unscanned KC-T002 gets status 1.
        click(in, R.id.scan_finish_btn);
        idleUntil("received", in::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("入库", server().data().find("transfer_bills", "fbillno", "DB2024052001").get("status"));
        Map<String, Object> got = server().data().find("stock_codes", "code", "KC-T001");
        assertEquals("1005", got.get("user_id"));
        assertEquals("0", got.get("status"));
        assertEquals("1", server().data().find("stock_codes", "code", "KC-T002").get("status"));
    }

    /** 14 bills: page 2 adds the last 4 once; coming back to the list shows page 1 alone. */
    @Test
    public void theListPagesOnceAndReloadsOnReturn() {
        // i runs from 3 to 14, inserting 12 in-transit bills for user 1009. Page 1 then holds 10
        // rows and, after page 2, the list holds 14.
        for (int i = 3; i <= 14; i++) {
            server().data().insert("transfer_bills", Data.row("fbillno", "DB20240601" + i, "user_id", "1009",
                    "out_name", "石家庄仓", "into_name", "北京丰台仓", "status", "在途", "time", "2024-06-01 09:00"));
        }
        AllocationInActivity list = hub(R.id.kc_diaoru, AllocationInActivity.class, true);
        XRecyclerView bills = (XRecyclerView) list.findViewById(R.id.transfer_order_recycler);
        // The inner adapter is taken once and reused for every count, so the drop back to 10 after
        // resuming shows that the same list was reloaded.
        RecyclerView.Adapter rows = bills.getAdapter().getInnerAdapter();
        idleUntil("page 1", () -> rows.getItemCount() == 10);
        settle();
        loadMore(bills);
        // The wait is keyed to the page parameter of the last list request, and the settle that
        // follows lets the new rows arrive before they are counted.
        idleUntil("page 2", () -> "2".equals(server().last("diaoRu/diaoRuList").param("page")));
        settle();
        assertEquals(14, rows.getItemCount());
        // Resuming the list reloads page 1 alone, dropping the 4 rows from page 2.
        new Instrumentation().callActivityOnResume(list);
        settle();
        assertEquals(10, rows.getItemCount());
    }

    @Test
    public void aReceivedBillOpensItsLines() {
        // A bill that was already received opens its lines directly, not the scan screen, and the
        // lines request carries the bill number.
        open("DB2024052002");
        SellingTreasuryListActivity lines = follow(SellingTreasuryListActivity.class);
        idleUntil("the lines", () -> visibleText(lines).contains("机油"));
        assertEquals("DB2024052002", server().last("diaoRu/diaoRuScanListV2").param("fbillno"));
    }

    @Test
    public void aLabelOfAnotherBillAnEmptyScanAndAnEmptyReceiptAreRefused() {
        AllocationInScanActivity in = receive("DB2024052001");
        click(in, R.id.scan);
        // KC-F001 is one of the shop's labels but not on this bill, so it is refused with a toast.
        scan(in, CODE + "KC-F001");
        toast("该标签不属于本调拨单");
        click(in, R.id.scan);
        Intent request = nextStarted();
        // The scan request taken from nextStarted is answered with an empty Intent, so no code
        // comes back and the screen asks for a retry.
        shadowOf(in).receiveResult(request, 1001, new Intent());
        assertEquals("扫码失败请重试", ShadowToast.getTextOfLatestToast());
        // Finishing with nothing entered is refused: the screen stays open and the bill stays 在途.
        click(in, R.id.scan_finish_btn);
        toast("请先扫码录入");
        assertFalse(in.isFinishing());
        assertEquals("在途", server().data().find("transfer_bills", "fbillno", "DB2024052001").get("status"));
    }

    @Test
    public void theDetailsOfAMonthOpenAReceivedBillsLines() {
        AllocationInDetailsActivity details = hub(R.id.kc_diaoru_details, AllocationInDetailsActivity.class, true);
        // After choosing the month, the rutxt tab narrows the list to the received bill and sends
        // click_btn 2; the in-transit bill must no longer show.
        month(details, 2024, 5);
        click(details, R.id.rutxt);
        idleUntil("the received bill", () -> visibleText(details).contains("DB2024052002") && !visibleText(details).contains("DB2024052001"));
        assertEquals("2", server().last("diaoRu/diaoRuDetailList").param("click_btn"));
        click(row((ViewGroup) details.findViewById(R.id.transfer_order_recycler), "DB2024052002").findViewById(R.id.layout));
        SellingTreasuryListActivity lines = follow(SellingTreasuryListActivity.class);
        idleUntil("the lines", () -> visibleText(lines).contains("机油"));
        assertEquals("DB2024052002", server().last("diaoRu/diaoRuScanListV2").param("fbillno"));
    }
}
