/*
 * Binds title_tv and text of a ContactusDetailsActivity to the views with the same ids, casting
 * both to TextView, and sets both fields back to null in unbind.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ContactusDetailsActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.ContactusDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If either id is missing from the layout, findRequiredView reports an error that names the
    // field.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.text = null;
  }
}
