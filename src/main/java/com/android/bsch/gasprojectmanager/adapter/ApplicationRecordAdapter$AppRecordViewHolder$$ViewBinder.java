/*
 * Assigns the five text views of an application record row (time, name, count, remark and state)
 * to the nested holder's fields by id. findRequiredView fails when an id is missing from the row,
 * and castView converts each view to TextView, the type of every field. unbind sets all five
 * fields back to null. The generic bound lets the binder work with the nested AppRecordViewHolder
 * class, which is written with a dot in the type bound and a dollar sign in the binder's own name.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class ApplicationRecordAdapter$AppRecordViewHolder$$ViewBinder<T extends ApplicationRecordAdapter.AppRecordViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_apprecord_time, "field 'tv_apprecord_time'");
    target.tv_apprecord_time = finder.castView(view, R.id.tv_apprecord_time, "field 'tv_apprecord_time'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_name, "field 'tv_apprecord_name'");
    target.tv_apprecord_name = finder.castView(view, R.id.tv_apprecord_name, "field 'tv_apprecord_name'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_count, "field 'tv_apprecord_count'");
    target.tv_apprecord_count = finder.castView(view, R.id.tv_apprecord_count, "field 'tv_apprecord_count'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_remark, "field 'tv_apprecord_remark'");
    target.tv_apprecord_remark = finder.castView(view, R.id.tv_apprecord_remark, "field 'tv_apprecord_remark'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_state, "field 'tv_apprecord_state'");
    target.tv_apprecord_state = finder.castView(view, R.id.tv_apprecord_state, "field 'tv_apprecord_state'");
  }

  @Override public void unbind(T target) {
    target.tv_apprecord_time = null;
    target.tv_apprecord_name = null;
    target.tv_apprecord_count = null;
    target.tv_apprecord_remark = null;
    target.tv_apprecord_state = null;
  }
}
