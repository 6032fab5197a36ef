/*
 * Base for RecyclerView adapters that hold one list of items. Subclasses provide the row layout,
 * the holder that wraps it, and the code that fills a row. refresh replaces the whole list,
 * loadMore appends to it, and both redraw every row. The item click listener is attached when a
 * row is bound.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出行布局、holder 和绑定；
 * refresh 换成新的一页，loadMore 追加下一页（见 ListResponseListener）。
 */
public abstract class BaseRecyAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * This is the adapter's own list, changed only by refresh and loadMore, so callers' lists are
     * never held directly.
     */
    protected List<T> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    protected abstract int getItemLayout();

    protected abstract void bindView(VH holder, T t, int position);

    /**
     * Receives the row view inflated from getItemLayout and must wrap it in the subclass's holder.
     */
    protected abstract VH getHolder(View itemView);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        return getHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        bindView(holder, list.get(position), position);
        // The listener is read at bind time, so rows already bound pick up a newly set listener
        // only the next time they are bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured at bind time; because refresh and
                    // loadMore rebind every row, it matches the list after each change.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /**
     * 下拉刷新：清空后放入新数据
     */
    public void refresh(List<T> data) {
        // Clearing first means an empty data list leaves the adapter empty; for example, 3 old
        // items plus an empty page gives 0 rows.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 上拉加载：追加数据
     */
    public void loadMore(List<T> data) {
        // Appends after the existing items, so a second page of 10 after a first page of 10 gives
        // 20 rows in order.
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
