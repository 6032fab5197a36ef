package com.android.bsch.gasprojectmanager.services;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ViewWebView;
import com.android.bsch.gasprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.gasprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.gasprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.MyVip;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** member and vehicle statistics (ManageCenter → MyVip → 统计; the membership statistics page → one car → its reports). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /** The chart's one line. */
    private static List<Entry> line(Activity activity) {
        // Asserting exactly one data set makes sure that switching the series replaces the line
        // instead of adding a second one.
        LineChart chart = activity.findViewById(R.id.line_chart1);
        assertEquals(1, chart.getData().getDataSetCount());
        LineDataSet set = chart.getData().getDataSets().get(0);
        return set.getEntries();
    }

    @Test
    public void showsTheMembersStatisticsAndSwitchesTheSeries() {
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        click(home, R.id.admin_mymem_bership_linrar);
        MyVip vip = follow(MyVip.class);
        click(vip, R.id.tjimgh);
        DatastatisticsActiviuty stats = follow(DatastatisticsActiviuty.class);
        // Waiting for a non-empty pay_number comes before reading all five counters, which are
        // filled from the reply.
        idleUntil("the counters", () -> !text(stats, R.id.pay_number).isEmpty());
        assertEquals("12", text(stats, R.id.pay_number));
        assertEquals("5", text(stats, R.id.shop_user));
        assertEquals("1", text(stats, R.id.citaoc));
        assertEquals("2", text(stats, R.id.yu_number_s));
        assertEquals("6", text(stats, R.id.shop_oder));
        List<Entry> registered = line(stats);
        // Twelve entries, one per month; index 11, the last month, holds 4 and index 8 holds 5.
        assertEquals(12, registered.size());
        assertEquals(4f, registered.get(11).getY(), 0f);
        assertEquals(5f, registered.get(8).getY(), 0f);
        // The first request is sent with code 2.
        assertEquals("2", server().last("userCount/num2").param("code"));

        // 订单数量：再取一次，换成这一条线
        click(stats, R.id.text3);
        // Choosing price in the popup under text3 fetches userCount/num2 again, now with tag 9;
        // after settling, text3 reads 订单数量 and the single line holds the order series, 6 at index
        // 11 and 0 at index 8.
        inPopup(R.id.price);
        idleUntil("the orders", () -> "9".equals(server().last("userCount/num2").param("tag")));
        settle();
        assertEquals("订单数量", text(stats, R.id.text3));
        List<Entry> orders = line(stats);
        assertEquals(12, orders.size());
        assertEquals(6f, orders.get(11).getY(), 0f);
        assertEquals(0f, orders.get(8).getY(), 0f);
        screenshot(stats, "J27-member-statistics");
    }

    /** The membership statistics page (phoneweb/associator) as ViewWebView shows it, for the signed-in member. */
    private static ViewWebView statisticsPage() {
        // The page URL carries the signed-in member's id and stored login token and reaches
        // ViewWebView through the FLAG extra.
        signIn("member", "member123");
        String url = Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?&user_id=" + BaseApplication.getId()
                + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        return launch(ViewWebView.class, new Intent(RuntimeEnvironment.getApplication(), ViewWebView.class).putExtra("FLAG", url));
    }

    @Test
    public void theStatisticsPageLeadsToTheTotalsAndToOneCar() {
        ViewWebView page = statisticsPage();
        WebView web = page.findViewById(R.id.webView);
        // The member account's id is 1006, which the loaded URL must contain.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("membershipStatistics.html?&user_id=1006&login_token="));
        assertEquals("所属车辆列表", text(page, R.id.title_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.sumbit_tv).getVisibility());
        // sumbit_tv is shown on this page and opens DatastatisticsActiviuty, the totals screen.
        click(page, R.id.sumbit_tv);
        follow(DatastatisticsActiviuty.class);

        // 页面里点一辆车
        String link = Constants.SERVER_URL + "phoneweb/associator/individualStatistics.html?carid=3101&user_id=1006";
        // Handing the link to the WebView client acts as a tap on a car in the page; true means
        // the app takes the link itself and opens MemberstatisticsActivity with the carid from the
        // URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        MemberstatisticsActivity car = follow(MemberstatisticsActivity.class);
        assertEquals("3101", car.getIntent().getStringExtra("carid"));
        idleUntil("the car's counters", () -> !text(car, R.id.pay_number).isEmpty());
        assertEquals("6", text(car, R.id.pay_number));
        assertEquals("3", text(car, R.id.shop_user));
        assertEquals("1", text(car, R.id.citaoc));
        assertEquals("1", text(car, R.id.yu_number_s));
        // The car's figures are requested with carid 3101, again as twelve monthly entries.
        assertEquals("3101", server().last("userCount/num2").param("carid"));
        assertEquals(12, line(car).size());

        click(car, R.id.report);
        VehiclelistAcyivity reports = follow(VehiclelistAcyivity.class);
        // Steps.row finds the label of the report row; climbing to the direct child of the
        // RecyclerView reaches the item view that takes the click.
        View row = Steps.row(reports, "2024-05-15体检报告");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        PhysicalExaminationDetailsActivity report = follow(PhysicalExaminationDetailsActivity.class);
        Intent opened = report.getIntent();
        // The report opens with id 104, the plate, the CarList flag and the report's time in its
        // intent, then loads through examination/info rather than the examination/infos used from
        // a booking.
        assertEquals("104", opened.getStringExtra("id"));
        assertEquals("京A10001", opened.getStringExtra("licence"));
        assertEquals("CarList", opened.getStringExtra("flag"));
        assertEquals("2024-05-15", opened.getStringExtra("time"));
        idleUntil("the report", () -> "检测员甲".equals(text(report, R.id.name)));
        assertEquals("104", server().last("examination/info").param("id"));
    }

    @Test
    public void aReportNotYetReviewedDoesNotOpen() {
        // Status 2 on report 104 makes it unreviewed, so tapping its row only shows a toast and
        // starts no activity.
        server().data().find("exam_reports", "id", "104").put("status", "2");
        ViewWebView page = statisticsPage();
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                Constants.SERVER_URL + "phoneweb/associator/individualStatistics.html?carid=3101&user_id=1006");
        MemberstatisticsActivity car = follow(MemberstatisticsActivity.class);
        // Here the report list is reached through car_bg instead of the report button.
        click(car, R.id.car_bg);
        VehiclelistAcyivity reports = follow(VehiclelistAcyivity.class);
        View row = Steps.row(reports, "2024-05-15体检报告");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        assertEquals("该体检报告尚未审核，不可以查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** ManageCenter → MyVip → the member 张伟's car, once its counters have come. */
    private static MemberstatisticsActivity membersCar() {
        ManageCenter home = home(ManageCenter.class, "member", "member123");
        click(home, R.id.admin_mymem_bership_linrar);
        MyVip vip = follow(MyVip.class);
        View row = Steps.row(vip, "张伟");
        // all_rly is the row container that opens the member's car; the climb starts from the
        // member's name text.
        while (row.getId() != R.id.all_rly) {
            row = (View) row.getParent();
        }
        click(row);
        MemberstatisticsActivity car = follow(MemberstatisticsActivity.class);
        // Returns only once the car's counters are shown.
        idleUntil("the car's counters", () -> !text(car, R.id.pay_number).isEmpty());
        return car;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCarWithFewerThanTwelveMonthsShowsItsLineAndCounters() throws Exception {
        // The server keeps its handlers in a private map; reading the registered userCount/num2
        // handler lets the test wrap it instead of writing a reply from scratch.
        Field field = StandInServer.class.getDeclaredField("handlers");
        field.setAccessible(true);
        StandInServer.Handler twelveMonths = ((Map<String, StandInServer.Handler>) field.get(server())).get("userCount/num2");
        server().on("userCount/num2", r -> {
            Map<String, Object> reply = (Map<String, Object>) twelveMonths.handle(r);
            ((List<?>) ((Map<String, Object>) reply.get("info")).get("listdata")).subList(0, 9).clear();
            return reply;
        });
        try {
            MemberstatisticsActivity car = membersCar();
            assertEquals("12", text(car, R.id.pay_number));
            assertEquals(3, line(car).size());
        } finally {
            // Put back in finally so the original handler is restored even when an assertion
            // fails.
            server().on("userCount/num2", twelveMonths);
        }
    }

    @Test
    public void aMemberFromTheListShowsTheCarsStatisticsAndItsEmptyReportList() {
        MemberstatisticsActivity car = membersCar();
        // The listed member's car is 3201, and its counters differ from those of car 3101.
        assertEquals("3201", server().last("userCount/num2").param("carid"));
        assertEquals("12", text(car, R.id.pay_number));
        assertEquals("10", text(car, R.id.shop_user));
        assertEquals("1", text(car, R.id.citaoc));
        assertEquals("2", text(car, R.id.yu_number_s));

        click(car, R.id.report);
        VehiclelistAcyivity reports = follow(VehiclelistAcyivity.class);
        // The report list asks car/info for car 3201; waiting for that request and settling lets
        // the empty result reach the list.
        idleUntil("the reports", () -> server().last("car/info") != null);
        settle();
        assertEquals("3201", server().last("car/info").param("car_id"));
        XRecyclerView list = reports.findViewById(R.id.vehicle_details_recycler);
        // XRecyclerView wraps its adapter, so the inner adapter's count gives the number of report
        // rows, here 0.
        assertEquals(0, list.getAdapter().getInnerAdapter().getItemCount());
        assertEquals("车辆体检报告", text(reports, R.id.title_tv));
    }
}
