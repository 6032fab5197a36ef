/*
 * Robolectric tests for the free vehicle-check application list and its form, opened from the home
 * screen's lay_tj tile. applications() opens the list and looks up the row 车牌号：京C20312, so a test
 * acts only on a loaded first page. The tests cover a stored application, form checks, paging to
 * page 2, and a report that is still under review.
 */
package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.orders.Orders.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.AddPhysicalActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.AddPhysicalListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** free vehicle-check applications (AddPhysicalListActivity, AddPhysicalActivity). */
@RunWith(RobolectricTestRunner.class)
public class FreeCheckTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static AddPhysicalListActivity applications() {
        click(home(), R.id.lay_tj);
        AddPhysicalListActivity list = follow(AddPhysicalListActivity.class);
        row(list(list), "车牌号：京C20312");
        return list;
    }

    private static ViewGroup list(AddPhysicalListActivity list) {
        // The list's recycler, looked up again on each call.
        return list.findViewById(R.id.xrecycler_view);
    }

    @Test
    public void applyForAFreeCheck() {
        AddPhysicalListActivity list = applications();
        click(list, R.id.button);
        AddPhysicalActivity apply = follow(AddPhysicalActivity.class);
        type(apply, R.id.phone, "13912345678");
        type(apply, R.id.lincence, "京D12345");
        // A sent application is stored as free "1", status "3" and shop_id "1005".
        click(apply, R.id.button);
        idleUntil("sent", apply::isFinishing);
        Map<String, Object> stored = server().data().find("vehicle_checks", "licence", "京D12345");
        assertEquals("1", stored.get("free"));
        assertEquals("3", stored.get("status"));
        assertEquals("1005", stored.get("shop_id"));

        // Resuming the list as if returning from the form must bring the new 京D12345 row into it.
        new Instrumentation().callActivityOnResume(list);
        row(list(list), "车牌号：京D12345");
        screenshot(list, "J17-free-checks");
    }

    @Test
    public void anEmptyOrBadPhoneIsNotSent() {
        click(applications(), R.id.button);
        AddPhysicalActivity apply = follow(AddPhysicalActivity.class);
        // The checks run in a fixed order. Empty phone gives 请输入手机号. The phone 12345 with no plate
        // gives 请输入车牌号, so the plate is checked before the phone's format. Only with a plate does
        // 手机号格式不正确 appear. Nothing is stored and the form stays open.
        click(apply, R.id.button);
        answer("请输入手机号", "我知道了");
        type(apply, R.id.phone, "12345");
        click(apply, R.id.button);
        answer("请输入车牌号", "我知道了");
        type(apply, R.id.lincence, "京D12345");
        click(apply, R.id.button);
        answer("手机号格式不正确", "我知道了");
        assertFalse(apply.isFinishing());
        assertEquals(null, server().data().find("vehicle_checks", "licence", "京D12345"));
    }

    @Test
    public void theSecondPageOpensTheRowTapped() {
        AddPhysicalListActivity list = applications();
        XRecyclerView recycler = list.findViewById(R.id.xrecycler_view);
        // Scrolling to the last item and then reporting the idle scroll state makes the list load
        // more. The test waits until weihu/applyList was asked for page "2", where the row for
        // 13900000302 sits.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        pause(100);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleUntil("page 2", () -> "2".equals(server().last("weihu/applyList").param("page")));
        click(row(recycler, "手机号：13900000302"));
        BookingorderdetailsActivity booking = follow(BookingorderdetailsActivity.class);
        assertEquals("13900000302", text(booking, R.id.phone_id));
        assertEquals("查看体检报告", text(booking, R.id.status));
    }

    @Test
    public void aReportUnderReviewCannotBeOpened() {
        // The row for 京C20311 has a report not yet reviewed, so its booking button only shows a
        // toast.
        click(row(list(applications()), "车牌号：京C20311"));
        BookingorderdetailsActivity booking = follow(BookingorderdetailsActivity.class);
        click(booking, R.id.button);
        toast("该体检报告尚未审核，不可以查看");
    }
}
