/*
 * Holds the views of one workstation-type row. The fields are package-private so the binder in
 * this package can assign them, and StationtypesettingAdapter can read them while binding.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;
import com.android.bsch.gasprojectmanager.ui.MyListView;

class Stationtypesettinghodle extends BaseViewHolder {
    @Bind(R.id.gw_name)
    TextView gw_name;
    @Bind(R.id.gw_time)
    TextView gw_time;
    @Bind(R.id.gw_ms)
    TextView gw_ms;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.bj)
    LinearLayout bj;
    @Bind(R.id.sc)
    LinearLayout sc;
    @Bind(R.id.list_view)
    MyListView list_view;
    @Bind(R.id.gw_relay)
    RelativeLayout gw_relay;
    @Bind(R.id.button_text)
    TextView button_text;
    @Bind(R.id.gw_ms1)
    TextView gw_ms1;

    /**
     * Hands the item view to BaseViewHolder.
     */
    public Stationtypesettinghodle(View itemView) {
        super(itemView);
    }
}
