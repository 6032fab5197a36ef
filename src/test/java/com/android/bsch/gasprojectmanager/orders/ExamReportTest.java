/*
 * Robolectric UI tests for the vehicle-check report screens, run from a fresh start against the
 * fake server. Most tests reach the upload or report screen through a reservation order's row
 * button via fromOrder, and the last reaches it from the free-check list. Each test then fills or
 * reads the screen and checks what the server recorded: the last request to an endpoint and its
 * parameters, and rows in its cars, pickup_orders and vehicle_checks tables. The picture helper
 * writes real PNG files so the photo steps have files to upload.
 */
package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.answer;
import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.orders.Orders.home;
import static com.android.bsch.gasprojectmanager.orders.Orders.inRow;
import static com.android.bsch.gasprojectmanager.orders.Orders.orderCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.AddPhysicalListActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.kernal.passportreader.sdk.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** upload a vehicle-check report (UploadExaminationDetailsActivity) or view one (PhysicalExaminationDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class ExamReportTest {

    @Before
    public void setUp() {
        // The order numbers, car ids and texts asserted below all rely on the state freshStart()
        // sets up before every test.
        freshStart();
    }

    /** The reservation order's row button. */
    private static <T extends Activity> T fromOrder(String ordersn, Class<T> next) {
        // Opens the reservation list from the order centre's layout_yy tile, taps sm_button in the
        // row showing ordersn, and returns the activity that follows, cast to next; it fails if a
        // different screen follows.
        PagingReservationOrderActivity orders = orderCentre(R.id.layout_yy, PagingReservationOrderActivity.class);
        click(inRow((ViewGroup) orders.findViewById(R.id.transfer_order_recycler), ordersn, R.id.sm_button));
        return follow(next);
    }

    /** A picture file in this folder. */
    private static File picture(File dir, String name) throws Exception {
        // The result of mkdirs() is ignored, so an existing folder is fine.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // A 40x30 single-colour bitmap is enough for a valid image. The file name carries the
        // given name, such as licence.png, so later assertions can find that name in stored URLs.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void uploadAReportWithTheLicenceReaderAndAPhoto() throws Exception {
        // Order 20240520003's row button reads 去体检 (see OrderCentreTest), so it opens the upload
        // screen. The wait and pause keep later edits from being made before the car-info request.
        UploadExaminationDetailsActivity upload = fromOrder("20240520003", UploadExaminationDetailsActivity.class);
        idleUntil("the car", () -> server().last("user/carInfo") != null);
        pause(300);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures");

        // 行驶证识别：Kernal 的识别界面读出车牌、品牌型号、车架号和照片
        click(upload, R.id.iv_title_right_buttom);
        // The licence-reader button must start the Kernal CameraActivity. Its result is then
        // delivered by hand with request code 4 and the CHEPAI, PINGPAI, CHEJIA and TUPIAN extras.
        Intent reader = nextStarted();
        assertEquals(CameraActivity.class.getName(), reader.getComponent().getClassName());
        shadowOf(upload).receiveResult(reader, 4, new Intent().putExtra("CHEPAI", "京A10003")
                .putExtra("PINGPAI", "大众朗逸1.6L").putExtra("CHEJIA", "LSVAA4180E2654321")
                .putExtra("TUPIAN", picture(dir, "licence").getPath()));
        // The shown brand is only part of the PINGPAI value: 大众朗逸1.6L shows as 大众朗逸.
        assertEquals("大众朗逸", text(upload, R.id.et_examination_brand));
        assertEquals("京A10003", text(upload, R.id.et_examination_car_num));
        type(upload, R.id.et_examination_num, "35000");

        // 仪表盘照片从相册选
        click(upload, R.id.driving_ybp_picture_img);
        // The gallery folder holding dashboard.png is set on photopicker.gallery and the read
        // permission granted before the picker activity is built below.
        System.setProperty("photopicker.gallery", picture(new File(dir, "gallery"), "dashboard").getParent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        inPopup(R.id.tv_photo_list);
        Intent request = nextStarted();
        // The picker is built from the request intent the screen started. Its result code and
        // intent are fed back to the upload screen as that request's result.
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request).setup().get();
        shadowOf(upload).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pause(300);
        screenshot(upload, "J18-upload-report");

        click(upload, R.id.upload_bt);
        toast("上传体检报告成功，等待审核中！");
        assertTrue(upload.isFinishing());
        // The upload is checked on car 3102: the CHEJIA value lands in engine_mode, 35000 in
        // mileage, and both image URLs contain the picture names. Order 20240520003 maps to pickup
        // order 103, whose car_status becomes "0".
        Map<String, Object> car = server().data().find("cars", "id", "3102");
        assertEquals("京A10003", car.get("licence"));
        assertEquals("LSVAA4180E2654321", car.get("engine_mode"));
        assertEquals("35000", car.get("mileage"));
        assertTrue(String.valueOf(car.get("image_url")).contains("licence"));
        assertTrue(String.valueOf(car.get("dash_board_url")).contains("dashboard"));
        assertEquals("0", server().data().find("pickup_orders", "id", "103").get("car_status"));
        assertEquals("103", server().last("car/uploadMedical").param("id"));
    }

    @Test
    public void anEmptyFieldStopsTheUpload() {
        UploadExaminationDetailsActivity upload = fromOrder("20240520003", UploadExaminationDetailsActivity.class);
        idleUntil("the car", () -> server().last("user/carInfo") != null);
        pause(300);
        // Emptying the brand blocks the upload with a dialog, dismissed with 我知道了. Emptying the
        // plate blocks go_tj_bt with a toast instead.
        type(upload, R.id.et_examination_brand, "");
        click(upload, R.id.upload_bt);
        answer("品牌不能为空", "我知道了");
        type(upload, R.id.et_examination_car_num, "");
        click(upload, R.id.go_tj_bt);
        toast("请先输入车牌号");
    }

    @Test
    public void aGiftOrderBindsTheCarWithItsOrderAndTradeNumbers() {
        // Order 20240520005 is a gift order. Typing a new plate and tapping go_tj_bt sends
        // addCarAlsoAppointment with orderSn 20240520005 and tradeSn T20240520005.
        UploadExaminationDetailsActivity upload = fromOrder("20240520005", UploadExaminationDetailsActivity.class);
        type(upload, R.id.et_examination_car_num, "京E12345");
        click(upload, R.id.go_tj_bt);
        idleUntil("the type popup", () -> server().last("examination/check") != null);
        assertEquals("20240520005", server().last("pickup/addCarAlsoAppointment").param("orderSn"));
        assertEquals("T20240520005", server().last("pickup/addCarAlsoAppointment").param("tradeSn"));
        // The new car row is linked three ways: the vehicle_checks row for 京E12345 gets its id,
        // and pickup order 105 gets the plate.
        Map<String, Object> car = server().data().find("cars", "licence", "京E12345");
        assertNotNull(car);
        assertEquals(car.get("id"), server().data().find("vehicle_checks", "licence", "京E12345").get("car_id"));
        assertEquals("京E12345", server().data().find("pickup_orders", "id", "105").get("licence"));
    }

    @Test
    public void viewTheReportOfAnOrder() {
        // Order 20240520004's button reads 查看体检报告 and opens the report. The report is requested
        // with id 104, and the test waits until the plate 京A10001 is shown.
        PhysicalExaminationDetailsActivity report = fromOrder("20240520004", PhysicalExaminationDetailsActivity.class);
        idleUntil("the report", () -> "京A10001".equals(text(report, R.id.car_num_tv)));
        assertEquals("104", server().last("examination/infos").param("id"));
        assertEquals("检测员甲", text(report, R.id.name));
        assertEquals("NHT-6-0012", text(report, R.id.number_jc));
    }

    @Test
    public void aCheckWithoutAReportSaysSo() {
        // The free-check row with phone 13900000306 leads from its booking details to a report
        // screen that has no report, which shows a toast.
        click(home(), R.id.lay_tj);
        AddPhysicalListActivity list = follow(AddPhysicalListActivity.class);
        click(row((ViewGroup) list.findViewById(R.id.xrecycler_view), "手机号：13900000306"));
        click(follow(BookingorderdetailsActivity.class), R.id.button);
        follow(PhysicalExaminationDetailsActivity.class);
        toast("暂无体检报告");
    }
}
