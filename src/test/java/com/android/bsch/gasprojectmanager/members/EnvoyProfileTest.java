/*
 * Robolectric tests drive the member's envoy profile forms through the app's own screens against
 * the stub server, then check both what the forms show and what the server stores. Each test
 * starts from freshStart, signs in, opens a form, and types and clicks in it. It waits with
 * idleUntil for the asynchronous load or save before asserting. Saved data is read back through
 * server().last(...) for the request sent and through profile() for the member's "huiji" row. A
 * form finishing is the signal that a save succeeded.
 */
package com.android.bsch.gasprojectmanager.members;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.dialogWith;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ApplayForMembershiaXiugaiActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the envoy profile (设置 → 提交资料: edit and save, photos uploaded), the short edit form and a new application. */
@RunWith(RobolectricTestRunner.class)
public class EnvoyProfileTest {

    /**
     * JUnit deletes this folder after each test; only the ID-photo test uses it, as a throwaway
     * gallery.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        freshStart();
        // Storage permissions are granted up front, so screens that check them at runtime go on as
        // if the user had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Map<String, Object> profile() {
        // Reads the stub server's "huiji" row for user_id 1006, the member signed in as "member"
        // (the invitation URL in InviteTest carries the same id).
        return server().data().find("huiji", "user_id", "1006");
    }

    /** The member's settings → 提交资料, with the profile loaded. */
    private static ApplyForMembershipManagerActivity profileForm() {
        click(home(ManageCenter.class, "member", "member123"), R.id.seting);
        SettingActivity settings = follow(SettingActivity.class);
        click(settings, R.id.clear_change_linear);
        ApplyForMembershipManagerActivity form = follow(ApplyForMembershipManagerActivity.class);
        // The form fills its fields from an asynchronous request, so a non-empty name is the sign
        // the profile has arrived; asserting earlier would see blank fields.
        idleUntil("the profile", () -> !text(form, R.id.user_name_et).isEmpty());
        return form;
    }

    @Test
    public void theMemberEditsTheirEnvoyProfile() {
        ApplyForMembershipManagerActivity form = profileForm();
        // The settings screen opens the form in "reset" mode; the "apply" mode is reached only by
        // launching the form directly, as the last test does.
        assertEquals("reset", form.getIntent().getStringExtra("INTENT_FLAG"));
        assertEquals("公益使者资料修改", text(form, R.id.title_tv));
        assertEquals("会员演示", text(form, R.id.user_name_et));
        assertEquals("男", text(form, R.id.sex_tv));
        assertEquals("13800000006", text(form, R.id.user_phone_et));
        // In this mode the phone number is shown but cannot be edited; the short form is where the
        // phone changes.
        assertFalse(form.findViewById(R.id.user_phone_et).isEnabled());
        assertEquals("11010519491231002X", text(form, R.id.user_id_number_et));

        type(form, R.id.user_address_et, "石景山路88号");
        // The sex field opens a popup; picking tv_photo turns 男 into 女, which the server stores as
        // "2" (picking tv_photo_list in the apply test gives "1").
        click(form, R.id.sex_tv);
        inPopup(R.id.tv_photo);
        assertEquals("女", text(form, R.id.sex_tv));
        screenshot(form, "J29-envoy-profile");
        pause(1000);
        click(form, R.id.submit_bt);
        // The form finishes only after the save succeeds, so waiting on isFinishing also waits for
        // the request and its reply.
        idleUntil("saved", form::isFinishing);

        // The save carries the id param "501" as well as the edited fields.
        assertEquals("501", server().last("userAuthen/saveEditHuiji").param("id"));
        Map<String, Object> row = profile();
        assertEquals("石景山路88号", row.get("addr"));
        assertEquals("2", row.get("sex"));
        // Fields the test never touched, the front ID image 9001 and the region, come back
        // unchanged, so the form resends loaded values along with the edits.
        assertEquals("9001", row.get("identity_card_image_front"));
        assertEquals("北京市", row.get("province"));
        assertEquals("石景山区", row.get("area"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        // Success is reported twice, as a toast and as the first posted notification, both with
        // 修改成功.
        assertEquals("修改成功", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
    }

    /** An unchanged profile or an empty name is refused with its message; nothing is sent. */
    @Test
    public void anUnchangedProfileOrAnEmptyNameIsNotSent() {
        ApplyForMembershipManagerActivity form = profileForm();
        // Submitting the loaded profile as it stands is refused with a dialog, and last()
        // returning null proves no save request went out.
        click(form, R.id.submit_bt);
        settle();
        dialogWith("资料未修改");
        assertNull(server().last("userAuthen/saveEditHuiji"));

        // Clearing the name counts as a change, so this second refusal shows the empty-name check,
        // not the unchanged one.
        type(form, R.id.user_name_et, "");
        pause(1000);
        click(form, R.id.submit_bt);
        settle();
        dialogWith("名字不能为空");
        assertNull(server().last("userAuthen/saveEditHuiji"));
        assertFalse(form.isFinishing());
        // The stored name is still the original, confirming neither refusal reached the server.
        assertEquals("会员演示", profile().get("true_name"));
    }

    @Test
    public void aNewIdPhotoIsUploadedAndSavedWithTheProfile() throws Exception {
        ApplyForMembershipManagerActivity form = profileForm();
        // Tapping the front ID photo opens a popup whose tv_photo_list choice starts the photo
        // picker.
        click(form, R.id.user_id_photo_img_one);
        File gallery = folder.newFolder("gallery");
        // A 40×30 solid red PNG is the only file in the gallery folder, so the picker has exactly
        // one image to return.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "front.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // photopicker.gallery is set to the folder before the popup choice starts the picker.
        System.setProperty("photopicker.gallery", gallery.getPath());
        inPopup(R.id.tv_photo_list);
        Intent request = nextStarted();
        assertNotNull("the picker started", request);
        // The picker is built and set up by hand from the intent the form started, and its result
        // is handed back with receiveResult, as the system would deliver it.
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request).setup().get();
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The form uploads the picked file itself once it gets the result; the test waits for that
        // request.
        idleUntil("the upload", () -> server().last("user/upload") != null);
        settle();
        // The newest "images" row is the uploaded file; it must differ from 9001, the image the
        // profile already had.
        String image = String.valueOf(server().data().rows("images").get(server().data().rows("images").size() - 1).get("id"));
        assertNotEquals("9001", image);

        pause(1000);
        click(form, R.id.submit_bt);
        idleUntil("saved", form::isFinishing);
        // Saving stores the new image id as the front ID image, replacing 9001.
        assertEquals(image, profile().get("identity_card_image_front"));
    }

    /** The short edit form (phone, region, address, delivery) has no way in from any screen; Android starts it. */
    @Test
    public void theShortFormRejectsABadPhoneAndSavesTheDelivery() {
        // signIn only stores the session; no screen leads here, so the form is launched directly.
        signIn("member", "member123");
        ApplayForMembershiaXiugaiActivity form = launch(ApplayForMembershiaXiugaiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplayForMembershiaXiugaiActivity.class));
        idleUntil("the profile", () -> !text(form, R.id.user_phone_et).isEmpty());
        assertEquals("石景山路20号", text(form, R.id.user_address_et));
        assertEquals("是", text(form, R.id.is_sf));
        // Submit stays unclickable until a field changes; toggling the delivery choice below is
        // what enables it.
        assertFalse(form.findViewById(R.id.submit_bt).isClickable());

        click(form, R.id.is_sf);
        inPopup(R.id.tv_photo_list);
        assertEquals("否", text(form, R.id.is_sf));
        assertTrue(form.findViewById(R.id.submit_bt).isClickable());
        // A seven-digit number is too short, so the form refuses it.
        type(form, R.id.user_phone_et, "1380000");
        click(form, R.id.submit_bt);
        // The refusal is found by polling the latest dialog for its text, since it may appear only
        // after the click is processed.
        idleUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入正确的手机号") != null);
        // The stored mobile is unchanged, so the bad number never reached the server.
        assertEquals("13800000006", profile().get("mobile"));
        // The dialog is dismissed so it cannot stand in for a later one.
        ShadowDialog.getLatestDialog().dismiss();

        type(form, R.id.user_phone_et, "13900000006");
        type(form, R.id.user_address_et, "鲁谷路5号");
        screenshot(form, "J29-short-form");
        pause(1000);
        click(form, R.id.submit_bt);
        idleUntil("saved", form::isFinishing);
        Map<String, Object> row = profile();
        assertEquals("13900000006", row.get("mobile"));
        assertEquals("鲁谷路5号", row.get("addr"));
        // Choosing 否 for delivery is stored as is_send "0".
        assertEquals("0", row.get("is_send"));
        // The name, not on this form, keeps its stored value.
        assertEquals("会员演示", row.get("true_name"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** A first application ("apply"; no screen starts this mode) is sent only once the agreement is accepted. */
    @Test
    public void anApplicationNeedsTheAgreement() {
        // Emptying the table leaves the member without a profile, so the form has nothing to load.
        server().data().rows("huiji").clear();
        signIn("member", "member123");
        ApplyForMembershipManagerActivity form = launch(ApplyForMembershipManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyForMembershipManagerActivity.class).putExtra("INTENT_FLAG", "apply"));
        // With no profile no field fills, so the info request itself is the signal that loading
        // has finished.
        idleUntil("no profile yet", () -> server().last("userAuthen/huijiInfo") != null);
        settle();
        // In apply mode the title shows the agreement string instead of the edit title.
        assertEquals(form.getString(R.string.dialog_agreement), text(form, R.id.title_tv));
        type(form, R.id.user_name_et, "会员演示");
        click(form, R.id.sex_tv);
        inPopup(R.id.tv_photo_list);
        type(form, R.id.user_phone_et, "13800000006");
        type(form, R.id.user_address_et, "石景山路20号");
        pause(1000);
        click(form, R.id.submit_bt);
        settle();
        // Every field is filled, yet the unaccepted agreement alone blocks the request.
        dialogWith("请同意协议");
        assertNull(server().last("user/applyHuiji"));

        click(form, R.id.agreement_linear);
        // The agreement opens in a dialog, and tapping its agree button marks it accepted.
        click(ShadowAlertDialog.getLatestDialog().getWindow().findViewById(R.id.agree));
        pause(1000);
        click(form, R.id.submit_bt);
        idleUntil("applied", form::isFinishing);
        Map<String, Object> row = profile();
        assertEquals("会员演示", row.get("true_name"));
        // tv_photo_list in the sex popup maps to "1"; the new row gets type "1" and status "0".
        assertEquals("1", row.get("sex"));
        assertEquals("1", row.get("type"));
        assertEquals("0", row.get("status"));
        assertEquals("13800000006", row.get("mobile"));
        // The province was never typed, yet it is stored non-empty, so the form supplies a region
        // of its own.
        assertFalse(String.valueOf(row.get("province")).isEmpty());
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
