/*
 * Binds ImpotrantclauseActivity's title_tv field to the title_tv view and nulls it on unbind; if
 * that view is missing, findRequiredView fails during bind.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ImpotrantclauseActivity$$ViewBinder<T extends ImpotrantclauseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
  }
}
