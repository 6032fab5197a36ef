/*
 * Connects a LoginActivity to the views of its inflated layout for ButterKnife. bind looks up
 * twelve views by resource id and casts each into the matching field of the target. On seven of
 * them it also installs a click listener that forwards to the target's single onClick(View).
 * unbind sets the same twelve fields back to null.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * T is bounded by LoginActivity, so the same binder also fills these fields on any subclass; the
 * fields it writes must not be private for this class to compile.
 */
public class LoginActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is assigned before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error; castView reports a view of the wrong type against the same
    // description.
    view = finder.findRequiredView(source, R.id.id_phonenumber_edit, "field 'idPhonenumberEdit'");
    target.idPhonenumberEdit = finder.castView(view, R.id.id_phonenumber_edit, "field 'idPhonenumberEdit'");
    view = finder.findRequiredView(source, R.id.pad_edit, "field 'padEdit'");
    target.padEdit = finder.castView(view, R.id.pad_edit, "field 'padEdit'");
    view = finder.findRequiredView(source, R.id.id_login_bt, "field 'idLoginBt' and method 'onClick'");
    target.idLoginBt = finder.castView(view, R.id.id_login_bt, "field 'idLoginBt'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on the login button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view and tells the seven click sources apart by getId.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t_tv, "field 'tTv' and method 'onClick'");
    target.tTv = finder.castView(view, R.id.t_tv, "field 'tTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_qq_share, "field 'imageQqShare' and method 'onClick'");
    target.imageQqShare = finder.castView(view, R.id.image_qq_share, "field 'imageQqShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_sina_share, "field 'imageSinaShare' and method 'onClick'");
    target.imageSinaShare = finder.castView(view, R.id.image_sina_share, "field 'imageSinaShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_wx_share, "field 'imageWxShare' and method 'onClick'");
    target.imageWxShare = finder.castView(view, R.id.image_wx_share, "field 'imageWxShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onClick'");
    target.loginForgetPassword = finder.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are only bound to fields; they get no click listener.
    view = finder.findRequiredView(source, R.id.letter_tv_spacing, "field 'letterTvSpacing'");
    target.letterTvSpacing = finder.castView(view, R.id.letter_tv_spacing, "field 'letterTvSpacing'");
    view = finder.findRequiredView(source, R.id.ly_login_other, "field 'ly_login_other'");
    target.ly_login_other = finder.castView(view, R.id.ly_login_other, "field 'ly_login_other'");
    view = finder.findRequiredView(source, R.id.ly_regist, "field 'ly_regist'");
    target.ly_regist = finder.castView(view, R.id.ly_regist, "field 'ly_regist'");
  }

  /**
   * Clears every field that bind set, so the target no longer references the views; the listeners
   * installed by bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.idPhonenumberEdit = null;
    target.padEdit = null;
    target.idLoginBt = null;
    target.tTv = null;
    target.img1 = null;
    target.imageQqShare = null;
    target.imageSinaShare = null;
    target.imageWxShare = null;
    target.loginForgetPassword = null;
    target.letterTvSpacing = null;
    target.ly_login_other = null;
    target.ly_regist = null;
  }
}
