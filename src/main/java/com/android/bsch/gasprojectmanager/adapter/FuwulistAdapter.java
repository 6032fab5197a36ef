/*
 * Shows service listings in RecyclerView rows. bindView writes each FuliseModle's title, price and
 * add time and loads its image with Glide. On a row click it passes the model's id to callback1.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.FuliseModle;
import com.bumptech.glide.Glide;

public class FuwulistAdapter extends BaseRecyAdapter<FuwulistAdapterHolde, FuliseModle> {

    /**
     * Must be set through setCallback1 before a row is clicked, because the click handler calls it
     * without a null check.
     */
    public Callback callback1;

    public   Callback getCallback1() {
        return callback1;
    }



    public void setCallback1(Callback callback) {
        this.callback1 = callback;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.fuwulist_adapter;
    }

    @Override
    protected void bindView(FuwulistAdapterHolde holder, final FuliseModle fuliseModle, int position) {
        holder.name.setText(fuliseModle.getTitle());
        holder.money.setText(fuliseModle.getPrice());
        // Loads the url as a bitmap and shows forum_default_img until it arrives.
        Glide.with(holder.img.getContext()).load(fuliseModle.getUrl()).asBitmap()
                .placeholder(R.drawable.forum_default_img).into(holder.img);
        holder.time.setText(fuliseModle.getAdd_time());
        holder.ealay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback1.callback(fuliseModle.getId());

            }
        });
    }

    @Override
    protected FuwulistAdapterHolde getHolder(View itemView) {
        return new FuwulistAdapterHolde(itemView);
    }
    public interface Callback {

        /**
         * Called with the clicked model's id.
         */
        void callback(String name);
    }
}
