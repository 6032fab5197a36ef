/*
 * Sets the activity's two view fields from its layout by id, casting each to the field's type, and
 * clears both again on unbind.
 */
package com.android.bsch.gasprojectmanager.activity.workplacemanege;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WorkspaceMainListActivity$$ViewBinder<T extends WorkspaceMainListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The list field comes from the view with id rv_frag; the quoted name only labels the error
    // raised when that id is absent.
    view = finder.findRequiredView(source, R.id.rv_frag, "field 'workspace_list'");
    target.workspace_list = finder.castView(view, R.id.rv_frag, "field 'workspace_list'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.workspace_list = null;
  }
}
