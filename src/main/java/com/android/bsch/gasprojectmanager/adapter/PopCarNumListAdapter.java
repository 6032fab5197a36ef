/*
 * Shows one car number per row from a list of CarNumberData, reusing rows through a ViewHoler kept
 * in the view tag. getItem returns the CarNumberData itself, so a click handler can fetch the
 * chosen car from the adapter by position.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CarNumberData;

import java.util.List;

public class PopCarNumListAdapter extends BaseAdapter {
    Context context;
    List<CarNumberData> aList;
    LayoutInflater inflater;

    public PopCarNumListAdapter(Context context, List<CarNumberData> list) {
        this.context = context;
        this.aList = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // aList must not be null; an empty list gives no rows.
        return aList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model at the position, so positions must lie within aList.
        return aList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view1, ViewGroup parent) {
        ViewHoler holer;
        if (view1 == null) {
            view1 = inflater.inflate(R.layout.carnum_list_item, null);
            holer = new ViewHoler();
            holer.tvCarNumber = (TextView) view1.findViewById(R.id.tv_car_number);
            view1.setTag(holer);
        } else {
            holer = (ViewHoler) view1.getTag();
        }
        // The text is set on every bind, so a recycled row shows the current car number.
        String carNum = aList.get(position).getCarNum();
        holer.tvCarNumber.setText(carNum);

        return view1;
    }

    class ViewHoler {
        TextView tvCarNumber;
    }

}
