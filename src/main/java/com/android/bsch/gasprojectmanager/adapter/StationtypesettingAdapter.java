/*
 * Binds workstation types into expandable RecyclerView rows. A type of "0" shows a collapsed row
 * with a right arrow. Any other value shows a down arrow and fetches that type's stations from the
 * server into a nested list. Tapping the header flips the type and redraws every row, so each
 * expanded row requests its stations again. Edit, delete and the text button are passed to the
 * Stationbjonclic callback, which must be set before any of them is tapped.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StationtypesettingAdapter extends BaseRecyAdapter<Stationtypesettinghodle, WorksMole> {
    MyListAdapter myListAdapter;
    /**
     * One buffer shared by all rows. It is cleared and refilled by each station response, so it
     * holds only the last result to arrive.
     */
    List<WorksMole> list1 = new ArrayList<>();

    private Stationbjonclic stationbjonclic;

    public Stationbjonclic getStationbjonclic() {
        return stationbjonclic;
    }

    public void setStationbjonclic(Stationbjonclic stationbjonclic) {
        this.stationbjonclic = stationbjonclic;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.stationtypesettinghodle_item;
    }

    @Override
    protected void bindView(Stationtypesettinghodle holder, final WorksMole wrksMole, int position) {

        holder.gw_name.setText(wrksMole.getName() != null ? "工位类型名称：" + wrksMole.getName() : "工位类型名称：");
        holder.gw_ms1.setText(wrksMole.getDescription() != null ? wrksMole.getDescription() : "");
        holder.gw_time.setText(wrksMole.getWork_time() != null ? "预计时间段：" + wrksMole.getWork_time() + "h" : "预计时间段：");
        // The tag marks which type this holder currently shows. The response handler checks it to
        // spot a holder that has been recycled for another row.
        holder.list_view.setTag(wrksMole);
        if (wrksMole.getType().equals("0")) {
            holder.list_view.setVisibility(View.GONE);
            holder.img.setImageResource(R.mipmap.towards_the_right);
        } else {
            holder.list_view.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.mipmap.white_down_arrow);
            // The request uses the stored token, the application's id and this type's id. It is
            // sent on every bind of an expanded row.
            Call<ResultModel<List<WorksMole>>> call = ApiService.newInstance().getApiInterface().stationList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), wrksMole.getId());
            call.enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(holder.img.getContext()) {
                @Override
                public void onSuccess(ResultModel<List<WorksMole>> listResultModel1) {
                    // A reference comparison, so a reply that arrives after the holder was rebound
                    // to another type is dropped instead of filling the wrong row.
                    if (holder.list_view.getTag() != wrksMole) {
                        return;
                    }
                    if (list1 != null) {
                        list1.clear();
                    }
                    list1.addAll(listResultModel1.getInfo());
                    holder.list_view.setVisibility(View.VISIBLE);
                    holder.list_view.setDividerHeight(10);
                    // Each reply builds a fresh MyListAdapter from its own info list, so the
                    // nested list does not depend on the shared buffer.
                    myListAdapter = new MyListAdapter(listResultModel1.getInfo(), holder.img.getContext(), list, position);
                    holder.list_view.setAdapter(myListAdapter);
                }


            });
        }

        holder.gw_relay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type field doubles as the expanded flag. Flipping it and redrawing makes
                // bindView show or hide the nested list on the next pass.
                if (wrksMole.getType().equals("0")) {

                    wrksMole.setType("1");
                    notifyDataSetChanged();
                } else {
                    wrksMole.setType("0");
                    notifyDataSetChanged();
                }

            }
        });
        holder.bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stationbjonclic.edit(wrksMole);
            }
        });
        holder.sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one from this bind, which the callback can use to
                // remove the row.
                stationbjonclic.delete(wrksMole.getId(), position);
            }
        });
        holder.button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stationbjonclic.starict(wrksMole.getId());
            }
        });
    }

    @Override
    protected Stationtypesettinghodle getHolder(View itemView) {
        return new Stationtypesettinghodle(itemView);
    }


    /**
     * edit receives the whole model, while delete and starict receive only the type id, with
     * delete also getting the row position.
     */
    public interface Stationbjonclic {
        void edit(WorksMole wksMole);

        void delete(String id, int positon);

        void starict(String id);
    }

}
