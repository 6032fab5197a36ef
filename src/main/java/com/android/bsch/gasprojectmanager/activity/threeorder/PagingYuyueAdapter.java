/*
 * Binds Receivepackage records into the list_view_activoty_xml row layout and reports taps on each
 * row's sm_button to the registered OnClickOrderItem. bindView stores the row position on the
 * button as a string tag. The shared listener parses that tag back and passes getItem of that
 * index to nextDeatils, so the callback has to be set before the first tap. The button's label and
 * visibility follow each record's pstatus and status.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.Receivepackage;
import com.android.bsch.gasprojectmanager.utils.Time;
import com.bumptech.glide.Glide;

public class PagingYuyueAdapter extends BaseRecyAdapter<YuyueHolderHolder, Receivepackage> {

    private OnClickOrderItem onClickOrderItem;
    private Context context;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Only sm_button is routed. A tag of "5", for example, selects getItem(5).
            if (view.getId() == R.id.sm_button) {
                int i = Integer.parseInt(view.getTag().toString());
                Receivepackage myID = getItem(i);
                onClickOrderItem.nextDeatils(myID);
            }
        }
    };


    public interface OnClickOrderItem {
        void nextDeatils(Receivepackage RcId);
    }

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }



    public void setContext(Context context) {
        this.context = context;
    }


    @Override
    protected int getItemLayout() {
        return R.layout.list_view_activoty_xml;
    }

    @Override
    protected void bindView(YuyueHolderHolder holder, Receivepackage twoPackageModel, int position) {
        holder.sm_button.setTag(position + "");
        holder.sm_button.setOnClickListener(onClickListener);
        // add_time is passed to Time.getDateTimeByMillisecond together with a yyyy年MM月dd日 pattern.
        holder.lq_time.setText(Time.getDateTimeByMillisecond(list.get(position).getAdd_time(), "yyyy年MM月dd日"));
        holder.cp_number.setText(list.get(position).getLicence());
        holder.lq_xm.setText(list.get(position).getUsername());
        holder.lq_number.setText(list.get(position).getPhone());
        holder.text_l.setText(list.get(position).getName());
        holder.sp_id.setText(list.get(position).getSpecification());
        holder.sp_numbew.setText(list.get(position).getNum());
        // A pstatus of "0" shows the button with the first label. A pstatus of "3" shows it with
        // the second label, unless status is "1", which hides it. A null pstatus or any other
        // value hides the button.
        if (list.get(position).getPstatus() != null) {
            if (list.get(position).getPstatus().equals("0")) {
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("扫码出库");
            } else if (list.get(position).getPstatus().equals("3")) {
                if (list.get(position).getStatus().equals("1")) {
                    holder.sm_button.setVisibility(View.GONE);
                } else {
                    holder.sm_button.setVisibility(View.VISIBLE);
                    holder.sm_button.setText("确认发货");
                }

            } else {
                holder.sm_button.setVisibility(View.GONE);
            }
        } else {
            holder.sm_button.setVisibility(View.GONE);
        }


        // Glide loads the picture as a bitmap using the holder view's context and shows
        // forum_default_img until the image is ready.
        Glide.with(holder.sp_img.getContext()).load("" + list.get(position).getPic_url().getUrl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holder.sp_img);
    }

    @Override
    protected YuyueHolderHolder getHolder(View v) {
        return new YuyueHolderHolder(v);
    }
}
