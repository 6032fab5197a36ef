/*
 * Robolectric tests drive the stock query and goods-request screens against the stub server,
 * starting from freshStart before each test. The query helper works on any KcGlActivity, and
 * StockCenter is passed to it too. It opens the goods dialog, clicks a row by index and returns
 * the result text once that view is visible. The request helper fills DemandRequestActivity in a
 * fixed order (goods, unit, quantity) and then submits. Each test checks what the screen shows and
 * also what the server kept: either the parameters of the last call to an endpoint or the rows of
 * a data table.
 */
package com.android.bsch.gasprojectmanager.stock;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.stock.Stock.hub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.StockCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.ApplicationRecordActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.DemandRequestActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/** query stock (KcGlActivity, StockCenter) and request goods (DemandRequestActivity, ApplicationRecordActivity). */
@RunWith(RobolectricTestRunner.class)
public class QueryAndRequestTest {

    @Before
    public void setUp() {
        // This runs before every test so each one starts from the same server data; counts such as
        // the two product_requests rows asserted in the refusal test depend on that baseline.
        freshStart();
    }

    /** 查询库存, then the goods at this place of the catalogue (燃油宝, 机油, 玻璃水); the result shown. */
    private static String query(KcGlActivity hub, int goods) {
        // The dialog is caught in a one-element array because the lambda below may assign to an
        // array element but not to a local variable.
        click(hub, R.id.kc_query);
        Dialog[] dialog = new Dialog[1];
        // The condition both fetches the latest dialog and requires it to be a showing
        // AlertDialog, so the cast on the next line is only reached once that holds.
        idleUntil("the goods", () -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && dialog[0].isShowing());
        ListView list = ((AlertDialog) dialog[0]).getListView();
        // The index serves as row, position and id alike; for example, goods 1 clicks the second
        // row, which the province test expects to answer with 机油 and a stock of 2.
        list.performItemClick(list.getChildAt(goods), goods, goods);
        // The text is read only after kc_result turns VISIBLE, so the returned string is this
        // query's answer rather than the view's earlier content.
        idleUntil("the stock", () -> hub.findViewById(R.id.kc_result).getVisibility() == View.VISIBLE);
        return text(hub, R.id.kc_result);
    }

    @Test
    public void theMemberQueriesTheStockOfAGoods() {
        click(home(ManageCenter.class, "member", "member123"), R.id.img_kc);
        KcGlActivity hub = follow(KcGlActivity.class);
        assertEquals("商品名称：燃油宝\n库存数量：2", query(hub, 0));
        // The member's query is keyed by user_id, while the province's query below sends
        // account_id instead.
        assertEquals("1006", server().last("goods/evenInventory").param("user_id"));
    }

    @Test
    public void theProvinceHasTheStockCentreOnItsAccount() {
        click(home(ProvinceCenterActivity.class, "province", "prov123"), R.id.layout_order);
        StockCenter centre = follow(StockCenter.class);
        // For the province, both the stock-check tile and the demand tile are GONE, so they take
        // no space at all rather than being merely hidden.
        assertEquals(View.GONE, centre.findViewById(R.id.kc_check).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.kc_demand).getVisibility());
        assertEquals("商品名称：机油\n库存数量：2", query(centre, 1));
        assertEquals("1007", server().last("goods/evenInventory").param("account_id"));
        // From the centre, the transfer-in tile leads to AllocationInActivity, whose list request
        // must carry the same account_id as the stock query.
        click(centre, R.id.kc_diaoru);
        AllocationInActivity in = follow(AllocationInActivity.class);
        idleUntil("the bill to the province", () -> visibleText(in).contains("DB2024052005"));
        assertEquals("1007", server().last("diaoRu/diaoRuList").param("account_id"));
    }

    /** 申请订购: the goods at this place of the popup list (null: none), the unit, the quantity, 提交. */
    private static void request(DemandRequestActivity demand, Integer goods, boolean unit, String num) {
        // A null goods skips the popup entirely, which lets the refusal test submit without any
        // goods chosen.
        if (goods != null) {
            click(demand, R.id.ll);
            ListView[] list = new ListView[1];
            // The list must hold more children than the index, so that getChildAt(goods) below
            // returns a row and not null; for example, goods 1 waits for at least two rows.
            idleUntil("the goods", () -> popup() != null && popup().isShowing()
                    && (list[0] = (ListView) popup().getContentView().findViewById(R.id.listview)).getChildCount() > goods);
            list[0].performItemClick(list[0].getChildAt(goods), goods, goods);
            pause(600);
        }
        if (unit) {
            click(demand, R.id.danwei);
            // Choosing the xiang view in the unit popup is what later makes the stored row's type
            // equal 箱.
            click(popup().getContentView().findViewById(R.id.xiang));
        }
        type(demand, R.id.num, num);
        click(demand, R.id.do_btn);
    }

    @Test
    public void requestGoodsThenSeeTheRecord() {
        DemandRequestActivity demand = hub(R.id.kc_demand, DemandRequestActivity.class, false);
        // This requests the second goods by the case unit with quantity 5; the stored row is then
        // found by that quantity.
        request(demand, 1, true, "5");
        assertEquals("机油", text(demand, R.id.name));
        toast("申请成功");
        Map<String, Object> stored = server().data().find("product_requests", "num", "5");
        // The row is stored under user_id 1005, the business account that the paging test also
        // seeds its rows for.
        assertEquals("1005", stored.get("user_id"));
        assertEquals("机油", stored.get("goods_name"));
        assertEquals("箱", stored.get("type"));
        assertEquals("1", stored.get("is_show"));
        click(demand, R.id.tv_record_select);
        ApplicationRecordActivity records = follow(ApplicationRecordActivity.class);
        // Once the new 5箱 record appears, the list must also still show the 20箱 record that
        // existed before this test.
        idleUntil("the records", () -> visibleText(records).contains("申请数量:5箱"));
        assertTrue(visibleText(records).contains("申请数量:20箱"));
        screenshot(records, "J13-request-goods");
    }

    @Test
    public void anEmptyQuantityNoUnitOrNoGoodsIsRefused() {
        DemandRequestActivity demand = hub(R.id.kc_demand, DemandRequestActivity.class, false);
        // The refusals come in a fixed order: the empty quantity is reported first, then the
        // missing unit, and only with both present the missing goods.
        request(demand, null, false, "");
        assertEquals("请填写申请数量", ShadowToast.getTextOfLatestToast());
        request(demand, null, false, "5");
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        request(demand, null, true, "5");
        toast("请选择申请商品");
        // The table still holds two rows, so none of the three refused submits stored anything.
        assertEquals(2, server().data().rows("product_requests").size());
    }

    @Test
    public void theRecordsPageOnAndReloadFromTheFirstPage() {
        // Eleven more rows are added for user 1005. Page 1 then shows 10, and after the second
        // page the adapter holds 12, so the second page adds two.
        for (int i = 0; i < 11; i++) {
            server().data().insert("product_requests", Data.row("user_id", "1005", "goods_name", "燃油宝", "num", "" + (i + 1),
                    "type", "支", "content", "", "is_show", "1", "status", "2", "add_time", "2024-06-01 09:00"));
        }
        click(hub(R.id.kc_demand, DemandRequestActivity.class, false), R.id.tv_record_select);
        ApplicationRecordActivity records = follow(ApplicationRecordActivity.class);
        XRecyclerView list = (XRecyclerView) records.findViewById(R.id.xrecycler_view);
        idleUntil("page 1", () -> list.getAdapter().getInnerAdapter().getItemCount() == 10);
        // The outer adapter's count is used to reach the very last position, while the inner
        // adapter's count is the number of data rows that the waits compare.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // The idle scroll state is reported by a direct call rather than through a real fling, and
        // this is what asks for page 2.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleUntil("page 2", () -> list.getAdapter().getInnerAdapter().getItemCount() == 12);
        assertEquals("2", server().last("goods/productList").param("page"));
        // Resuming the activity again makes the list reload from the start: the last request
        // carries page 1 and the rows drop back to 10.
        new Instrumentation().callActivityOnResume(records);
        settle();
        assertEquals("1", server().last("goods/productList").param("page"));
        idleUntil("page 1 again", () -> list.getAdapter().getInnerAdapter().getItemCount() == 10);
    }
}
