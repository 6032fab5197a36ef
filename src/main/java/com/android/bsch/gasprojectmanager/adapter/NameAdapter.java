/*
 * Shows remembered login entries (Rememberpassword) by name, each with a delete icon. Tapping
 * delete removes that entry from the held list and passes the shortened list to the
 * OnItemLayoutClickListener. The adapter does not refresh itself, so redrawing is left to that
 * listener. The listener must be set before any delete tap.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.Rememberpassword;

import java.util.List;

public class NameAdapter extends BaseAdapter {

    private Context context;
    private List<Rememberpassword> list;

    /**
     * Replaces the list reference without notifyDataSetChanged.
     */
    public void setList(List<Rememberpassword> list){
        this.list=list;
    }

    public NameAdapter(Context context, List<Rememberpassword> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        // list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null; callers index list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewholder viewholder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.name_item, null);
            viewholder= new Viewholder();
            viewholder.tv_list_item= (TextView) convertView.findViewById(R.id.tv_list_item);
            viewholder.delete= (ImageView) convertView.findViewById(R.id.delete);


            convertView.setTag(viewholder);

        }else{
            viewholder= (Viewholder) convertView.getTag();

        }
        // getName() must not be null.
        viewholder.tv_list_item.setText(list.get(position).getName().toString());
        viewholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the index captured at bind time; deleting index 1 of [a, b, c] leaves
                // [a, c], and the remaining indexes only match again after the rows are rebound.
                list.remove(position);
                onItemLayoutClickListener.onItemLayoutClick(list);
            }
        });
        return convertView;
    }
    class Viewholder {
        TextView tv_list_item;
        ImageView delete;
    }
    /**
     * item里面的控件的点击事件
     */
    private OnItemLayoutClickListener onItemLayoutClickListener;
    public interface OnItemLayoutClickListener {
        public void onItemLayoutClick(List<Rememberpassword> list);//要传的参数
    }
    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener){
        this.onItemLayoutClickListener=onItemLayoutClickListener;
    }
}
