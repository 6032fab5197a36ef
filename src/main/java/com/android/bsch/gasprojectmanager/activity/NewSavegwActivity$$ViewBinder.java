/*
 * Binds the views of a NewSavegwActivity to its fields and wires its clicks. bind looks up each
 * view in source by resource id and casts it into the matching target field. For et_fuppw and
 * button it also attaches a DebouncingOnClickListener that forwards to target.onClick. unbind
 * nulls the same six fields, so the activity may only touch them between bind and unbind.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.MyEditText;

public class NewSavegwActivity$$ViewBinder<T extends NewSavegwActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent, so the layout must
    // contain all six views.
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'");
    target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view = finder.findRequiredView(source, R.id.et_fupp_name, "field 'et_fupp_name'");
    target.et_fupp_name = finder.castView(view, R.id.et_fupp_name, "field 'et_fupp_name'");
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw' and method 'onClick'");
    target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    // Both listeners call the same target.onClick, which tells the two views apart by view id; the
    // debouncing wrapper drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.et_fupp = null;
    target.et_fupp_name = null;
    target.et_fuppw = null;
    target.et_fwjs = null;
    target.button = null;
    target.name_tv = null;
  }
}
