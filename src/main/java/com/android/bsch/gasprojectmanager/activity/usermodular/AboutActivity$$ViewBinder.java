/*
 * Binds AboutActivity's widgets and its click handling. bind looks up seven ids, casts each view
 * to its field type and stores it on the target. For second_level and help_linear it also installs
 * a DebouncingOnClickListener whose doClick passes the clicked view to target.onClick, which
 * switches on the view id. unbind clears the seven fields but leaves the listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.crop_view, "field 'cropView'");
    target.cropView = finder.castView(view, R.id.crop_view, "field 'cropView'");
    // The description names both the field and the method, so if this view is missing, the error
    // also reports that the click handler could not be wired.
    view = finder.findRequiredView(source, R.id.second_level, "field 'second_level' and method 'onClick'");
    target.second_level = finder.castView(view, R.id.second_level, "field 'second_level'");
    // The debouncing wrapper drops a second click that arrives before the first has been handled,
    // so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_linear, "field 'help_linear' and method 'onClick'");
    target.help_linear = finder.castView(view, R.id.help_linear, "field 'help_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.coude_img, "field 'coude_img'");
    target.coude_img = finder.castView(view, R.id.coude_img, "field 'coude_img'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.cropView = null;
    target.second_level = null;
    target.help_linear = null;
    target.text3 = null;
    target.coude_img = null;
    target.code = null;
  }
}
