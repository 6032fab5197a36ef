/*
 * Base for RecyclerView rows. Its constructor binds the subclass's @Bind fields from the row view,
 * so they are usable as soon as construction ends.
 */
package com.android.bsch.gasprojectmanager.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * RecyclerView 行的基类：构造时用 ButterKnife 绑定子类的 @Bind 字段。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Binds against this holder, so the fields of the subclass are filled too.
        ButterKnife.bind(this, itemView);
    }
}
