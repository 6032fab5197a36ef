/*
 * Opens a vehicle-check booking from the order centre's vehicle-check tile and follows it one of
 * two ways, depending on whether the car was already checked. booking() picks the list, taps the
 * booking's row and returns the details screen. An unchecked booking offers the upload of check
 * data, which leads on to the detector step. A checked one opens its report.
 */
package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.orders.Orders.inRow;
import static com.android.bsch.gasprojectmanager.orders.Orders.orderCentre;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a vehicle-check booking (BookingorderdetailsActivity) from the vehicle-check orders. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCheckBookingTest {

    @Before
    public void setUp() {
        // Each test begins with freshStart, then signs in again through orderCentre.
        freshStart();
    }

    /**
     * checked selects the list: false stays on the first list, true first finds the unchecked
     * booking's row there and then taps button2, after which the checked booking is looked up by
     * its trade number.
     */
    private static BookingorderdetailsActivity booking(boolean checked, String tradesn) {
        PagingVehiclemedicalorderActivity checks = orderCentre(R.id.layout_cltj, PagingVehiclemedicalorderActivity.class);
        if (checked) {
            row((ViewGroup) checks.findViewById(R.id.transfer_order_recycler), "TJ20240521001");
            click(checks, R.id.button2);
        }
        // tijian_ly is the part of the matched row whose click opens BookingorderdetailsActivity.
        click(inRow((ViewGroup) checks.findViewById(R.id.transfer_order_recycler), tradesn, R.id.tijian_ly));
        return follow(BookingorderdetailsActivity.class);
    }

    @Test
    public void aBookedCarIsCheckedWithTheDetector() {
        BookingorderdetailsActivity booking = booking(false, "TJ20240521001");
        assertEquals("会员演示", text(booking, R.id.name_id));
        assertEquals("京A10001", text(booking, R.id.cenumber_id));
        // The status label tells what the shared button does: upload for this unchecked booking,
        // the report for the checked one in the next test.
        assertEquals("上传体检信息", text(booking, R.id.status));
        screenshot(booking, "J16-booking");

        click(booking, R.id.button);
        UploadExaminationDetailsActivity upload = follow(UploadExaminationDetailsActivity.class);
        idleUntil("the car", () -> "大众朗逸".equals(text(upload, R.id.et_examination_car_xh)));
        // The upload screen loads the booked car by its id, 3101, and fills the car-model field
        // from that reply.
        assertEquals("3101", server().last("user/carInfo").param("car_id"));
        click(upload, R.id.go_tj_bt);
        idleUntil("the type popup", () -> popup() != null);
        // Choosing the first check type in the popup sends examination/firstCheck with the car's
        // plate and state 1; no detector app is installed in the test environment, so the toast
        // asking to install one follows.
        inPopup(R.id.one);
        toast("未安装检测软件，赶紧下载安装这个APP吧");
        assertEquals("京A10001", server().last("examination/firstCheck").param("licence"));
        assertEquals("1", server().last("examination/firstCheck").param("state"));
    }

    @Test
    public void aCheckedBookingShowsItsReport() {
        BookingorderdetailsActivity booking = booking(true, "TJ20240515001");
        // A checked booking's label reads 查看体检报告 and the same button opens its report.
        assertEquals("查看体检报告", text(booking, R.id.status));
        click(booking, R.id.button);
        PhysicalExaminationDetailsActivity report = follow(PhysicalExaminationDetailsActivity.class);
        idleUntil("the report", () -> "检测员甲".equals(text(report, R.id.name)));
        // From a booking the report is fetched with examination/infos for id 202, and one of its
        // fields is compared.
        assertEquals("202", server().last("examination/infos").param("id"));
        assertEquals("GB3847-2018", text(report, R.id.jcyj_id));
    }
}
