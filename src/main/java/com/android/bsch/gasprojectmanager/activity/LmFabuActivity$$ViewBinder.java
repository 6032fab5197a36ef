/*
 * Connects an LmFabuActivity instance to the views of its inflated layout. bind looks up each view
 * id in source through the finder, casts it to the matching field's type and stores it on target.
 * For the thirteen ids that drive the form, bind also attaches a click listener that forwards to
 * target.onClick, where a switch on the view id decides what happens. unbind clears the same 28
 * fields, so bind has to run before the activity touches any of them, and unbind only after it
 * stops.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Generic over the activity type, so the same binder also fits subclasses of LmFabuActivity. It
 * writes straight into the target's fields, which is why those fields are package-visible rather
 * than private.
 */
public class LmFabuActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.LmFabuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. If a required id is absent from source, findRequiredView
   * throws and every field after that point stays unassigned. Strings such as "field 'lin' and
   * method 'onClick'" only feed that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are separate checks: findRequiredView fails when the id is missing, and
    // castView fails when the view found does not fit the field's declared type, e.g. a
    // main_one_scroll that is not a UserDefineScrollView.
    view = finder.findRequiredView(source, R.id.main_one_scroll, "field 'main_one_scroll'");
    target.main_one_scroll = finder.castView(view, R.id.main_one_scroll, "field 'main_one_scroll'");
    view = finder.findRequiredView(source, R.id.default_select, "field 'default_select'");
    target.default_select = finder.castView(view, R.id.default_select, "field 'default_select'");
    view = finder.findRequiredView(source, R.id.default_select1, "field 'default_select1'");
    target.default_select1 = finder.castView(view, R.id.default_select1, "field 'default_select1'");
    view = finder.findRequiredView(source, R.id.lin, "field 'lin' and method 'onClick'");
    target.lin = finder.castView(view, R.id.lin, "field 'lin'");
    // DebouncingOnClickListener drops a click that arrives before the listener has re-enabled
    // itself on the main thread, so a fast double tap on this row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, and the activity tells them apart by
        // view.getId(). A new clickable id needs a case in that switch as well as a binding here.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onClick'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sux, "field 'et_sux' and method 'onClick'");
    target.et_sux = finder.castView(view, R.id.et_sux, "field 'et_sux'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp' and method 'onClick'");
    target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num' and method 'onClick'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suoyue_img, "field 'suoyue_img' and method 'onClick'");
    target.suoyue_img = finder.castView(view, R.id.suoyue_img, "field 'suoyue_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, text inputs such as et_name and et_zbt are bound without listeners; the
    // activity reads their text only when the submit button is pressed.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_zbt, "field 'et_zbt'");
    target.et_zbt = finder.castView(view, R.id.et_zbt, "field 'et_zbt'");
    view = finder.findRequiredView(source, R.id.et_fujg, "field 'et_fujg'");
    target.et_fujg = finder.castView(view, R.id.et_fujg, "field 'et_fujg'");
    view = finder.findRequiredView(source, R.id.et_cbjg, "field 'et_cbjg'");
    target.et_cbjg = finder.castView(view, R.id.et_cbjg, "field 'et_cbjg'");
    view = finder.findRequiredView(source, R.id.et_scjg, "field 'et_scjg'");
    target.et_scjg = finder.castView(view, R.id.et_scjg, "field 'et_scjg'");
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    view = finder.findRequiredView(source, R.id.et_fwjs1, "field 'et_fwjs1'");
    target.et_fwjs1 = finder.castView(view, R.id.et_fwjs1, "field 'et_fwjs1'");
    view = finder.findRequiredView(source, R.id.photo_grid, "field 'photo_grid'");
    target.photo_grid = finder.castView(view, R.id.photo_grid, "field 'photo_grid'");
    // The submit button gets the same debouncing, which keeps a quick repeat tap from starting a
    // second validation and upload.
    view = finder.findRequiredView(source, R.id.button_tj, "field 'button_tj' and method 'onClick'");
    target.button_tj = finder.castView(view, R.id.button_tj, "field 'button_tj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dt, "field 'img_dt' and method 'onClick'");
    target.img_dt = finder.castView(view, R.id.img_dt, "field 'img_dt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw' and method 'onClick'");
    target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onClick'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'onClick'");
    target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default_select2, "field 'default_select2'");
    target.default_select2 = finder.castView(view, R.id.default_select2, "field 'default_select2'");
    view = finder.findRequiredView(source, R.id.default_select3, "field 'default_select3'");
    target.default_select3 = finder.castView(view, R.id.default_select3, "field 'default_select3'");
    view = finder.findRequiredView(source, R.id.linsj, "field 'linsj' and method 'onClick'");
    target.linsj = finder.castView(view, R.id.linsj, "field 'linsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default_selectsj, "field 'default_selectsj'");
    target.default_selectsj = finder.castView(view, R.id.default_selectsj, "field 'default_selectsj'");
    view = finder.findRequiredView(source, R.id.lin3sj, "field 'lin3sj' and method 'onClick'");
    target.lin3sj = finder.castView(view, R.id.lin3sj, "field 'lin3sj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default_select3sj, "field 'default_select3sj'");
    target.default_select3sj = finder.castView(view, R.id.default_select3sj, "field 'default_select3sj'");
  }

  /**
   * Drops the activity's references to its views. The click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them. Any code that reads one after this
    // point, such as a late network callback, sees null.
    target.main_one_scroll = null;
    target.default_select = null;
    target.default_select1 = null;
    target.lin = null;
    target.lin1 = null;
    target.et_sux = null;
    target.et_fupp = null;
    target.et_examination_num = null;
    target.suoyue_img = null;
    target.et_name = null;
    target.et_zbt = null;
    target.et_fujg = null;
    target.et_cbjg = null;
    target.et_scjg = null;
    target.et_fwjs = null;
    target.et_fwjs1 = null;
    target.photo_grid = null;
    target.button_tj = null;
    target.img_dt = null;
    target.et_fuppw = null;
    target.lin2 = null;
    target.lin3 = null;
    target.default_select2 = null;
    target.default_select3 = null;
    target.linsj = null;
    target.default_selectsj = null;
    target.lin3sj = null;
    target.default_select3sj = null;
  }
}
