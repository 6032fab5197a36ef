/*
 * Wires KcGlActivity's views for ButterKnife. It finds the title and result text views and the
 * check and demand tiles, and puts each into the target's field with a cast to that field's type.
 * One shared debouncing listener goes on those two tiles and on six more ids, and each click calls
 * target.onClick. findRequiredView fails if any of the ten ids is missing from the layout. unbind
 * clears only the four fields, and the listeners stay on the views.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Binds the title, the query result and the two user_id-only tiles of KcGlActivity, and routes
 * every tile click to onClick. StockCenter has no binder of its own and uses this one.
 */
public class KcGlActivity$$ViewBinder<T extends KcGlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.kc_result, "field 'kc_result'");
    target.kc_result = finder.castView(view, R.id.kc_result, "field 'kc_result'");
    // A single listener instance serves all eight clickable views; target.onClick tells them apart
    // by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.kc_check, "field 'kc_check' and method 'onClick'");
    target.kc_check = finder.castView(view, R.id.kc_check, "field 'kc_check'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.kc_demand, "field 'kc_demand' and method 'onClick'");
    target.kc_demand = finder.castView(view, R.id.kc_demand, "field 'kc_demand'");
    view.setOnClickListener(click);
    // These ids only need a click handler and have no field, so they are not cast or stored.
    int[] tiles = {R.id.back_button, R.id.kc_diaochu, R.id.kc_diaoru, R.id.kc_diaochu_details,
        R.id.kc_diaoru_details, R.id.kc_query};
    for (int id : tiles) {
      view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(click);
    }
  }

  /**
   * Only the four bound fields are nulled here.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.kc_result = null;
    target.kc_check = null;
    target.kc_demand = null;
  }
}
