/*
 * Drives the business role from its home's certification tile into the certification page and
 * checks that page against the test server's shop record. Each test signs in through
 * AccountSupport.home, taps the tile and takes the activity that tap started, then waits on the
 * screen because the record comes from the server after the page opens. One test also opens the
 * licence and ID-card pictures in the picture viewer and fetches both URLs from the server. The
 * other empties the server's certification rows first to reach the no-record path.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CkRzActivity;
import com.android.bsch.gasprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;

import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the shop's certification record and its document pictures. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Signs in as the business account, taps the certification tile (lay_rz) on its home and
     * returns the CkRzActivity that the tap started.
     */
    private static CkRzActivity certification() {
        click(home(FacilitatorHome.class, "business", "biz123"), R.id.lay_rz);
        return follow(CkRzActivity.class);
    }

    @Test
    public void businessViewsItsCertificationAndALicencePicture() throws Exception {
        CkRzActivity page = certification();
        // Fields fill only once the server answers, so the test waits for the name field to be
        // non-empty; reading any field earlier would see empty text.
        idleUntil("record", () -> text(page, R.id.mingcheng).length() > 0);
        assertEquals("丰台汽车养护服务中心", text(page, R.id.mingcheng));
        assertEquals("王五", text(page, R.id.fd_name));
        assertEquals("王五", text(page, R.id.lx_name));
        assertEquals("大陆居民", text(page, R.id.fd_name_sf));
        assertEquals("北京市 丰台区南三环西路1号", text(page, R.id.szd));
        assertEquals("2015年01月01日", text(page, R.id.cl_rq));
        assertEquals("6222020200112233446", text(page, R.id.yh_zh));
        screenshot(page, "J38-certification");

        // Tapping the licence picture starts the viewer with a "list" extra of URLs, whose first
        // entry must be the server's base URL plus the licence file path.
        click(page, R.id.img_dzz);
        PhoneDetalisActivity picture = follow(PhoneDetalisActivity.class);
        assertEquals(server().baseUrl() + "files/license_1005.png", picture.getIntent().getStringArrayListExtra("list").get(0));
        click(page, R.id.img_fr);
        String idCard = follow(PhoneDetalisActivity.class).getIntent().getStringArrayListExtra("list").get(0);
        // Both the licence and the ID-card URLs must serve decodable images: ImageIO.read returns
        // null for data it can't decode, and assertNotNull then reports that URL as its message.
        for (String url : new String[]{picture.getIntent().getStringArrayListExtra("list").get(0), idCard}) {
            assertNotNull(url, ImageIO.read(new URL(url)));
        }
    }

    @Test
    public void aShopWithoutARecordIsToldSo() {
        // With the certification rows cleared on the server, the record request comes back empty.
        server().data().rows("shop_certifications").clear();
        CkRzActivity page = certification();
        // With no record the page shows a toast instead of filling its fields; the name field
        // staying empty shows that nothing was put on screen.
        idleUntil("message", () -> "暂无认证信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(page, R.id.mingcheng));
    }
}
