/*
 * Robolectric tests for the member's appointment list and the pages it opens. One test reaches the
 * list from a vehicle-check message; the others sign in as business and launch it directly with
 * flag 体检 through appointments(). The tests cover a detail page loaded by appointment id, the
 * rejection text, tab-dependent help pages, and taking out a pickup order by scanning a customer's
 * code.
 */
package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.orders.Orders.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.InfoDetailks;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.MySubscribeActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.TiJianOrderDetail;
import com.android.bsch.gasprojectmanager.activity.usermodular.TijianOrderInfoActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.VoucherHelpDetalisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** my appointments (MySubscribeActivity) from a vehicle-check message, and its detail and help pages. */
@RunWith(RobolectricTestRunner.class)
public class MemberOrderPagesTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static MySubscribeActivity appointments() {
        signIn("business", "biz123");
        // The camera permission is granted up front so the scan step in the pickup test can run.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubscribeActivity.class).putExtra("flag", "体检");
        return launch(MySubscribeActivity.class, intent);
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(MySubscribeActivity screen, String text) {
        // The rows are ListView items, so the tap goes through performItemClick with the row's
        // adapter position, which runs the list's item-click handling.
        ListView list = screen.findViewById(R.id.list_view);
        View row = row(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    @Test
    public void aCheckMessageOpensMyCheckAppointments() {
        click(home(), R.id.user_massess_img);
        InformationCentreActivity centre = follow(InformationCentreActivity.class);
        View messages = centre.findViewById(R.id.imdor_center_xrecycler);
        View message = row((android.view.ViewGroup) messages, "体检预约提醒");
        // The message is tapped with a raw ACTION_DOWN/ACTION_UP pair 100 ms apart, sent to the
        // recycler itself. The y value is the row's middle in recycler coordinates; for example, a
        // row from top 0 to bottom 120 is hit at y 60.
        long t = SystemClock.uptimeMillis();
        float x = message.getWidth() / 2f;
        float y = (message.getTop() + message.getBottom()) / 2f;
        messages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        messages.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        InfoDetailks detail = follow(InfoDetailks.class);
        click(detail, R.id.goOrder);
        MySubscribeActivity mine = follow(MySubscribeActivity.class);
        ListView list = mine.findViewById(R.id.list_view);
        row(list, "TJ20240521001");
        // The list must hold exactly 3 appointments for user 1005.
        assertEquals(3, list.getCount());
        assertEquals("1005", server().last("user/myCheckLists").param("user_id"));

        tapRow(mine, "TJ20240521001");
        TiJianOrderDetail order = follow(TiJianOrderDetail.class);
        idleUntil("the appointment", () -> "TJ20240521001".equals(text(order, R.id.order_number_tv)));
        // TJ20240521001 is appointment 201, the same id the check-in scan in OrderCentreTest uses.
        assertEquals("201", server().last("appointment/appointInfo").param("appointId"));
        assertEquals("服务商演示", text(order, R.id.server_company_name_tv));
        screenshot(order, "J19-check-appointment");
    }

    @Test
    public void aRejectedAppointmentSaysWhy() {
        MySubscribeActivity mine = appointments();
        // A rejected appointment opens an info page rather than the detail page, and that page
        // states the reason.
        tapRow(mine, "TJ20240510001");
        TijianOrderInfoActivity info = follow(TijianOrderInfoActivity.class);
        assertEquals("审核未通过，请联系联盟服务商", text(info, R.id.info_text));
    }

    @Test
    public void theHelpFitsTheTab() {
        MySubscribeActivity mine = appointments();
        click(mine, R.id.help_tv);
        VoucherHelpDetalisActivity help = follow(VoucherHelpDetalisActivity.class);
        // On the check tab the help page is 保养券使用说明. Its first answer stays hidden until its
        // question is tapped.
        assertEquals("保养券使用说明", text(help, R.id.title_tv));
        assertEquals(View.GONE, help.findViewById(R.id.que_1_desc).getVisibility());
        click(help, R.id.que_1);
        assertEquals(View.VISIBLE, help.findViewById(R.id.que_1_desc).getVisibility());
        // After switching to tab_get and waiting for its row 20240520001 (待取货), the same help
        // button opens the 入门大礼包券使用说明 page.
        click(mine, R.id.tab_get);
        row((ListView) mine.findViewById(R.id.list_view), "20240520001");
        assertTrue(visibleText(mine).contains("待取货"));
        click(mine, R.id.help_tv);
        assertEquals("入门大礼包券使用说明", text(follow(VoucherHelpDetalisActivity.class), R.id.title_tv));
    }

    @Test
    public void aPickupIsTakenOutWithTheCustomersCode() {
        MySubscribeActivity mine = appointments();
        click(mine, R.id.tab_pick);
        ListView list = mine.findViewById(R.id.list_view);
        // Scanning PICKUP-102 from row 20240520002's button takes out pickup order 102, whose
        // status becomes "1". The row then leaves the list, and the picked-up order 20240519001 is
        // not shown on this tab either.
        click(row(list, "20240520002").findViewById(R.id.saoma_btn));
        scan(mine, "PICKUP-102");
        toast("出库成功");
        assertEquals("1", server().data().find("pickup_orders", "id", "102").get("status"));
        idleUntil("row gone", () -> !visibleText(mine).contains("20240520002"));
        assertFalse(visibleText(mine).contains("20240519001"));
    }
}
