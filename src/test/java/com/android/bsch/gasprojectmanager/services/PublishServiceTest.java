/*
 * Publishes a new service from the business account's home through the service hub's publish form,
 * then checks the upload and the stored row. openForm waits for the two list requests the pickers
 * rely on. fillForm fills every non-picture field and confirms each picker as it opens. pictures
 * adds a thumbnail and two album pictures. The other tests each vary one thing: the picture order,
 * a missing category, or a thumbnail that cannot be compressed.
 */
package com.android.bsch.gasprojectmanager.services;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.GridView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.FuWuGuanActivity;
import com.android.bsch.gasprojectmanager.activity.FuwuListActivity;
import com.android.bsch.gasprojectmanager.activity.LmFabuActivity;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.Req;

/** the business account publishes a service (FacilitatorHome 发布 → FuWuGuanActivity → LmFabuActivity). */
@RunWith(RobolectricTestRunner.class)
public class PublishServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openForm so the first test can go back to the hub after the form has finished and
     * open the service list.
     */
    private FuWuGuanActivity hub;

    @Before
    public void setUp() {
        freshStart();
    }

    private LmFabuActivity openForm() {
        FacilitatorHome home = home(FacilitatorHome.class, "business", "biz123");
        click(home, R.id.lay_fb);
        hub = follow(FuWuGuanActivity.class);
        click(hub, R.id.layout_fabu);
        LmFabuActivity form = follow(LmFabuActivity.class);
        // The pickers below are only used after both goods/addService and goods/Relation are
        // recorded and pending work has settled.
        idleUntil("the form's lists", () -> server().last("goods/addService") != null && server().last("goods/Relation") != null);
        settle();
        return form;
    }

    /** Everything but the pictures: category, brand, attribute and station type from their pickers, the three switches. */
    private static void fillForm(LmFabuActivity form) {
        click(form, R.id.et_fupp);
        // Each popup is confirmed as it opens, with no entry chosen by the test; the first test
        // later finds ids such as brand 1 and attribute 1 in the stored row.
        inPopup(R.id.city_confrim);
        click(form, R.id.et_examination_num);
        inPopup(R.id.city_confrim);
        click(form, R.id.et_sux);
        inPopup(R.id.city_confrim);
        type(form, R.id.et_name, "钣金喷漆");
        type(form, R.id.et_zbt, "单面");
        type(form, R.id.et_fujg, "880");
        type(form, R.id.et_cbjg, "500");
        type(form, R.id.et_scjg, "1000");
        type(form, R.id.et_fwjs, "局部钣金修复");
        type(form, R.id.et_fwjs1, "含喷漆，约一天");
        // After the taps on lin, lin2 and linsj the stored row has is_relation, is_sale and
        // recommend all at 1; the station-type picker is used between the first and second of
        // these.
        click(form, R.id.lin);
        click(form, R.id.et_fuppw);
        inPopup(R.id.city_confrim);
        click(form, R.id.lin2);
        click(form, R.id.linsj);
    }

    /**
     * Three pictures in this order: the thumbnail, then album cells 0 and 1, each written to its
     * own folder; they upload as fileName0 to fileName2.
     */
    private void pictures(LmFabuActivity form, int thumbnailColor) throws Exception {
        click(form, R.id.suoyue_img);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "thumb"), "thumb", thumbnailColor));
        GridView grid = form.findViewById(R.id.photo_grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "album"), "album", Color.BLUE));
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "more"), "more", Color.GREEN));
    }

    @Test
    public void publishesAServiceWithItsPictures() throws Exception {
        LmFabuActivity form = openForm();
        fillForm(form);
        pictures(form, Color.RED);
        screenshot(form, "J24-publish-service");

        click(form, R.id.button_tj);
        // The form finishes after the save, so waiting on isFinishing puts both the toast and the
        // request in place for the assertions.
        idleUntil("the saved service", form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Req sent = server().last("goods/saveService");
        // id 0 marks a new service; the stored row belongs to user 1005, the signed-in business
        // account.
        assertEquals("0", sent.param("id"));
        assertEquals(1, sent.files("fileName0").size());
        assertEquals(1, sent.files("fileName1").size());
        assertEquals(1, sent.files("fileName2").size());
        List<Map<String, Object>> services = server().data().where("services", "title", "钣金喷漆");
        assertEquals(1, services.size());
        Map<String, Object> service = services.get(0);
        assertEquals("1005", service.get("user_id"));
        assertEquals("11", service.get("cat_id"));
        assertEquals("1", service.get("shop_cat_id"));
        assertEquals("1", service.get("brand_id"));
        assertEquals("1", service.get("attribute_id"));
        assertEquals("1", service.get("stationtype_id"));
        assertEquals("1", service.get("is_relation"));
        assertEquals("1", service.get("is_sale"));
        assertEquals("1", service.get("recommend"));
        assertEquals("880", service.get("price"));
        assertEquals(List.of("含喷漆，约一天"), service.get("intro"));
        assertTrue(String.valueOf(service.get("imageUrl")).startsWith(server().baseUrl() + "files/"));
        // The thumbnail is stored as imageUrl under the server's files/ path and the two album
        // pictures as list_image.
        assertEquals(2, ((List<?>) service.get("list_image")).size());

        // 服务列表里有了这项服务
        click(hub, R.id.layout_fuwulist);
        FuwuListActivity list = follow(FuwuListActivity.class);
        Steps.row(list, "钣金喷漆");
    }

    @Test
    public void aThumbnailChosenAfterTheAlbumIsOnePictureAndGoesFirst() throws Exception {
        LmFabuActivity form = openForm();
        fillForm(form);
        GridView grid = form.findViewById(R.id.photo_grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Steps.pickFrom(form, Steps.gallery(new File(folder.getRoot(), "album"), "album", Color.BLUE));
        // Both red pictures go under the File returned by the first gallery call, so the thumbnail
        // pick is given two of them after the blue album picture was already chosen.
        File thumbnails = Steps.gallery(new File(folder.getRoot(), "thumb"), "thumb1", Color.RED);
        Steps.gallery(thumbnails, "thumb2", Color.RED);
        click(form, R.id.suoyue_img);
        Steps.pickFrom(form, thumbnails);

        click(form, R.id.button_tj);
        idleUntil("the saved service", form::isFinishing);
        Req sent = server().last("goods/saveService");
        // Even when chosen last, the thumbnail is the first upload, red in fileName0, and the
        // album picture follows as fileName1.
        assertEquals(Color.RED, color(sent.files("fileName0").get(0).bytes));
        assertEquals(Color.BLUE, color(sent.files("fileName1").get(0).bytes));
    }

    /** The colour of an uploaded picture, rounded to full channels (the upload is a compressed JPEG). */
    private static int color(byte[] picture) {
        // Reads the top-left pixel of the decoded upload.
        int pixel = BitmapFactory.decodeByteArray(picture, 0, picture.length).getPixel(0, 0);
        // Each channel is rounded to 0 or 255 at the 127 mark, so a JPEG-shifted red such as (250,
        // 4, 9) becomes (255, 0, 0), equal to Color.RED.
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    @Test
    public void aFormWithoutCategoryIsRefused() {
        LmFabuActivity form = openForm();
        // Only the name is filled, so the category check refuses the form by toast.
        type(form, R.id.et_name, "钣金喷漆");
        click(form, R.id.button_tj);
        assertEquals("请选着服务分类", ShadowToast.getTextOfLatestToast());
        settle();
        // settle lets queued work run first, so a null last save means none was sent.
        assertNull(server().last("goods/saveService"));
    }

    @Test
    public void aPictureThatCannotBeCompressedIsReportedAsAFailure() throws Exception {
        LmFabuActivity form = openForm();
        fillForm(form);
        // The thumbnail is drawn with colour 0; the test expects the compression step to fail on
        // it.
        pictures(form, 0);
        // Clearing earlier toasts lets the wait below stop only on a toast raised after the
        // submit.
        ShadowToast.reset();
        click(form, R.id.button_tj);
        idleUntil("the compression's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片压缩失败", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server().last("goods/saveService"));
    }
}
