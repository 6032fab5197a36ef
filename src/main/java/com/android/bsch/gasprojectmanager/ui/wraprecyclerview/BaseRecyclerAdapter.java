/*
 * Abstract RecyclerView adapter that keeps its rows in a LinkedList and leaves view creation and
 * binding to subclasses. Setting, adding and clearing go through one shared list field and then
 * call notifyDataSetChanged. Deletion can be vetoed by an OnDeleteListener. The click listener is
 * only stored for subclasses to use.
 */
package com.android.bsch.gasprojectmanager.ui.wraprecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>{
    /**
     * Backing rows. getItemCount, the add methods and deletion all read or change this one list,
     * so swapping it with setItemLists(LinkedList) changes every later call.
     */
    protected LinkedList<T> mItemLists ;
    protected final Context mContext;

    protected OnDeleteListener mOnDeleteListener;
    protected OnRecyclerViewListener onRecyclerViewListener;
    public BaseRecyclerAdapter(Context context) {
        this.mItemLists = new LinkedList<>();
        this.mContext = context;
    }

    public BaseRecyclerAdapter(Context context, LinkedList<T> items) {
        this.mContext = context;
        this.mItemLists = items;
    }

    @Override
    public int getItemCount() {
        return mItemLists.size();
    }

    /**
     * 获取items
     */
    public LinkedList<T> getItemLists() {
        return mItemLists;
    }

    /**
     * 获取items
     */
    public ArrayList<T> getItemArrayLists() {
        // Returns a new ArrayList holding the same elements in the same order, so changing this
        // list leaves the adapter's rows as they are.
        ArrayList<T> arrayList = new ArrayList<>();
        for (T t:mItemLists){
            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * Adopts the caller's LinkedList by reference rather than copying it, so later changes the
     * caller makes to that list show up in the adapter.
     */
    public void setItemLists(LinkedList<T> mItems) {
        this.mItemLists = null;
        this.mItemLists = mItems;
        notifyDataSetChanged();
    }

    /**
     * 刷新items
     */
    public void refreshItemList(List<T> items) {
        // Because items is typed as List, this resolves to the List overload, which copies into
        // the existing list rather than adopting the caller's.
        setItemLists(items);
    }

    /**
     * 设置items
     */
    public void setItemLists(List<T> items) {
        // A null argument is ignored completely, with no clear and no notify; an empty list clears
        // the rows and still notifies.
        if (items != null){
            mItemLists.clear();
            for (int i=0;i<items.size();i++) {
                mItemLists.add(i,items.get(i));
            }
            notifyDataSetChanged();
        }
    }

    public void add(List<T> listDatas){
        addToLast(listDatas);
    }

    /**
     * 添加更多数据
     * @param listDatas
     */
    public void addToLast(List<T> listDatas){
        if (listDatas != null){
            this.mItemLists.addAll(listDatas);
        }
        // Notifies even when listDatas is null and nothing was added.
        notifyDataSetChanged();
    }

    /**
     * 添加更多数据
     * @param listDatas
     */
    public void addToFirst(List<T> listDatas){
        if (listDatas != null){
            for (T data:listDatas) {
                // Each element is pushed onto the front in turn, so the batch ends up reversed:
                // adding [a, b, c] to [x] gives [c, b, a, x].
                this.mItemLists.addFirst(data);
            }
        }
        notifyDataSetChanged();
    }

    public void clear(){
        mItemLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 通过下标删除list里面的数据
     * @param index
     */
    public void deleteForIndex(int index) {
        // A listener that returns false cancels the removal; with no listener set every in-range
        // delete goes ahead.
        if (mOnDeleteListener != null && !mOnDeleteListener.onDeleteItem(index)) {
            return;
        }
        // An index at or past the end is silently skipped. A negative index passes this check and
        // reaches LinkedList.remove, which throws IndexOutOfBoundsException.
        if (index < getItemCount()) {
            mItemLists.remove(index);
        }
    }

    public void deleteForIndex(int[] indexs) {
        if (indexs.length > 0){
            // Arrays.sort reorders the caller's array in place. For {3, 1} on [a, b, c, d], the
            // sort gives {1, 3}, index 3 removes d and then index 1 removes b, leaving [a, c].
            Arrays.sort(indexs);//从小到大排好再从后往前删除，避免下标错位
            for (int i = indexs.length -1;i>=0;i--) {
                deleteForIndex(indexs[i]);
            }
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Called before each single-index removal with the index about to go; returning true lets it
     * proceed.
     */
    public interface OnDeleteListener {
        boolean onDeleteItem(int position);
    }


    protected Context getContext() {
        return mContext;
    }

    /**
     * Only stored by setOnRecyclerViewListener; nothing in this class calls either method.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);
        boolean onItemLongClick(int position);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener){
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
