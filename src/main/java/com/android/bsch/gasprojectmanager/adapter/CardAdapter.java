/*
 * Shows a bank card list through a BaseAdapter. getView inflates card_item only when no view is
 * offered for reuse and caches its text views in a ViewHoler kept as the view's tag. It then
 * writes the bank name with a shortened id and a review status for the card at that position.
 * setData swaps the backing list and asks the view to redraw.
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

public class CardAdapter extends BaseAdapter {

    List<CardListModel> aList;
    LayoutInflater inflater;
    Context context;

    public CardAdapter(Context context, List<CardListModel> aList) {
        this.context = context;
        this.aList = aList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();

    }

    /**
     * Stores the passed list itself rather than a copy, so later changes to it show after the next
     * redraw.
     */
    public void setData(ArrayList<CardListModel> list) {
        this.aList = list;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the CardListModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer;
        // convertView is null only when the list has no view to reuse. A reused view brings back
        // its holder through its tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.card_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.card = (TextView) convertView.findViewById(R.id.card);
            holer.status = (TextView) convertView.findViewById(R.id.status);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        CardListModel mBean = aList.get(position);
        // The name is cleared, then set only when the bank id has at least four characters, and only its last
        // four are shown. For example, bank "X" with id "6222001234" gives "X(1234)".
        holer.name.setText("");
        if (TextUtils.isEmpty(mBean.getBankId())){

        }else if (mBean.getBankId().length() >= 4){
            holer.name.setText(mBean.getBank_name() +
                    "(" + mBean.getBankId().substring(mBean.getBankId().length() - 4, mBean.getBankId().length()) + ")");
        }
        if (null != mBean.getBankId()) {

        }
        // Status "1" hides the label, and any other value shows "审核中". Both branches set
        // visibility because a reused view may still carry the previous card's state.
        if (mBean.getStatus().equals("1")){
            holer.status.setVisibility(View.GONE);
        }else{
            holer.status.setVisibility(View.VISIBLE);
            holer.status.setText("审核中");
        }
        // The tag is set on every call; on reuse it is the same holder it already had.
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        TextView name;
        TextView card;
        TextView status;
    }

}
