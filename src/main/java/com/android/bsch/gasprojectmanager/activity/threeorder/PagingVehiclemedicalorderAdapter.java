/*
 * Binds Veceivepackage rows into the vehiclemedical_item layout and turns taps into calls on the
 * callbacks registered through the two setters. bindView tags the scan button and the item layout
 * with the row position as a string. The single shared click listener parses that tag back to an
 * index, fetches the item with getItem, and sends a scan-button tap to OnClickOrderItem and an
 * item-layout tap to OnClickAllItem. Both callbacks have to be set before the first tap, because
 * the listener calls them directly. Per-row string flags decide whether the completion row, the
 * lube row and the scan button are visible.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.Veceivepackage;

public class PagingVehiclemedicalorderAdapter extends BaseRecyAdapter<TiJianPageHolderHolder, Veceivepackage> {

    private OnClickOrderItem onClickOrderItem;
    private OnClickAllItem OnClickAllItem;
    private Context context;

    /**
     * One listener serves every row. It tells the two clickable views apart by view id and
     * recovers the row from the position string that bindView stored as the tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view.getId() == R.id.scan_btn) {
                // The tag is position + "", so row 3 carries "3" and parses back to index 3.
                int i = Integer.parseInt(view.getTag().toString());
                Veceivepackage myID = getItem(i);
                onClickOrderItem.nextDeatils(myID);
            } else if (view.getId() == R.id.tijian_ly) {
                int i = Integer.parseInt(view.getTag().toString());
                Veceivepackage myID = getItem(i);
                OnClickAllItem.shangchuan(myID);
            }
        }
    };


    public interface OnClickOrderItem {
        void nextDeatils(Veceivepackage RcId);
    }

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public interface OnClickAllItem {
        void shangchuan(Veceivepackage RcId);
    }

    public void setOnClickAllItem(OnClickAllItem OnClickAllItem) {
        this.OnClickAllItem = OnClickAllItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    @Override
    protected int getItemLayout() {
        return R.layout.vehiclemedical_item;
    }

    @Override
    protected void bindView(TiJianPageHolderHolder holder, Veceivepackage veceivepackage, int position) {
        // The tags are rewritten on every bind, so a recycled view reports the position it
        // currently shows.
        holder.scan_btn.setTag(position + "");
        holder.scan_btn.setOnClickListener(onClickListener);
        holder.tijian_ly.setTag(position + "");
        holder.tijian_ly.setOnClickListener(onClickListener);
        holder.yu_name.setText(list.get(position).getName());
        holder.yu_phone.setText(list.get(position).getPhone());
        holder.yu_time.setText(list.get(position).getAppointment_time());
        holder.dd_number.setText(list.get(position).getTradesn());
        // This is cleared first so that a recycled holder does not keep the previous row's
        // completion time when this item has none.
        holder.time_wc.setText("");
        // A null completion time leaves relay as the recycled view had it, an empty one hides
        // relay, and any other value shows relay with the time.
        if (list.get(position).getComplete_time() != null) {
            if (list.get(position).getComplete_time().equals("")) {
                holder.relay.setVisibility(View.GONE);
            } else {
                holder.relay.setVisibility(View.VISIBLE);
                holder.time_wc.setText(list.get(position).getComplete_time());
            }
        }

        // This runs after the completion-time branch and sets relay again, so the states flag
        // decides relay's final visibility: "0" hides it and any other value shows it.
        if (list.get(position).getStates().equals("0")) {
            holder.relay.setVisibility(View.GONE);
        } else {
            holder.relay.setVisibility(View.VISIBLE);
        }
        System.out.println("+++++++++++++error++++++++++++++++++++++" + list.get(position).getLube_type());
        // rly is shown by default and hidden again below only when v_id is "0".
        holder.rly.setVisibility(View.VISIBLE);
        holder.rhy_type.setText(list.get(position).getLube_name());
        // A v_id of "0" hides both the scan button and the lube row. Otherwise the scan button is
        // shown only while status is "0".
        if (list.get(position).getV_id().equals("0")) {
            holder.scan_btn.setVisibility(View.GONE);
            holder.rly.setVisibility(View.GONE);
        } else {
            if (list.get(position).getStatus().equals("0")) {
                holder.scan_btn.setVisibility(View.VISIBLE);

            } else {
                holder.scan_btn.setVisibility(View.GONE);
            }
        }
        holder.car_id.setText(list.get(position).getLicence());

    }

    @Override
    protected TiJianPageHolderHolder getHolder(View v) {
        return new TiJianPageHolderHolder(v);
    }
}
