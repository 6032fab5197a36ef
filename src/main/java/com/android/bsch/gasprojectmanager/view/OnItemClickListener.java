/*
 * Callback for reporting row taps and delete requests by position.
 */
package com.android.bsch.gasprojectmanager.view;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view,int postion);
    void onDeleteClick(int position);
}
