/*
 * ButterKnife binder for RegionAddcardStepOne. bind looks up the four input fields and the commit
 * button in the given source; a missing id fails the bind. Each field is cast to its declared
 * type, and commit clicks go to target.onClick through a debouncing listener. unbind clears only
 * the four field references.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class RegionAddcardStepOne$$ViewBinder<T extends RegionAddcardStepOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
    target.cardNumber = finder.castView(view, R.id.card_number, "field 'cardNumber'");
    view = finder.findRequiredView(source, R.id.cert_id, "field 'certId'");
    target.certId = finder.castView(view, R.id.cert_id, "field 'certId'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    // The commit view is looked up but not stored on the target, so unbind has nothing to clear
    // for it and its listener stays attached.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.cardNumber = null;
    target.certId = null;
    target.mobile = null;
  }
}
