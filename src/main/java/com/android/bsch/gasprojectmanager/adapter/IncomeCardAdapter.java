/*
 * Lists bank cards as rows of income_card_item, each showing the bank name with the tail of the
 * card id and a review label. The adapter reads the list from the constructor, or later from
 * setData, by reference, and setData then asks the attached view to redraw.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CardListModel;

import java.util.ArrayList;
import java.util.List;

public class IncomeCardAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
   List<CardListModel>  aList;


    public IncomeCardAdapter(Context context, List<CardListModel> aList) {
        this.context = context;
        this.aList = aList;
        this.inflater = LayoutInflater.from(context);
    }



    public int getCount() {
        return aList.size();
    }

    /**
     * Takes an ArrayList, while the field and constructor accept any List. The field is replaced
     * by the argument, so later changes to that list show on the next redraw.
     */
    public void setData(ArrayList<CardListModel> list){

        aList = list;

        notifyDataSetChanged();

    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, final ViewGroup parent) {


        ViewHoler holer;


        // Inflation and the three lookups run only for a fresh view. A recycled view brings its
        // ViewHoler back through the tag that is set at the end of this method.
        if(view == null){

            view = inflater.inflate(R.layout.income_card_item,null);
            holer = new ViewHoler();

            holer.name  = (TextView)view.findViewById(R.id.incomeName);
            holer.card  = (TextView)view.findViewById(R.id.incomeCard);
            holer.status  = (TextView)view.findViewById(R.id.incomeStatus);

        }else {
            holer = (ViewHoler)view.getTag();
        }
        CardListModel mBean = aList.get(position);
        // Appends the last four characters of the bank id, e.g. "6222001234" gives "name(1234)".
        // When the id is empty or shorter than four, only the bank name is shown.
        if(!TextUtils.isEmpty(mBean.getBankId()) && mBean.getBankId().length() >= 4)      {
            holer.name.setText(mBean.getBank_name() + "("+ mBean.getBankId().substring(mBean.getBankId().length()-4,mBean.getBankId().length()) +")");
        } else {
            holer.name.setText(mBean.getBank_name());
        }

        if(mBean.getBankId()!= null){


        }

        // getStatus() is dereferenced directly, so each row needs a non-null status. A value of
        // "1" hides the label, and any other value, such as "0", shows the fixed status text.
        if(mBean.getStatus().equals("1")){

            holer.status.setVisibility(View.GONE);

        }else {

            holer.status.setVisibility(View.VISIBLE);
            holer.status.setText("审核中");

        }


        view.setTag(holer);

        return view;
    }

    class ViewHoler{
        TextView name,card,status;
    }
}
