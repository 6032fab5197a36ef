package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.dialogWith;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.businessSettings;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.home;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.memberSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ContactusActivity;
import com.android.bsch.gasprojectmanager.activity.Numberactivity;
import com.android.bsch.gasprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.gasprojectmanager.activity.SuggestionDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.SuggestionRecordActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionContactus;
import com.android.bsch.gasprojectmanager.activity.region.RegionContactusDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the service centres (web page, FAQ, phone), their answers, and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /**
     * Holds the fake gallery that pickPicture writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Taps the home's service icon and returns the web service centre it starts; the home should
     * come from AccountSupport.home so that the home's own starts are already drained and the next
     * start is this tap.
     */
    private static ServiceCenterWeb serviceCentre(Activity home) {
        click(home, R.id.service_img);
        return follow(ServiceCenterWeb.class);
    }

    /** A link the service-centre page hands to the app. */
    private static void link(ServiceCenterWeb page, String url) {
        WebView web = page.findViewById(R.id.web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
    }

    /** Picks one picture in the photo picker (its gallery is a folder). */
    private void pickPicture(SuggestionDetailsActivity form) throws Exception {
        // Writes one 40×40 PNG into a new gallery folder, so the only picture on offer is
        // shot.png, the name the upload check later expects.
        File gallery = folder.newFolder("gallery");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "shot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is pointed at the gallery through this system property, which is cleared once
        // the result is delivered.
        System.setProperty("photopicker.gallery", gallery.getPath());
        // Storage reading is granted up front so the picker doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.add_img);
        // Choosing the photo-list entry in the popup starts the picker; the picker is launched
        // from that same intent and its result is handed to the form with receiveResult, so the
        // form sees the picked picture.
        inPopup(R.id.tv_photo_list);
        Intent request = nextStarted();
        PhotoPickerActivity picker = launch(PhotoPickerActivity.class, request);
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty("photopicker.gallery");
    }

    @Test
    public void businessSendsFeedbackWithAPictureFromTheServiceCentre() throws Exception {
        ServiceCenterWeb page = serviceCentre(home(FacilitatorHome.class, "business", "biz123"));
        WebView web = page.findViewById(R.id.web);
        // The business centre page is loaded with type=2 and isAndriod=1; only the end of the URL
        // is matched because the base comes from the test server.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("phoneweb/service/serviceCenter.html?type=2&isAndriod=1"));
        idleUntil("contacts", () -> server().last("userService/callService") != null);
        // The contacts request carries the business account's id, 1005, as user_id.
        assertEquals("1005", server().last("userService/callService").param("user_id"));

        link(page, "app://suggestion");
        SuggestionDetailsActivity form = follow(SuggestionDetailsActivity.class);
        // The form pre-fills the contact field with the signed-in account's phone number.
        assertEquals("13800000005", text(form, R.id.contacts));
        click(form, R.id.type_5);
        type(form, R.id.describle, "希望订单可以按日期导出");
        pickPicture(form);
        assertEquals(2, ((LinearLayout) form.findViewById(R.id.img_layout)).getChildCount());
        settle();
        ((ScrollView) form.findViewById(R.id.submit).getParent().getParent()).scrollTo(0, 10000);
        screenshot(form, "J35-feedback");

        click(form, R.id.submit);
        follow(SuggestionRecordActivity.class);
        // Submitting starts the record list and finishes the form.
        assertTrue(form.isFinishing());
        List<Map<String, Object>> mine = server().data().where("feedback", "user_id", "1005");
        // The last feedback row stored for user 1005 is taken as the one just sent.
        Map<String, Object> sent = mine.get(mine.size() - 1);
        assertEquals("5", sent.get("response_type"));
        assertEquals("希望订单可以按日期导出", sent.get("describle"));
        assertEquals("13800000005", sent.get("contacts"));
        assertEquals("0", sent.get("status"));
        // The picture went up as the multipart part fileName0 under its gallery name, and the
        // stored row keeps exactly one URL for it.
        assertEquals("shot.png", server().last("user/response").files("fileName0").get(0).fileName);
        assertEquals(1, ((List<?>) sent.get("url")).size());
    }

    @Test
    public void feedbackNeedsATypeAndAText() {
        click(businessSettings(), R.id.feedback_linear);
        click(follow(ContactusActivity.class), R.id.yijian_layout);
        SuggestionDetailsActivity form = follow(SuggestionDetailsActivity.class);
        click(form, R.id.submit);
        tap(dialogWith("请选择反馈类型"), "我知道了");
        click(form, R.id.type_4);
        type(form, R.id.describle, "   ");
        click(form, R.id.submit);
        dialogWith("请填写反馈内容");
        settle();
        assertNull(server().last("user/response"));
    }

    @Test
    public void everyQuestionRowOfTheServiceCentreHasAnAnswer() {
        // The member's settings centre has six question rows; each answer page must receive the
        // tapped row's resource entry name as its FLAG extra and must show non-empty text.
        click(memberSettings(), R.id.feedback_linear);
        ContactusActivity centre = follow(ContactusActivity.class);
        int[] rows = {R.id.ContactusActivity, R.id.qvhuo, R.id.shouhou, R.id.taocan, R.id.zhifu, R.id.txguize};
        for (int row : rows) {
            click(centre, row);
            Numberactivity answer = follow(Numberactivity.class);
            String key = centre.getResources().getResourceEntryName(row);
            assertEquals(key, answer.getIntent().getStringExtra("FLAG"));
            assertFalse(key, text(answer, R.id.text).isEmpty());
        }
    }

    @Test
    public void provinceServiceCentreDialsTheNumberTheServerGives() {
        // The province role's contacts request carries its id, 1007, as account_id rather than
        // user_id.
        ServiceCenterWeb page = serviceCentre(home(ProvinceCenterActivity.class, "province", "prov123"));
        idleUntil("contacts", () -> server().last("userService/callService") != null);
        assertEquals("1007", server().last("userService/callService").param("account_id"));
        settle();

        // CALL_PHONE is granted so that confirming the dialog starts ACTION_CALL at once instead
        // of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        link(page, "app://callphone");
        // The dialog shows the number the server returned for the province, and confirming it
        // dials that same number.
        tap(dialogWith("客服电话：01012345678"), "确定");
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01012345678", call.getDataString());

        // The email link starts a mailto intent with no dialog in between.
        link(page, "app://email");
        assertEquals("mailto:service@mail.example", nextStarted().getDataString());
    }

    @Test
    public void areaQuestionsOpenTheRegionAnswers() {
        // The area home's service icon opens a native list of eleven question rows rather than the
        // web page; each row opens a details page titled 问题详情 with answer text, and the feedback
        // row at the end reaches the same feedback form.
        click(home(RegionCenterActivity.class, "area", "area123"), R.id.service_img);
        RegionContactus centre = follow(RegionContactus.class);
        int[] rows = {R.id.ContactusActivity, R.id.qvhuo, R.id.shouhou, R.id.taocan, R.id.zhifu, R.id.kucun,
                R.id.peisong, R.id.guanli, R.id.caozuo, R.id.qvyutj, R.id.txguize};
        for (int row : rows) {
            click(centre, row);
            RegionContactusDetails answer = follow(RegionContactusDetails.class);
            assertEquals("问题详情", text(answer, R.id.title_tv));
            assertFalse(text(answer, R.id.text).isEmpty());
        }
        click(centre, R.id.yijian_layout);
        follow(SuggestionDetailsActivity.class);
    }
}
