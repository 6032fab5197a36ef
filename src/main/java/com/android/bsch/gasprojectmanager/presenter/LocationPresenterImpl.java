/*
 * Implements LocationPresenter around a Context and a LocationView given at construction, with
 * onlocation handing off to the private initLocation.
 */
package com.android.bsch.gasprojectmanager.presenter;

import android.content.Context;

import com.android.bsch.gasprojectmanager.interfaces.LocationView;

public class LocationPresenterImpl implements LocationPresenter {
    private LocationPresenter locationPresenterImp;
    private Context context;
    LocationView locationView;


    /**
     * Both arguments are stored as given, for use by the presenter's methods.
     */
    public LocationPresenterImpl( Context context, LocationView locationView ) {
        this.context = context;
        this.locationView = locationView;
    }

    @Override
    public void onlocation() {
        initLocation();
    }

    @Override
    public void unlocation() {
    }
    private void initLocation() {

    }
}
