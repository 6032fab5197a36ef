/*
 * Holds the views of one service row. FuwulistAdapter fills the three texts and the image and sets
 * its click listener on the ealay layout. The generated binder fills these fields by their exact
 * names.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class FuwulistAdapterHolde extends BaseViewHolder {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.ealay)
    RelativeLayout ealay;
    public FuwulistAdapterHolde(View itemView) {
        super(itemView);
    }
}
