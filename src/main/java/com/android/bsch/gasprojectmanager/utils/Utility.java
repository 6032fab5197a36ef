/*
 * Gives a ListView a fixed height that fits all of its rows, so it does not need to scroll by
 * itself.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 列表高度计算
 */
public class Utility {

    /**
     * 按所有行的高度（含分隔线）设置 ListView 的高度，使其在滚动布局中完整展开；返回该高度，没有适配器时返回 0
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, which is measured and then
            // dropped.
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // n rows have n-1 dividers: 3 rows of 100 px with 2 px dividers give 304; Math.max keeps
        // an empty list at 0.
        totalHeight += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
        return totalHeight;
    }
}
