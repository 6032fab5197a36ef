/*
 * Binds the upload-examination screen's views and click handlers to the activity, then releases
 * the view references again on unbind. bind looks up each required view in the source by its
 * resource id through the finder, casts it to the type of the matching target field and stores it
 * there. Five views, the two picture images, both buttons and the title-bar right button, also get
 * a debouncing listener that forwards to the target's single onClick. unbind nulls the same
 * thirteen fields that bind set, so the fields are only usable between the two calls.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollGridView;
import com.android.bsch.gasprojectmanager.ui.UiButton;

public class UploadExaminationDetailsActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.UploadExaminationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text in each lookup names the field or method that needs the view, and it is used
   * in the error reported when that id is absent from the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup, so each cast must follow its own
    // findRequiredView call before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.et_examination_brand, "field 'etExaminationBrand'");
    target.etExaminationBrand = finder.castView(view, R.id.et_examination_brand, "field 'etExaminationBrand'");
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'etExaminationNum'");
    target.etExaminationNum = finder.castView(view, R.id.et_examination_num, "field 'etExaminationNum'");
    // The id and field names are crossed here: et_examination_frame_number fills
    // etExaminationCarNum, and further down et_examination_car_num fills etExaminationFrameNumber.
    // Keep this pairing when editing the layout or the activity.
    view = finder.findRequiredView(source, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
    target.etExaminationCarNum = finder.castView(view, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
    view = finder.findRequiredView(source, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
    target.et_examination_car_xh = finder.castView(view, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
    view = finder.findRequiredView(source, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg' and method 'onClick'");
    target.drivingLicensePictureImg = finder.castView(view, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg'");
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // on a picture opens only one picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every click handler forwards to the one onClick, which tells the views apart by view
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img' and method 'onClick'");
    target.driving_ybp_picture_img = finder.castView(view, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.photo_grid, "field 'photoGrid'");
    target.photoGrid = finder.castView(view, R.id.photo_grid, "field 'photoGrid'");
    view = finder.findRequiredView(source, R.id.upload_bt, "field 'uploadBt' and method 'onClick'");
    target.uploadBt = finder.castView(view, R.id.upload_bt, "field 'uploadBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.go_tj_bt, "field 'go_tj_bt' and method 'onClick'");
    target.go_tj_bt = finder.castView(view, R.id.go_tj_bt, "field 'go_tj_bt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    target.activityVehicleInformation = finder.castView(view, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    view = finder.findRequiredView(source, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
    target.etExaminationFrameNumber = finder.castView(view, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
    // This view gets a handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_title_right_buttom, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here; the listeners stay on the views themselves.
   */
  @Override
  public void unbind(final T target) {
    target.titleTv = null;
    target.view = null;
    target.etExaminationBrand = null;
    target.etExaminationNum = null;
    target.etExaminationCarNum = null;
    target.et_examination_car_xh = null;
    target.drivingLicensePictureImg = null;
    target.driving_ybp_picture_img = null;
    target.photoGrid = null;
    target.uploadBt = null;
    target.go_tj_bt = null;
    target.activityVehicleInformation = null;
    target.etExaminationFrameNumber = null;
  }
}
