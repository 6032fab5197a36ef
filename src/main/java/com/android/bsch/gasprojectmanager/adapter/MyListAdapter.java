/*
 * Lists WorksMole entries in a ListView, each row showing a numbered label with three tap targets.
 * Tapping the row opens StationdetailsActivity for that entry's id. Tapping the edit area opens
 * NewSavegwActivity with the entry, the list2 element at selectedIndex, and the whole list2.
 * Tapping the delete area asks for confirmation, then calls the stationdrop API; on success it
 * removes the entry and refreshes the rows. The constructor keeps the caller's list references, so
 * a removal here is seen by anyone else holding the same list.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.NewSavegwActivity;
import com.android.bsch.gasprojectmanager.activity.StationdetailsActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;

public class MyListAdapter extends BaseAdapter {
    /**
     * Optional callback, stored and returned through setDelert and getDelert.
     */
    public Delert delert;

    public Delert getDelert() {
        return delert;
    }

    public void setDelert(Delert delert) {
        this.delert = delert;
    }


    /**
     * The rows shown; deletions remove from this same list, so it must be a mutable List.
     */
    List<WorksMole> list;
    private Context context;
    /**
     * list2 and selectedIndex are only forwarded to the edit screen; selectedIndex must be a valid
     * index into list2, or an edit tap throws IndexOutOfBoundsException.
     */
    List<WorksMole> list2;
    private int selectedIndex;

    public MyListAdapter(List<WorksMole> list, Context context, List<WorksMole> list2, int selectedIndex) {
        this.list = list;
        this.context = context;
        this.list2 = list2;
        this.selectedIndex=selectedIndex;
    }
    @Override
    public int getCount() {
        // Returns the list size, so an empty list gives 0 rows; the list itself must not be null.
        if (list.size()>0){
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the WorksMole, so callers index list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Vholder vholder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_liem_lisr, null);
            vholder= new Vholder();
            vholder.relay= (RelativeLayout) convertView.findViewById(R.id.relay);
            vholder.editButton= (LinearLayout) convertView.findViewById(R.id.bj);
            vholder.deleteButton= (LinearLayout) convertView.findViewById(R.id.sc);
            vholder.text= (TextView) convertView.findViewById(R.id.text);


            // The holder is kept in the view tag so a recycled row skips the findViewById lookups
            // on the else branch.
            convertView.setTag(vholder);

        }else{
            vholder= (Vholder) convertView.getTag();

        }
        // A null sn still sets the bare label, so a recycled row never keeps the previous entry's
        // number.
        vholder.text.setText(list.get(position).getSn() !=null?"编号："+list.get(position).getSn():"编号：");
    // Listeners are set again on every bind and capture this call's position, so a recycled view
    // always acts on the row it currently shows.
    vholder.editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, NewSavegwActivity.class);
            intent.putExtra("id",list.get(position).getId());
            // Extras: "modle" is list2[selectedIndex], "int" is the index as a String (for example
            // 2 becomes "2"), "list0" is this row's entry, and "list" is list2 cast to
            // Serializable, which throws ClassCastException if that List class is not
            // Serializable.
            intent.putExtra("modle",list2.get(selectedIndex));
            intent.putExtra("int",""+selectedIndex);
            intent.putExtra("list0",list.get(position));
            intent.putExtra("list", (Serializable) list2);

            context.startActivity(intent);

        }
    });
    vholder.relay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, StationdetailsActivity.class);
            intent.putExtra("id",list.get(position).getId());
            context.startActivity(intent);
        }
    });
        // Stores the position as a String, for example "3"; the delete handler below uses the
        // captured position instead.
        vholder.deleteButton.setTag(position+"");
        vholder.deleteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When NoDoubleClickUtils reports a double click the tap does nothing; otherwise the
            // confirmation dialog is built.
            if (NoDoubleClickUtils.isDoubleClick()) {
            }else {
                CustomDialog.Builder dialog = new CustomDialog.Builder(context);

                dialog.setMessage("您确定是否删除");
                // The negative button, labelled 确定, performs the delete; the positive button,
                // labelled 取消, only dismisses.
                dialog.setNegativeButton("确定", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                // The entry is captured before the request, so the success handler
                                // removes that object with remove(Object) rather than by index,
                                // even if positions shift while the call is pending.
                                final WorksMole item = list.get(position);
                                // Sends the stored token, the application id, the entry's id, and
                                // the system type, app version and phone type from VersionCode.
                                Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().stationdrop(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), item.getId(), VersionCode.getsystemtype(), VersionCode.getversion(context), VersionCode.getphonetype());
                                call.enqueue(new OnResponseListener<ResultModel<Object>>(context) {
                                    @Override
                                    public void onSuccess(ResultModel<Object> listResultModel) {
                                        ToastUtils.showToastShort(context, listResultModel.getMessage());
                                        // Removing the entry then calling notifyDataSetChanged
                                        // redraws the list without it.
                                        list.remove(item);
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                dialog.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.build().show();
            }

        }
    });


        return convertView;
    }

    class Vholder {
        LinearLayout editButton, deleteButton;
        TextView text;
        RelativeLayout relay;
    }

    public interface Delert {
        public void deel(int i);
    }

}
