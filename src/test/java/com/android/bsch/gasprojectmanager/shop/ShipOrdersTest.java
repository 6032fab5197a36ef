/*
 * Walks the shop manager's shipping flow against the stub server: the order list, the 仓库出库 screen
 * where codes are scanned and staged, and the shipping screen where a carrier and tracking number
 * are entered. The helpers follow that order: orders opens the list, order opens one order and
 * waits for order/init, scanAndStage scans through ZxingActivity and waits until
 * goodsOutStock/scan saw that code before pressing enter, shipping moves on and waits for the
 * receiver, and pickCarrier chooses from the popup. Tests check toasts for refused input and the
 * server tables for what was stored, and the fake camera is cleared after each test.
 */
package com.android.bsch.gasprojectmanager.shop;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.camera;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.TestSupport.withText;
import static com.android.bsch.gasprojectmanager.shop.Shop.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.OrderTreasuryListActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendOperateActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendOrderList;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendZxing;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopSellingTreasuryActivity;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.Data;

/** the shop manager ships a delivery order (SendOrderList → ShopSellingTreasuryActivity → SendOperateActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShipOrdersTest {

    @Before
    public void setUp() {
        freshStart();
    }

    @After
    public void tearDown() {
        camera(null);
    }

    private static SendOrderList orders() {
        click(home(), R.id.shop_orders);
        return follow(SendOrderList.class);
    }

    /** The order's row in the 待发货 tab, then its 仓库出库 screen with the staged count loaded. */
    private static ShopSellingTreasuryActivity order(String ordersn) {
        SendOrderList list = orders();
        // The order's item is found by its order number and the click goes to itemly inside it;
        // waiting for order/init means the staged count has been requested before tests read
        // true_num.
        click(row(list.findViewById(R.id.transfer_order_recycler), ordersn).findViewById(R.id.itemly));
        ShopSellingTreasuryActivity out = follow(ShopSellingTreasuryActivity.class);
        idleUntil("count", () -> server().last("order/init") != null);
        return out;
    }

    /** Scans the code with the scan button and stages it with the enter button. */
    private static void scanAndStage(ShopSellingTreasuryActivity out, String code) {
        click(out, R.id.scan);
        scan(out, ZxingActivity.class, CODE + code);
        // The server receives the code with the CODE prefix, so the prefix is cut off before
        // comparing; waiting for this exact code keeps an earlier scan's request, such as XX-404,
        // from satisfying the wait.
        idleUntil("the scanned goods", () -> code.equals(server().last("goodsOutStock/scan").param("code").substring(CODE.length())));
        click(out, R.id.enter);
    }

    private static SendOperateActivity shipping(ShopSellingTreasuryActivity out) {
        click(out, R.id.scan_finish_btn);
        SendOperateActivity send = follow(SendOperateActivity.class);
        // The receiver fields are filled from the server, so the screen is returned only once
        // recive_name has text.
        idleUntil("receiver", () -> text(send, R.id.recive_name).length() > 0);
        return send;
    }

    private static void pickCarrier(SendOperateActivity send, int position) {
        click(send, R.id.selece_goods);
        // The carriers live in a popup ListView; performItemClick is given a row view built by the
        // adapter for that position. Position 0 gives 顺丰速运 with shipper code SF, position 1 gives
        // YTO.
        ListView carriers = popup().getContentView().findViewById(R.id.listview);
        carriers.performItemClick(carriers.getAdapter().getView(position, null, carriers), position, position);
    }

    @Test
    public void shipAnOrder() {
        ShopSellingTreasuryActivity out = order("SO20240601001");
        // Order SO20240601001 has id 9001, shown in scan_scancode and sent as order_id by the line
        // list.
        assertEquals("9001", text(out, R.id.scan_scancode));
        scanAndStage(out, "SH-A001");
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));

        // The line list is opened only to see that it asks order/scanResult for this order, then
        // finished so the next click lands on the 出库 screen again.
        click(out, R.id.listdetails);
        OrderTreasuryListActivity lines = follow(OrderTreasuryListActivity.class);
        idleUntil("lines", () -> visibleText(lines).contains("燃油宝"));
        assertEquals("9001", server().last("order/scanResult").param("order_id"));
        lines.finish();

        SendOperateActivity send = shipping(out);
        assertEquals("13900000011", text(send, R.id.tel));
        assertEquals("北京市西城区金融街8号", text(send, R.id.recive_addr));
        pickCarrier(send, 0);
        assertEquals("顺丰速运", text(send, R.id.selece_goods));
        // 物流单号用扫码填入
        click(send, R.id.scan);
        // The tracking number is read through the library's CaptureActivity, not ZxingActivity,
        // and fills edcode.
        scan(send, CaptureActivity.class, "SF9001000");
        assertEquals("SF9001000", text(send, R.id.edcode));
        screenshot(send, "J8-ship-order");
        click(send, R.id.search_btn);
        // Submitting must close the shipping screen and the 出库 screen behind it.
        idleUntil("shipped", send::isFinishing);
        assertTrue(out.isFinishing());

        // On the server the order moves to WAIT_BUYER_CONFIRM_GOODS with carrier SF and the
        // scanned number, the staged code's stock_codes status becomes "1", and the third
        // code_records row for SH-A001 carries opt_name 店长演示.
        Map<String, Object> order = server().data().find("shop_orders", "id", "9001");
        assertEquals("WAIT_BUYER_CONFIRM_GOODS", order.get("status"));
        assertEquals("SF", order.get("shipperCode"));
        assertEquals("顺丰速运", order.get("logisticName"));
        assertEquals("SF9001000", order.get("logistics_id"));
        assertEquals("1", server().data().find("stock_codes", "code", "SH-A001").get("status"));
        assertEquals("店长演示", server().data().where("code_records", "code", "SH-A001").get(2).get("opt_name"));
    }

    @Test
    public void fastScanRefusesAStrangeCodeAndClosesOnceAllIsScanned() {
        ShopSellingTreasuryActivity out = order("SO20240602001");
        // fast opens SendZxing with the camera on SH-C001, which is not in order 9002, so it
        // toasts and stays open; SH-B001 then completes the order, the scanner finishes by itself
        // and the scan is stored for 9002.
        click(out, R.id.fast);
        camera(CODE + "SH-C001");
        SendZxing fast = follow(SendZxing.class);
        toast("该商品不在订单中");
        assertFalse(fast.isFinishing());
        // 扫描继续：下一个码是这张订单的机油
        camera(CODE + "SH-B001");
        idleUntil("all scanned", fast::isFinishing);
        camera(null);
        assertEquals("SH-B001", server().data().find("shop_order_scans", "order_id", "9002").get("code"));
        // The 出库 screen is resumed by hand after the fast scanner closed, and the staged count it
        // shows must then read 1.
        new Instrumentation().callActivityOnResume(out);
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));
    }

    @Test
    public void codesAreCheckedAgainstTheOrdersGoods() {
        ShopSellingTreasuryActivity out = order("SO20240601001");
        // Refusals in order: enter with nothing scanned, an unknown code whose toast must come
        // again on enter after ShadowToast.reset, a code from another order, then one accepted
        // code and SH-A002, refused with 扫码数量超出应发数量, so exactly one scan row is stored.
        click(out, R.id.enter);
        toast("请先扫码");
        click(out, R.id.scan);
        scan(out, ZxingActivity.class, CODE + "XX-404");
        toast("无效的二维码");
        ShadowToast.reset();
        click(out, R.id.enter);
        toast("无效的二维码");
        scanAndStage(out, "SH-C001");
        toast("该商品不在订单中");
        scanAndStage(out, "SH-A001");
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));
        scanAndStage(out, "SH-A002");
        toast("扫码数量超出应发数量");
        assertEquals(1, server().data().rows("shop_order_scans").size());
    }

    @Test
    public void leavingWithStagedGoodsOffersToClearThem() {
        // SH-B001 asks 是否确认拆包? before it is staged; back then offers to clear the staged row, and
        // confirming toasts 清除成功, closes the screen and empties shop_order_scans.
        ShopSellingTreasuryActivity out = order("SO20240602001");
        // 整箱的码先问是否拆包
        scanAndStage(out, "SH-B001");
        answer("是否确认拆包?", "确定");
        idleUntil("staged 1", () -> "1".equals(text(out, R.id.true_num)));
        click(out, R.id.back);
        answer("是否清除暂存信息?", "确定");
        toast("清除成功");
        assertTrue(out.isFinishing());
        assertTrue(server().data().rows("shop_order_scans").isEmpty());
    }

    @Test
    public void shippingNeedsATrackingNumberACarrierAndAllTheGoods() {
        // Guards in order: no tracking number, then no carrier with no order/outStock request yet;
        // with YTO chosen the request goes out but 实发数量与应发数量不一致 comes back, since nothing was
        // staged, and the order stays WAIT_SELLER_SEND_GOODS.
        SendOperateActivity send = shipping(order("SO20240601001"));
        click(send, R.id.search_btn);
        toast("请输入物流单号");
        type(send, R.id.edcode, "YT123");
        click(send, R.id.search_btn);
        toast("请选择物流");
        assertNull(server().last("order/outStock"));
        pickCarrier(send, 1);
        click(send, R.id.search_btn);
        toast("实发数量与应发数量不一致");
        assertEquals("YTO", server().last("order/outStock").param("shipperCode"));
        assertFalse(send.isFinishing());
        assertEquals("WAIT_SELLER_SEND_GOODS", server().data().find("shop_orders", "id", "9001").get("status"));
    }

    @Test
    public void theTabsAndTheNextPage() {
        // Adds 11 pending orders for user 456, SO20240701010 to SO20240701020, so the list needs a
        // second page; the last one is looked for after page 2 was requested.
        for (int i = 10; i < 21; i++) {
            server().data().rows("shop_orders").add(Data.row("id", "95" + i, "user_id", "456", "ordersn", "SO202407010" + i,
                    "title", "燃油宝", "status", "WAIT_SELLER_SEND_GOODS", "createTime", "2024-07-01 09:" + i, "addInfo", "北京", "trl", "139"));
        }
        SendOrderList list = orders();
        RecyclerView recycler = list.findViewById(R.id.transfer_order_recycler);
        row(recycler, "SO20240601001");
        assertTrue(withText(recycler, "下单时间") != null);
        // Scrolling to the last item and reporting an idle scroll state makes the list ask for the
        // next page, seen in the page parameter of the last getDeliverOrderList request.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        pause(100);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleUntil("page 2", () -> "2".equals(server().last("order/getDeliverOrderList").param("page")));
        row(recycler, "SO20240701020");

        // 已发货：物流单号与发货时间；没有已发货的订单时列表为空
        click(list, R.id.button2);
        // button2 switches to the shipped tab, which requests type "1"; its rows show a tracking
        // number and 发货时间 but not the pending order SO20240601001.
        idleUntil("the shipped tab", () -> "1".equals(server().last("order/getDeliverOrderList").param("type")));
        row(recycler, "SF1000200030");
        assertTrue(withText(recycler, "发货时间") != null);
        assertTrue(withText(recycler, "SO20240601001") == null);
        server().data().rows("shop_orders").removeIf(o -> "9003".equals(o.get("id")));
        pause(600);
        click(list, R.id.button2);
        // The inner adapter is counted because the outer one also holds the footer; deleting order
        // 9003 and tapping the tab again must leave it with 0 items.
        idleUntil("empty", () -> ((XRecyclerView) recycler).getAdapter().getInnerAdapter().getItemCount() == 0);
    }
}
