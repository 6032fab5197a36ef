package com.android.bsch.gasprojectmanager.services;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.FuWuGuanActivity;
import com.android.bsch.gasprojectmanager.activity.FuwuCountListactivity;
import com.android.bsch.gasprojectmanager.activity.FuwuListActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Req;

/** the business account edits a published service (服务列表 → FuwuCountListactivity). */
@RunWith(RobolectricTestRunner.class)
public class EditServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        freshStart();
    }

    private static Map<String, Object> service(String id) {
        // Reads the stored service row, so assertions see what the save changed rather than what
        // the form shows.
        return server().data().find("services", "id", id);
    }

    /** From the home's 发布 tile to the service list, then the row of this service. */
    private static FuwuCountListactivity open(String title) {
        FacilitatorHome home = home(FacilitatorHome.class, "business", "biz123");
        click(home, R.id.lay_fb);
        FuWuGuanActivity hub = follow(FuWuGuanActivity.class);
        click(hub, R.id.layout_fuwulist);
        FuwuListActivity list = follow(FuwuListActivity.class);
        // Steps.row returns the view showing the title, which may sit deep inside the row.
        View row = Steps.row(list, title);
        // Climbs parents up to the view with id ealay, whose click opens the form; if no ancestor
        // has that id, the climb reaches a null or non-View parent and throws instead of clicking
        // the wrong view.
        while (row.getId() != R.id.ealay) {
            row = (View) row.getParent();
        }
        click(row);
        FuwuCountListactivity form = follow(FuwuCountListactivity.class);
        // The form counts as loaded once et_name holds the requested title; the other fields are
        // only read after this.
        idleUntil("the service", () -> title.equals(((EditText) form.findViewById(R.id.et_name)).getText().toString()));
        pause(500);
        return form;
    }

    /** Submits; the form waits 3 s for its intro pictures before it sends. */
    private static Req submit(FuwuCountListactivity form) {
        // Keeping the previous request lets the wait below tell a new save from an earlier one,
        // which matters when one test submits twice.
        Req before = server().last("goods/saveService");
        click(form, R.id.button_tj);
        // 3100 ms covers the form's 3 s wait with 100 ms to spare before waiting for the request.
        pause(3100);
        idleUntil("the save", () -> server().last("goods/saveService") != before);
        settle();
        return server().last("goods/saveService");
    }

    @Test
    public void editsTheTitleAndPriceOfAService() {
        FuwuCountListactivity form = open("精致洗车");
        assertEquals("精致洗车", text(form, R.id.et_fupp));
        assertEquals("自营", text(form, R.id.et_examination_num));
        assertEquals("高级", text(form, R.id.et_sux));
        assertEquals("洗车工位", text(form, R.id.et_fuppw));
        assertEquals("约40分钟，含内饰吸尘", text(form, R.id.et_fwjs1));
        type(form, R.id.et_name, "精致洗车（含打蜡）");
        type(form, R.id.et_fujg, "68");
        screenshot(form, "J25-edit-service");

        // The service keeps id 1 and image_id 1, and no file is sent because the pictures were not
        // changed; only title and price differ in the stored row, while brand 3, station type 1,
        // the intro text and the one album picture are kept.
        Req sent = submit(form);
        assertTrue(form.isFinishing());
        assertEquals("1", sent.param("id"));
        assertEquals("1", sent.param("image_id"));
        assertTrue(sent.files.isEmpty());
        Map<String, Object> service = service("1");
        assertEquals("精致洗车（含打蜡）", service.get("title"));
        assertEquals("68", service.get("price"));
        assertEquals("3", service.get("brand_id"));
        assertEquals("1", service.get("stationtype_id"));
        assertEquals(List.of("约40分钟，含内饰吸尘"), service.get("intro"));
        assertEquals(1, ((List<?>) service.get("list_image")).size());
    }

    @Test
    public void replacesAnAlbumPhoto() throws Exception {
        FuwuCountListactivity form = open("精致洗车");
        GridView grid = form.findViewById(R.id.photo_grid);
        // The first album cell is emptied (delete, then confirm), and tapping the same cell picks
        // a green picture in its place.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_img));
        tap(ShadowDialog.getLatestDialog(), "确定");
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Steps.pickFrom(form, Steps.gallery(folder.getRoot(), "new", Color.GREEN));

        Req sent = submit(form);
        assertEquals("2", sent.param("image_arr"));
        // Only the new picture is uploaded, as fileName0; the album still has one entry, the old
        // service_1_a.png is gone and the thumbnail URL stays service_1.png.
        assertEquals(1, sent.files("fileName0").size());
        List<?> album = (List<?>) service("1").get("list_image");
        assertEquals(1, album.size());
        assertFalse(String.valueOf(album).contains("service_1_a.png"));
        assertEquals(server().baseUrl() + "files/service_1.png", service("1").get("imageUrl"));
    }

    @Test
    public void aServiceWithoutThumbnailIsRefused() {
        FuwuCountListactivity form = open("精致洗车");
        // The form-level lookup finds the thumbnail's delete button, as the asserted toast shows.
        click(form, R.id.delete_img);
        tap(ShadowDialog.getLatestDialog(), "确定");
        click(form, R.id.button_tj);
        assertEquals("请上传缩略图", ShadowToast.getTextOfLatestToast());
        // Waiting past the 3 s delay and settling makes sure a late save would be recorded before
        // asserting that none was sent.
        pause(3100);
        settle();
        assertNull(server().last("goods/saveService"));
    }

    @Test
    public void aSecondSubmitSendsTheIntroPictureNowShown() throws Exception {
        FuwuCountListactivity form = open("精致洗车");
        click(form, R.id.img_dt);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "a"), "a", Color.RED));
        // A price written in Chinese numerals: the save request still goes out, since submit waits
        // for it, but the form shows the price toast and stays open.
        type(form, R.id.et_fujg, "六十八");
        String first = submit(form).param("intro");
        assertEquals("请输入正确的服务价格", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Splitting with limit -1 keeps the trailing empty piece, so 3 pieces mean two markers;
        // for "x[UIImageView]y[UIImageView]" the split gives "x", "y" and "".
        assertEquals(3, first.split("\\[UIImageView]", -1).length);

        type(form, R.id.et_fwjs1, "新的介绍");
        pause(600);
        click(form, R.id.img_dt);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "b"), "b", Color.BLUE));
        type(form, R.id.et_fujg, "68");
        String second = submit(form).param("intro");
        assertEquals(3, second.split("\\[UIImageView]", -1).length);
        // The piece between the first two markers of the first intro must not appear in the second
        // intro, so the second submit does not reuse it.
        assertFalse(second.contains(first.split("\\[UIImageView]")[1]));
        assertTrue(form.isFinishing());
        List<?> intro = (List<?>) service("1").get("intro");
        // The stored intro has two entries: the new text and an uploaded picture under the
        // server's files/ path.
        assertEquals(2, intro.size());
        assertTrue(intro.toString(), intro.contains("新的介绍"));
        assertTrue(intro.toString(), intro.toString().contains(server().baseUrl() + "files/"));
    }
}
