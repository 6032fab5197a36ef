/*
 * Caches the child views of one RecyclerView row so an adapter can fill them without repeated
 * lookups, each field set once in the constructor.
 */
package com.android.bsch.gasprojectmanager.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

public class MyViewHolder extends RecyclerView.ViewHolder{
    public TextView second_leve;
    public TextView add_time;
    public TextView second_level;
    public RelativeLayout linear_infor_center_1;
    public LinearLayout linxt;
    public TextView content;
    public TextView time1;
    public LinearLayout layout;
    public TextView item_delete;

    /**
     * A lookup yields null when the row lacks that id, leaving the field null; a view of another
     * type under the id throws ClassCastException.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
        second_leve=(TextView)itemView.findViewById(R.id.second_leve);
        add_time=(TextView)itemView.findViewById(R.id.add_time);
        second_level=(TextView)itemView.findViewById(R.id.second_level);
        linear_infor_center_1=(RelativeLayout)itemView.findViewById(R.id.linear_infor_center_1);
        linxt=(LinearLayout)itemView.findViewById(R.id.linxt);
        content=(TextView)itemView.findViewById(R.id.content);
        time1=(TextView)itemView.findViewById(R.id.time1);
        // The field named layout is bound to the id lingr.
        layout = (LinearLayout)itemView.findViewById(R.id.lingr);
        item_delete=(TextView)itemView.findViewById(R.id.item_delete);
    }
}
