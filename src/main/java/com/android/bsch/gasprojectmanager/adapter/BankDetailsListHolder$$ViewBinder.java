/*
 * Assigns the four text views of an account detail row (type, processing status, time and amount)
 * to the holder by id, and clears them on unbind. findRequiredView fails when an id is absent, and
 * castView turns each view into a TextView.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class BankDetailsListHolder$$ViewBinder<T extends BankDetailsListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detalis_type_tv, "field 'detalisTypeTv'");
    target.detalisTypeTv = finder.castView(view, R.id.detalis_type_tv, "field 'detalisTypeTv'");
    // Each string argument names the target field, so a failure message can say which field could
    // not be bound.
    view = finder.findRequiredView(source, R.id.treatment_status, "field 'treatmentStatus'");
    target.treatmentStatus = finder.castView(view, R.id.treatment_status, "field 'treatmentStatus'");
    view = finder.findRequiredView(source, R.id.detalis_time_tv, "field 'detalisTimeTv'");
    target.detalisTimeTv = finder.castView(view, R.id.detalis_time_tv, "field 'detalisTimeTv'");
    view = finder.findRequiredView(source, R.id.detalis_num_tv, "field 'detalisNumTv'");
    target.detalisNumTv = finder.castView(view, R.id.detalis_num_tv, "field 'detalisNumTv'");
  }

  @Override public void unbind(T target) {
    target.detalisTypeTv = null;
    target.treatmentStatus = null;
    target.detalisTimeTv = null;
    target.detalisNumTv = null;
  }
}
