/*
 * Connects the views of the settings screen to a SettingActivity. bind looks up each view by id in
 * the source and stores it in the matching field of the target. It attaches a click listener to
 * ten of those views, and each listener forwards to the target's single onClick method. unbind
 * nulls every field that bind assigned, so the activity stops holding its views; the listeners
 * themselves stay attached.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * T may be SettingActivity or a subclass, so every field written below must be reachable from
 * SettingActivity and must have a type that the view found under each id can be cast to.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source hierarchy, and the message includes
    // the description string, so every id listed here must exist in the inflated settings layout.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv'");
    target.clearCacheSizeTv = finder.castView(view, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv'");
    view = finder.findRequiredView(source, R.id.about_tv, "field 'aboutTv'");
    target.aboutTv = finder.castView(view, R.id.about_tv, "field 'aboutTv'");
    // The same View found once is used for both the field and the listener, so the stored field
    // and the clickable view are always the same object.
    view = finder.findRequiredView(source, R.id.help_linear, "field 'help_linear' and method 'onClick'");
    target.help_linear = finder.castView(view, R.id.help_linear, "field 'help_linear'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched. Every listener in this method calls the same target.onClick, which picks its
    // action from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passdward, "field 'passdward' and method 'onClick'");
    target.passdward = finder.castView(view, R.id.passdward, "field 'passdward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // passview is stored as a plain View, so no cast is needed and any view type in the layout is
    // accepted.
    view = finder.findRequiredView(source, R.id.passview, "field 'passview'");
    target.passview = view;
    view = finder.findRequiredView(source, R.id.bind_email, "field 'mBindEmail' and method 'onClick'");
    target.mBindEmail = finder.castView(view, R.id.bind_email, "field 'mBindEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.tv_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.set_navi, "field 'mNaviSetting' and method 'onClick'");
    target.mNaviSetting = finder.castView(view, R.id.set_navi, "field 'mNaviSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_change_linear, "field 'clear_change_linear' and method 'onClick'");
    target.clear_change_linear = finder.castView(view, R.id.clear_change_linear, "field 'clear_change_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_ly, "field 'switch_ly'");
    target.switch_ly = finder.castView(view, R.id.switch_ly, "field 'switch_ly'");
    view = finder.findRequiredView(source, R.id.set_switch, "field 'aSwitch'");
    target.aSwitch = finder.castView(view, R.id.set_switch, "field 'aSwitch'");
    // From here on, views are looked up only to attach click listeners. No field keeps them, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.exit_login_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_cache_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.clearCacheSizeTv = null;
    target.aboutTv = null;
    target.help_linear = null;
    target.passdward = null;
    target.passview = null;
    target.mBindEmail = null;
    target.mEmail = null;
    target.mNaviSetting = null;
    target.clear_change_linear = null;
    target.code = null;
    target.switch_ly = null;
    target.aSwitch = null;
  }
}
