/*
 * Stores the title and user-name TextViews in GasCenter's fields and attaches debounced listeners
 * to four tiles, each of which calls GasCenter.onClick(View). Because T only has to extend
 * GasCenter, the same binder also serves subclasses such as BlhGasManagerCenter. unbind clears the
 * two stored fields.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class GasCenter$$ViewBinder<T extends GasCenter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the layout lacks this id. The description string appears only in that error.
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = (View) finder.findRequiredView(source, R.id.user_name_tv, "field 'user_name_tv'");
    target.user_name_tv = (TextView) finder.castView(view, R.id.user_name_tv, "field 'user_name_tv'");
    // The four tiles are bound only for clicks and keep no field.
    view = (View) finder.findRequiredView(source, R.id.gas_scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.gas_income, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.gas_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.gas_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.user_name_tv = null;
  }
}
