/*
 * Row holder declaring five bound views, a RelativeLayout and four text views, that
 * incomHolder$$ViewBinder assigns; each id must appear in the row layout.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class incomHolder extends BaseViewHolder {

    @Bind(R.id.ry)
    RelativeLayout ry;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.left)
    TextView left;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.detail)
    TextView detail;

    public incomHolder(View view) {
        super(view);

    }
}
