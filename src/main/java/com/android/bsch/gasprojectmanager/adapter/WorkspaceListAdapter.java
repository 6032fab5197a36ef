/*
 * Shows WorksMole records in woekr_item rows and reports the id of a tapped row to a listener.
 * BaseRecyAdapter calls getHolder to wrap each row and bindView to fill it, and the callback set
 * through setWorkspaceListonclic receives the id.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.WorksMole;

public class WorkspaceListAdapter extends BaseRecyAdapter<WorkspaceListhodle, WorksMole> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public WorkspaceListonclic workspaceListonclic;

    public WorkspaceListonclic getWorkspaceListonclic() {
        return workspaceListonclic;
    }

    public void setWorkspaceListonclic(WorkspaceListonclic workspaceListonclic) {
        this.workspaceListonclic = workspaceListonclic;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.woekr_item;
    }

    @Override
    protected void bindView(WorkspaceListhodle holder, final WorksMole worksMole, int position) {
        // Each label is shown even when its field is null. For example, a work_time of "2" shows
        // "预计时间段：2h", and a null one shows only "预计时间段：".
        holder.gw_name.setText(worksMole.getName() != null ? "工位类型名称：" + worksMole.getName() : "工位类型名称：");
        holder.gw_ms.setText(worksMole.getDescription() != null ? "工位描述：" + worksMole.getDescription() : "工位描述：");
        holder.gw_time.setText(worksMole.getWork_time() != null ? "预计时间段：" + worksMole.getWork_time() + "h" : "预计时间段：");

        // The listener captures this row's worksMole, and a recycled row gets a fresh listener on
        // every bind, so it reports the current item's id.
        holder.gw_relay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workspaceListonclic.workspaceListonclic(worksMole.getId());
            }
        });
    }

    @Override
    protected WorkspaceListhodle getHolder(View itemView) {
        return new WorkspaceListhodle(itemView);
    }

    public interface WorkspaceListonclic {
        void workspaceListonclic(String id);
    }
}
