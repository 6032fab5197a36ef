/*
 * Checks what the scanner screen opens for different scanned text, with a fake camera fed through
 * camera(...) and cleared in tearDown so no code is left for the next test. Text that starts with
 * CODE leads to ZxingSweeprecordActivity, which asks goods/codeDetail for the part after the
 * prefix and lists its records or toasts when the code is unknown or has none. Any other text
 * lands on WaiZxingActivity, which shows it unchanged. The gas-company tests share
 * scanFromGasCenter, while the shop manager's tile goes through ScanActivity, and the last test
 * drives the XRecyclerView load-more footer.
 */
package com.android.bsch.gasprojectmanager.shop;

import static com.android.bsch.gasprojectmanager.TestSupport.CODE;
import static com.android.bsch.gasprojectmanager.TestSupport.camera;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.scan;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.shop.Shop.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.gasprojectmanager.activity.ZxingSweeprecordActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ScanActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.Data;

/** scan a code (ZxingActivity): our own codes show their scan records, other text its result page. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {

    @Before
    public void setUp() {
        freshStart();
    }

    @After
    public void tearDown() {
        camera(null);
    }

    /** The gas company's 扫一扫 tile, its scanner looking at this code, and the screen it opens. */
    private static <T extends android.app.Activity> T scanFromGasCenter(String text, Class<T> next) {
        // Camera permission is granted before the tile is tapped, and camera(text) is set only
        // after the click; once the target screen is reached the fake camera is cleared again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GasCenter home = signInTo(GasCenter.class, "gas_company", "gas123");
        click(home, R.id.gas_scan);
        camera(text);
        ZxingActivity scanner = follow(ZxingActivity.class);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.scan_tv).getVisibility());
        T screen = follow(next);
        camera(null);
        return screen;
    }

    @Test
    public void anOwnCodeShowsItsScanRecords() {
        ZxingSweeprecordActivity records = scanFromGasCenter(CODE + "SH-A001", ZxingSweeprecordActivity.class);
        // Records arrive from the server after the screen opens, so the wait on the operator line
        // comes first; the request must carry SH-A001 without the CODE prefix.
        idleUntil("records", () -> visibleText(records).contains("[操作人]：北京丰台仓"));
        assertEquals("SH-A001", server().last("goods/codeDetail").param("qrcode_id"));
        assertTrue(visibleText(records).contains("[扫码时间]：2024-05-22 15:40:00"));
        assertTrue(visibleText(records).contains("[条码]：SH-A001"));
        assertEquals("扫码记录", text(records, R.id.title_tv));
        screenshot(records, "J9-scan-records");
    }

    @Test
    public void aCodeWeDoNotKnowOrWithoutRecords() {
        // Two cases in one test: XX-404 is unknown and toasts 无效的二维码, while SH-B001 is known but
        // has no records and toasts 暂无数据; freshStart in between makes the second scan begin again
        // from sign-in.
        scanFromGasCenter(CODE + "XX-404", ZxingSweeprecordActivity.class);
        toast("无效的二维码");
        freshStart();
        scanFromGasCenter(CODE + "SH-B001", ZxingSweeprecordActivity.class);
        toast("暂无数据");
    }

    @Test
    public void otherTextOpensTheResultPage() {
        // Text without the CODE prefix opens the result page, which must show it unchanged and
        // visible.
        WaiZxingActivity result = scanFromGasCenter("欢迎光临 加油站", WaiZxingActivity.class);
        assertEquals("欢迎光临 加油站", text(result, R.id.text));
        assertEquals(View.VISIBLE, result.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void theShopManagersScanTileShowsWhatItRead() {
        ShopManagerHome home = home();
        click(home, R.id.shop_scan);
        // The shop manager's path goes through ScanActivity instead of ZxingActivity, yet the TEL:
        // text ends on the same result page, unchanged.
        scan(home, ScanActivity.class, "TEL:13900000011");
        WaiZxingActivity result = follow(WaiZxingActivity.class);
        assertEquals("TEL:13900000011", text(result, R.id.text));
    }

    @Test
    public void theLoadMoreSpinnerStops() {
        // Adds 20 records for SH-A001 (i from 10 to 29, minutes "10:10" to "10:29"), which with
        // the 2 seeded ones makes the 22 inner items awaited below.
        for (int i = 10; i < 30; i++) {
            server().data().rows("code_records").add(Data.row("code", "SH-A001", "add_time", "2024-06-01 10:" + i, "opt_name", "店员" + i));
        }
        ZxingSweeprecordActivity records = scanFromGasCenter(CODE + "SH-A001", ZxingSweeprecordActivity.class);
        XRecyclerView list = records.findViewById(R.id.transfer_order_recycler);
        idleUntil("records", () -> list.getAdapter().getInnerAdapter().getItemCount() == 22);
        // The footer sits at the last outer position, one past the 22 data rows; the test relies
        // on creating a holder for the footer's view type giving back the footer view the list
        // itself uses, so its visibility can be watched.
        int footer = list.getAdapter().getItemCount() - 1;
        View spinner = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(footer)).itemView;
        // Scrolling to the footer and reporting an idle scroll state starts a load; the spinner
        // must be visible 100 ms later and invisible again after a further 1100 ms.
        list.scrollToPosition(footer);
        pause(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        pause(100);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        pause(1100);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
    }
}
