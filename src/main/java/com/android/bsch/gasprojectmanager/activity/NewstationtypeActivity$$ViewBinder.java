/*
 * Binds six views of a NewstationtypeActivity into its fields by resource id and attaches no click
 * listeners; that activity sets its own handlers in onInit. unbind nulls the same fields
 * afterwards.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MyEditText;

public class NewstationtypeActivity$$ViewBinder<T extends NewstationtypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its description if the view is missing, so the layout must contain
    // all six ids.
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw'");
    target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'");
    target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    // The button is bound only as a field; it does nothing until onInit gives it a listener.
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
  }

  /**
   * After this runs the activity must not read any of these fields.
   */
  @Override public void unbind(T target) {
    target.et_fuppw = null;
    target.et_fupp = null;
    target.lin1 = null;
    target.et_fwjs = null;
    target.button = null;
    target.name_tv = null;
  }
}
