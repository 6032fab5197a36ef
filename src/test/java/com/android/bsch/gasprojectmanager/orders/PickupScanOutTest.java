package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.camera;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.orders.Orders.inRow;
import static com.android.bsch.gasprojectmanager.orders.Orders.orderCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.gasprojectmanager.activity.main.SelingZxing;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingYuyueActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** scan the goods of a pickup order out of stock (SellingTreasuryActivity, SelingZxing). */
@RunWith(RobolectricTestRunner.class)
public class PickupScanOutTest {

    @Before
    public void setUp() {
        // Every test starts from freshStart before reaching the order list, so each test opens its
        // own order centre.
        freshStart();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a code left queued for the camera by the fast-scan test
        // cannot reach the next test.
        camera(null);
    }

    /** The reservation list, then the row's 扫码出库 / 出库 button of this order. */
    private static PagingReservationOrderActivity orders() {
        // The reservation tile of the order centre; every pickup order used here is a row of its
        // transfer_order_recycler list.
        return orderCentre(R.id.layout_yy, PagingReservationOrderActivity.class);
    }

    private static SellingTreasuryActivity scanOut(String ordersn) {
        PagingReservationOrderActivity orders = orders();
        click(inRow((ViewGroup) orders.findViewById(R.id.transfer_order_recycler), ordersn, R.id.sm_button));
        SellingTreasuryActivity out = follow(SellingTreasuryActivity.class);
        // Returning before goodsOutStock/init is recorded would let the first assertions read the
        // screen before it is filled from that request.
        idleUntil("count", () -> server().last("goodsOutStock/init") != null);
        return out;
    }

    private static void scanGoods(SellingTreasuryActivity out, String code) {
        click(out, R.id.scan);
        scan(out, code);
    }

    @Test
    public void scanTheGoodsOutThenTheCustomersCode() {
        SellingTreasuryActivity out = scanOut("20240520001");
        // The shown pickup id is 101, the same id later sent as pickup_id and used to find the
        // order row.
        assertEquals("101", text(out, R.id.scan_scancode));
        // CODE is put in front of every goods code fed to the scanner; the screen shows the bare
        // code OS-A001.
        scanGoods(out, CODE + "OS-A001");
        idleUntil("the scanned goods", () -> "燃油宝".equals(text(out, R.id.scan_num)));
        assertEquals("M001", text(out, R.id.scan_name));
        assertEquals("OS-A001", text(out, R.id.scan_goodscode));
        // Enter stages the scanned goods; true_num counts the staged items and reaches 1.
        click(out, R.id.enter);
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));

        // 快速扫码：扫到实发与应发一致为止
        click(out, R.id.fast);
        // Queued before the fast-scan activity opens so its camera reads this code, and cleared
        // right after it finishes so no later scan reads it again.
        camera(CODE + "OS-A002");
        SelingZxing fast = follow(SelingZxing.class);
        idleUntil("fast scan done", fast::isFinishing);
        camera(null);
        // The fast scan saves its code at once with goodsOutStock/save for order 101.
        assertEquals("101", server().last("goodsOutStock/save").param("pickup_id"));
        // The scan-out screen sat behind SelingZxing; resuming it by hand is the step after which
        // true_num is expected to reach 2.
        new Instrumentation().callActivityOnResume(out);
        idleUntil("staged 2", () -> "2".equals(text(out, R.id.true_num)));
        screenshot(out, "J15-scan-out");

        click(out, R.id.listdetails);
        SellingTreasuryListActivity lines = follow(SellingTreasuryListActivity.class);
        idleUntil("lines", () -> server().last("goodsOutStock/scanResult") != null);
        lines.finish();

        // Finishing asks for the customer's code; PICKUP-101 matches pickup 101, so with two
        // staged items the stock-out goes through.
        click(out, R.id.scan_finish_btn);
        scan(out, "PICKUP-101");
        toast("出库成功");
        assertTrue(out.isFinishing());
        // Status 1 on both the order and the fast-scanned code, plus an empty pickup_scans table,
        // shows the staged rows were turned into a stock-out and then dropped.
        assertEquals("1", server().data().find("pickup_orders", "id", "101").get("status"));
        assertEquals("1", server().data().find("stock_codes", "code", "OS-A002").get("status"));
        assertTrue(server().data().rows("pickup_scans").isEmpty());
    }

    @Test
    public void codesNotInStockOrNotInTheOrderAreRefused() {
        SellingTreasuryActivity out = scanOut("20240520001");
        click(out, R.id.enter);
        // Enter with nothing scanned yet is refused by toast.
        toast("请先扫码");
        scanGoods(out, CODE + "OS-C001");
        // Three refusals in turn: OS-C001 is not in this account's stock, OS-A009 is already out,
        // and the boxed OS-B001 is only checked against the order after the unboxing question is
        // confirmed.
        toast("该商品不在您的库存中");
        scanGoods(out, CODE + "OS-A009");
        toast("该商品已出库");
        // 整箱的码先问是否拆包；机油不在这张订单里
        scanGoods(out, CODE + "OS-B001");
        idleUntil("the box", () -> "机油".equals(text(out, R.id.scan_num)));
        click(out, R.id.enter);
        answer("是否确认拆包?", "确定");
        toast("该商品不在订单中");
        // None of the refused codes was staged.
        assertTrue(server().data().rows("pickup_scans").isEmpty());
    }

    @Test
    public void leavingWithStagedGoodsOffersToClearThem() {
        SellingTreasuryActivity out = scanOut("20240520001");
        scanGoods(out, CODE + "OS-A001");
        idleUntil("the scanned goods", () -> "燃油宝".equals(text(out, R.id.scan_num)));
        click(out, R.id.enter);
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));
        click(out, R.id.scan_finish_btn);
        scan(out, "PICKUP-101");
        // With one staged item the finish step refuses because the shipped count differs from the
        // expected one, and the screen stays open.
        toast("实发数量与应发数量不一致");

        click(out, R.id.back);
        // Leaving with staged goods asks whether to clear them; confirming removes every
        // pickup_scans row and closes the screen.
        answer("是否清除暂存信息?", "确定");
        toast("清除成功");
        assertTrue(out.isFinishing());
        assertTrue(server().data().rows("pickup_scans").isEmpty());
    }

    @Test
    public void anOrderWithoutGoodsScansOnlyTheCustomersCode() {
        PagingReservationOrderActivity orders = orders();
        ViewGroup list = orders.findViewById(R.id.transfer_order_recycler);
        // The second order has no goods, so its button asks for the customer's code right on the
        // list screen instead of opening SellingTreasuryActivity.
        click(inRow(list, "20240520002", R.id.sm_button));
        scan(orders, "PICKUP-999");
        // A code for another pickup is refused; the order is only marked out after the matching
        // PICKUP-102.
        toast("用户二维码不正确");
        pause(600);
        click(inRow(list, "20240520002", R.id.sm_button));
        scan(orders, "PICKUP-102");
        toast("出库成功");
        assertEquals("1", server().data().find("pickup_orders", "id", "102").get("status"));
    }

    @Test
    public void aGiftPackageIsScannedOutByItsPickupNumber() {
        // Gift packages have their own tile; the row is found by the package title rather than an
        // order number.
        PagingYuyueActivity gifts = orderCentre(R.id.layout_lqlb, PagingYuyueActivity.class);
        click(inRow((ViewGroup) gifts.findViewById(R.id.transfer_order_recycler), "入门大礼包", R.id.sm_button));
        SellingTreasuryActivity out = follow(SellingTreasuryActivity.class);
        assertEquals("LB1001", text(out, R.id.scan_scancode));
        scanGoods(out, CODE + "OS-A003");
        idleUntil("the scanned goods", () -> "燃油宝".equals(text(out, R.id.scan_num)));
        click(out, R.id.enter);
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));
        // Unlike a pickup order, finishing a gift package asks for no customer's code: the success
        // toast follows the finish button directly, and the gift_applies row with pickup_id LB1001
        // is marked 1.
        click(out, R.id.scan_finish_btn);
        toast("出库成功");
        assertEquals("1", server().data().find("gift_applies", "pickup_id", "LB1001").get("status"));
    }
}
