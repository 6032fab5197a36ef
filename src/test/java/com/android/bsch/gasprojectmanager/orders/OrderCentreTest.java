/*
 * Robolectric tests for the order centre's three tiles: reservation orders (layout_yy), gift
 * packages (layout_lqlb) and vehicle checks (layout_cltj), each opened through orderCentre. The
 * tests check which rows each list shows, the filter parameters sent to the fake server, the
 * per-row button labels, and the second tab behind button2. They also cover finding an order by
 * scanned code or plate search, and check-in by scanning a QR code.
 */
package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.orders.Orders.inRow;
import static com.android.bsch.gasprojectmanager.orders.Orders.orderCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingYuyueActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the order centre (FacilitatorHome 订单 → DingcenterActivity) and its three order lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderCentreTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static ViewGroup list(android.app.Activity screen) {
        return screen.findViewById(R.id.transfer_order_recycler);
    }

    @Test
    public void reservationOrdersToPickUpThenPickedUp() {
        PagingReservationOrderActivity orders = orderCentre(R.id.layout_yy, PagingReservationOrderActivity.class);
        row(list(orders), "20240520001");
        // The first tab asks for types 0 and 3 for user 1005.
        assertEquals(Arrays.asList("0", "3"), server().last("pickup/pick_appointment").params("type[]"));
        assertEquals("1005", server().last("pickup/pick_appointment").param("user_id"));
        assertEquals("预约取货订单", ((TextView) orders.findViewById(R.id.text)).getText().toString());
        // 每行的按钮：ck 1 只出库，其余扫码出库；只有体检的订单按车况去体检或看报告
        assertEquals("出库", ((TextView) inRow(list(orders), "20240520002", R.id.sm_button)).getText().toString());
        assertEquals("扫码出库", ((TextView) inRow(list(orders), "20240520001", R.id.sm_button)).getText().toString());
        assertEquals("去体检", ((TextView) inRow(list(orders), "20240520003", R.id.sm_button)).getText().toString());
        assertEquals("查看体检报告", ((TextView) inRow(list(orders), "20240520004", R.id.sm_button)).getText().toString());

        // button2 switches the list to type 1 only: 20240519001 appears and 20240520001 is gone.
        click(orders, R.id.button2);
        row(list(orders), "20240519001");
        assertEquals(Arrays.asList("1"), server().last("pickup/pick_appointment").params("type[]"));
        assertFalse(visibleText(orders).contains("20240520001"));
        screenshot(orders, "J14-reservation-orders");
    }

    @Test
    public void giftPackagesAndVehicleChecksAreTheOtherTiles() {
        PagingYuyueActivity gifts = orderCentre(R.id.layout_lqlb, PagingYuyueActivity.class);
        row(list(gifts), "入门大礼包");
        assertEquals("领取大礼包订单", ((TextView) gifts.findViewById(R.id.text)).getText().toString());
        // Gift applications are asked for with status 0.
        assertEquals("0", server().last("user/giftApplyLists").param("status"));

        // The gift list is finished before the next tile is opened.
        gifts.finish();
        PagingVehiclemedicalorderActivity checks = orderCentre(R.id.layout_cltj, PagingVehiclemedicalorderActivity.class);
        // The first check tab shows TJ20240521001 but not TJ20240515001. button2 brings up
        // TJ20240515001 with states 1.
        row(list(checks), "TJ20240521001");
        assertFalse(visibleText(checks).contains("TJ20240515001"));
        click(checks, R.id.button2);
        row(list(checks), "TJ20240515001");
        assertEquals("1", server().last("user/checkLists").param("states"));
    }

    @Test
    public void scanningTheCustomersCodeFindsTheirOrder() {
        PagingReservationOrderActivity orders = orderCentre(R.id.layout_yy, PagingReservationOrderActivity.class);
        row(list(orders), "20240520001");
        // Scanning PICKUP-102 sends it as pickup_id and narrows the list to its order 20240520002.
        click(orders, R.id.scan);
        scan(orders, "PICKUP-102");
        idleUntil("one order", () -> visibleText(orders).contains("20240520002") && !visibleText(orders).contains("20240520001"));
        assertEquals("PICKUP-102", server().last("pickup/pick_appointment").param("pickup_id"));
    }

    @Test
    public void aSearchWithoutMatchShowsNoOrder() {
        PagingReservationOrderActivity orders = orderCentre(R.id.layout_yy, PagingReservationOrderActivity.class);
        row(list(orders), "20240520001");
        // The plate 京Z99999 matches no order.
        type(orders, R.id.et_lince_num, "京Z99999");
        click(orders, R.id.chaxubutton);
        // the list is hidden until an answer comes: wait for the search's answer, not the hiding
        idleUntil("empty list", () -> "京Z99999".equals(server().last("pickup/pick_appointment").param("keyword"))
                && list(orders).isShown() && !visibleText(orders).contains("20240520001"));
    }

    @Test
    public void checkInScanOfTheCustomersCode() {
        PagingVehiclemedicalorderActivity checks = orderCentre(R.id.layout_cltj, PagingVehiclemedicalorderActivity.class);
        // A scan that is not a check-in link fails with a toast.
        click(inRow(list(checks), "TJ20240521001", R.id.scan_btn));
        scan(checks, "no appointment code");
        toast("扫码失败或者扫了错误二维码，请重试");
        // the same path on another host is refused: the account goes to the app's server alone
        ShadowToast.reset();
        click(inRow(list(checks), "TJ20240521001", R.id.scan_btn));
        // The toasts are reset before this scan so the check sees only this scan's toast.
        scan(checks, "http://127.0.0.2:1/bsp/phone.php?app=appointment&act=doCheck&id=201");
        toast("扫码失败或者扫了错误二维码，请重试");

        click(inRow(list(checks), "TJ20240521001", R.id.scan_btn));
        // Only the app server's own doCheck link with id 201 checks in. Vehicle check 201 gets
        // states "1", and its row then leaves the list.
        scan(checks, server().baseUrl() + "phone.php?app=appointment&act=doCheck&id=201");
        idleUntil("checked in", () -> "1".equals(server().data().find("vehicle_checks", "id", "201").get("states")));
        idleUntil("list refreshed", () -> !visibleText(checks).contains("TJ20240521001"));
        assertEquals("", server().last("appointment/doCheck").param("username"));
    }
}
