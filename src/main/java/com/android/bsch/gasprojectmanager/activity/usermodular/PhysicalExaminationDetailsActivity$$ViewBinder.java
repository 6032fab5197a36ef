/*
 * Copies views from an inflated layout into the fields of a PhysicalExaminationDetailsActivity,
 * and later clears them. bind looks up each view by its resource id through ButterKnife's Finder,
 * casts it to the declared field type and stores it on the target. unbind sets the same fields
 * back to null. bind must run before the activity reads any of these fields, and after unbind
 * every field reads null until bind runs again.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

/**
 * The type parameter lets one binder serve PhysicalExaminationDetailsActivity or any subclass of
 * it, since it only touches fields declared there.
 */
public class PhysicalExaminationDetailsActivity$$ViewBinder<T extends PhysicalExaminationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the Finder searches, such as an activity or a view. One local variable
   * is reused for every lookup, so each find-then-cast pair of lines must stay together.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // without gridview_presentation stops binding here and leaves later fields unset. castView
    // then converts the view to NoScrollListView, again naming the field if the type does not
    // match.
    view = finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridviewPresentation'");
    target.gridviewPresentation = finder.castView(view, R.id.gridview_presentation, "field 'gridviewPresentation'");
    view = finder.findRequiredView(source, R.id.list_view_index, "field 'listViewIndex'");
    target.listViewIndex = finder.castView(view, R.id.list_view_index, "field 'listViewIndex'");
    view = finder.findRequiredView(source, R.id.linear_li1, "field 'linearLi1'");
    target.linearLi1 = finder.castView(view, R.id.linear_li1, "field 'linearLi1'");
    view = finder.findRequiredView(source, R.id.linear_li2, "field 'linearLi2'");
    target.linearLi2 = finder.castView(view, R.id.linear_li2, "field 'linearLi2'");
    view = finder.findRequiredView(source, R.id.linear_li3, "field 'linearLi3'");
    target.linearLi3 = finder.castView(view, R.id.linear_li3, "field 'linearLi3'");
    // viewLi is declared as a plain View, so the found view is stored directly with no cast step.
    view = finder.findRequiredView(source, R.id.view_li, "field 'viewLi'");
    target.viewLi = view;
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.frame_number_tv, "field 'frameNumberTv'");
    target.frameNumberTv = finder.castView(view, R.id.frame_number_tv, "field 'frameNumberTv'");
    view = finder.findRequiredView(source, R.id.frame_xh_tv, "field 'frame_xh_tv'");
    target.frame_xh_tv = finder.castView(view, R.id.frame_xh_tv, "field 'frame_xh_tv'");
    view = finder.findRequiredView(source, R.id.car_num_tv, "field 'carNumTv'");
    target.carNumTv = finder.castView(view, R.id.car_num_tv, "field 'carNumTv'");
    view = finder.findRequiredView(source, R.id.car_time_tv, "field 'carTimeTv'");
    target.carTimeTv = finder.castView(view, R.id.car_time_tv, "field 'carTimeTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.linear_first, "field 'linearFirst'");
    target.linearFirst = finder.castView(view, R.id.linear_first, "field 'linearFirst'");
    // Lookups follow the field declarations in the activity. With every id present, their order
    // does not matter; it only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.relat_bottom, "field 'relatBottom'");
    target.relatBottom = finder.castView(view, R.id.relat_bottom, "field 'relatBottom'");
    view = finder.findRequiredView(source, R.id.wd_id, "field 'wd_id'");
    target.wd_id = finder.castView(view, R.id.wd_id, "field 'wd_id'");
    view = finder.findRequiredView(source, R.id.dqy_id, "field 'dqy_id'");
    target.dqy_id = finder.castView(view, R.id.dqy_id, "field 'dqy_id'");
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.jcyj_id, "field 'jcyj_id'");
    target.jcyj_id = finder.castView(view, R.id.jcyj_id, "field 'jcyj_id'");
    view = finder.findRequiredView(source, R.id.number_jc, "field 'number_jc'");
    target.number_jc = finder.castView(view, R.id.number_jc, "field 'number_jc'");
    view = finder.findRequiredView(source, R.id.number_xh, "field 'number_xh'");
    target.number_xh = finder.castView(view, R.id.number_xh, "field 'number_xh'");
    view = finder.findRequiredView(source, R.id.NHTD_id, "field 'NHTD_id'");
    target.NHTD_id = finder.castView(view, R.id.NHTD_id, "field 'NHTD_id'");
    view = finder.findRequiredView(source, R.id.NHTD_name, "field 'NHTD_name'");
    target.NHTD_name = finder.castView(view, R.id.NHTD_name, "field 'NHTD_name'");
    view = finder.findRequiredView(source, R.id.zs_id, "field 'zs_id'");
    target.zs_id = finder.castView(view, R.id.zs_id, "field 'zs_id'");
    view = finder.findRequiredView(source, R.id.NHTD_id1, "field 'NHTD_id1'");
    target.NHTD_id1 = finder.castView(view, R.id.NHTD_id1, "field 'NHTD_id1'");
    // Detection_environment and Test_basis are cast to LinearLayout, so these ids must name
    // LinearLayout views in the layout.
    view = finder.findRequiredView(source, R.id.Detection_environment, "field 'Detection_environment'");
    target.Detection_environment = finder.castView(view, R.id.Detection_environment, "field 'Detection_environment'");
    view = finder.findRequiredView(source, R.id.Test_basis, "field 'Test_basis'");
    target.Test_basis = finder.castView(view, R.id.Test_basis, "field 'Test_basis'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    // name is the last view bound. Adding a field means adding a find-and-cast pair here and a
    // matching null assignment in unbind.
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Clearing every bound field drops the activity's references to its views. The list must match
   * bind, or a field would keep its view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.gridviewPresentation = null;
    target.listViewIndex = null;
    target.linearLi1 = null;
    target.linearLi2 = null;
    target.linearLi3 = null;
    target.viewLi = null;
    target.userNameTv = null;
    target.frameNumberTv = null;
    target.frame_xh_tv = null;
    target.carNumTv = null;
    target.carTimeTv = null;
    target.titleTv = null;
    target.linearFirst = null;
    target.scrollView = null;
    target.relatBottom = null;
    target.wd_id = null;
    target.dqy_id = null;
    target.temperature = null;
    target.jcyj_id = null;
    target.number_jc = null;
    target.number_xh = null;
    target.NHTD_id = null;
    target.NHTD_name = null;
    target.zs_id = null;
    target.NHTD_id1 = null;
    target.Detection_environment = null;
    target.Test_basis = null;
    target.name = null;
  }
}
