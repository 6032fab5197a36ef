/*
 * Selectable filter label that inflates a layout holding a text view and an image. setClick
 * switches it between a highlighted state (accent text colour, image shown) and a plain state
 * (white text, image hidden). setText changes the label.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

/**
 * 后市筛选View
 */

public class AftermarketSelectionView extends LinearLayout {
    private TextView selection_name_tv;
    private ImageView selection_img;

    public AftermarketSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must finish before setClick or setText is called, because both use the fields
        // it assigns.
        initView(context);
    }

    public void setClick(boolean isClick){
        if(isClick){
            selection_name_tv.setTextColor(selection_name_tv.getResources().getColor(R.color.aftermarket_selection));
            selection_img.setVisibility(VISIBLE);
        }else{
            selection_name_tv.setTextColor(selection_name_tv.getResources().getColor(R.color.white));
            // GONE rather than INVISIBLE, so the image stops taking space in the row when the item
            // is not selected.
            selection_img.setVisibility(GONE);
        }

    }
    public void setText(String text){
        selection_name_tv.setText(text);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_aftermarket_selection, this);
        selection_name_tv = (TextView) findViewById(R.id.selection_name_tv);
        selection_img = (ImageView) findViewById(R.id.selection_img);
    }
}
