/*
 * Wires the password-change screen's views into a PassawadSetingActivity. bind looks up each
 * required view in source by resource ID and casts it into the matching target field. It also
 * sends clicks on the confirm button through a debouncing listener to target.OnClick. unbind
 * clears the same five fields so the activity stops holding them.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class PassawadSetingActivity$$ViewBinder<T extends PassawadSetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.id_phonenumber_edit, "field 'id_phonenumber_edit'");
    target.id_phonenumber_edit = finder.castView(view, R.id.id_phonenumber_edit, "field 'id_phonenumber_edit'");
    view = finder.findRequiredView(source, R.id.pad_edit, "field 'pad_edit'");
    target.pad_edit = finder.castView(view, R.id.pad_edit, "field 'pad_edit'");
    view = finder.findRequiredView(source, R.id.register_confirm_pasd_edit, "field 'register_confirm_pasd_edit'");
    target.register_confirm_pasd_edit = finder.castView(view, R.id.register_confirm_pasd_edit, "field 'register_confirm_pasd_edit'");
    view = finder.findRequiredView(source, R.id.id_login_bt, "field 'id_login_bt' and method 'OnClick'");
    target.id_login_bt = finder.castView(view, R.id.id_login_bt, "field 'id_login_bt'");
    // The debouncing listener ignores a click that arrives right after one it just handled, which
    // keeps a double tap from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    target.id_phonenumber_edit = null;
    target.pad_edit = null;
    target.register_confirm_pasd_edit = null;
    target.id_login_bt = null;
    target.title_tv = null;
  }
}
