/*
 * Lists bank cards to choose from, with the same view-holder pattern as CardAdapter. Each row
 * shows the bank type with the full card id in brackets and a fixed arrival note. setData replaces
 * the list reference and redraws.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.ChooseBankCardListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡列表适配
 */
public class ChooseBankCardListAdapter extends BaseAdapter {

    List<ChooseBankCardListModel> aList;
    LayoutInflater inflater;
    Context context;

    public ChooseBankCardListAdapter(Context context, List<ChooseBankCardListModel> aList) {
        this.context = context;
        this.aList = aList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();

    }

    public void setData(ArrayList<ChooseBankCardListModel> list) {
        this.aList = list;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer;
        // The two text views are looked up and cached only for a newly inflated row. Reused views
        // bring their holder in the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.choose_bank_cardlist_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.card = (TextView) convertView.findViewById(R.id.card);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        ChooseBankCardListModel mBean = aList.get(position);
        // Shows the full id, unshortened: type "X" and id "6222001234" give "X  (6222001234)",
        // with two spaces before the bracket.
        holer.name.setText(mBean.getBank_type() + "  (" + mBean.getBank_id() + ")");
        // The same note appears on every row, whatever the card.
        holer.card.setText("3个工作日内到账");
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        TextView name;
        TextView card;
    }

}
