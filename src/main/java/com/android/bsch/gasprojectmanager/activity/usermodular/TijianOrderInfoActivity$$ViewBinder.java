/*
 * Binds TijianOrderInfoActivity's title and info text views by resource id in bind and sets both
 * back to null in unbind. A missing id or a view that is not a TextView fails with the quoted
 * field description.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class TijianOrderInfoActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.TijianOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.infoText = null;
  }
}
