/*
 * Shows message-centre entries in a RecyclerView using MyViewHolder, with two layouts inside one
 * item view chosen by each entry's form field. Nothing is bound until setmList supplies a list.
 * The list is held by reference, so removeItem and the socketList mode both change the caller's
 * list and its items.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.net.GetPackModle;
import com.android.bsch.gasprojectmanager.view.MyViewHolder;

import java.util.List;

public class InformationCentreAdapter extends RecyclerView.Adapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private List<GetPackModle> mList;
	private boolean socketList = false;
	
	public InformationCentreAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	public void setmList(List<GetPackModle> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}

	/**
	 * The value is only stored here, and the new mode appears on the next bind because no refresh
	 * is requested.
	 */
	public void setSocketList(boolean socketList) {
		this.socketList = socketList;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
		return new MyViewHolder(mInflater.inflate(
				R.layout.item_information_centre, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		MyViewHolder viewHolder = (MyViewHolder) holder;

		// In socket mode each bound item is rewritten to form "1" before the check below, so every
		// row uses the first layout.
		if (socketList){
			mList.get(position).setForm("1");
		}

		if(mList.get(position).getForm()!=null &&mList.get(position).getForm().equals("1")){

			viewHolder.linear_infor_center_1.setVisibility(View.VISIBLE);
			viewHolder.linxt.setVisibility(View.GONE);
			viewHolder.second_leve.setText(mList.get(position).getTitle());
			viewHolder.second_level.setText(mList.get(position).getContent());
			viewHolder.add_time.setText(mList.get(position).getAdd_time());
			if ("1".equals(mList.get(position).getStatus())){
			}
		}
		else {
			// Other entries show the second layout, and a null content or time is replaced by
			// empty text.
			viewHolder.linear_infor_center_1.setVisibility(View.GONE);
			viewHolder.linxt.setVisibility(View.VISIBLE);
			viewHolder.content.setText(mList.get(position).getContent()!=null?mList.get(position).getContent():"");
			viewHolder.time1.setText(mList.get(position).getAdd_time()!=null?mList.get(position).getAdd_time():"");
		}

	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	/**
	 * A position outside the list makes List.remove throw. After a removal the whole list is
	 * redrawn.
	 */
	public void removeItem(int position) {
		mList.remove(position);
		notifyDataSetChanged();
	}
}
