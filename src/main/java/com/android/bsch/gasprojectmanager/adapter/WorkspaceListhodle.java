/*
 * Holder for a WorkspaceListAdapter row: three text views that bindView fills with name,
 * description and time, and gw_relay, the layout that takes the row's click.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class WorkspaceListhodle extends BaseViewHolder {
    @Bind(R.id.gw_name)
    TextView gw_name;
    @Bind(R.id.gw_time)
    TextView gw_time;
    @Bind(R.id.gw_ms)
    TextView gw_ms;
    @Bind(R.id.gw_relay)
    RelativeLayout gw_relay;

    public WorkspaceListhodle(View itemView) {
        super(itemView);
    }
}
