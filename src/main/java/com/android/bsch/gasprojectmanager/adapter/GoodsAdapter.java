/*
 * Shows the title of each GetGoods item as one text row of stock_pop_item in an AdapterView. The
 * list passed to the constructor or to setData is read by reference on each getCount and getView
 * call, and setData asks the view to redraw.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.GetGoods;

import java.util.ArrayList;

public class GoodsAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
     ArrayList<GetGoods> aList;


    public GoodsAdapter(Context context, ArrayList<GetGoods> aList) {
        this.context = context;
        this.aList = aList;
        this.inflater = LayoutInflater.from(context);
    }



    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<GetGoods> list){

        aList = list;

        notifyDataSetChanged();

    }

    /**
     * Returns the position as a boxed Integer, not the GetGoods element, so callers read aList to
     * get the item.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, final ViewGroup parent) {


        ViewHoler holer;


        // A new row caches its TextView in a ViewHoler, which is stored as the tag below so that a
        // recycled view skips findViewById.
        if(view == null){

            view = inflater.inflate(R.layout.stock_pop_item,null);
            holer = new ViewHoler();

            holer.item  = (TextView)view.findViewById(R.id.item);

        }else {
            holer = (ViewHoler)view.getTag();
        }
        GetGoods mBean = aList.get(position);

        holer.item.setText(mBean.getTitle());
        view.setTag(holer);

        return view;
    }

    class ViewHoler{
        TextView item;
    }
}
