/*
 * Finds the title text view and the XRecyclerView in the VehiclelistAcyivity layout and casts them
 * into title_tv and vehicle_details_recycler. unbind nulls both fields so the activity stops
 * holding the views after it is unbound.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VehiclelistAcyivity$$ViewBinder<T extends VehiclelistAcyivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.vehicle_details_recycler, "field 'vehicle_details_recycler'");
        target.vehicle_details_recycler = finder.castView(view, R.id.vehicle_details_recycler, "field 'vehicle_details_recycler'");
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.vehicle_details_recycler = null;
    }
}
