/*
 * Shows one guide page: a single bitmap fills the page, and when a next screen was given, a button
 * opens that screen and finishes the host activity. newInstance keeps the bitmap in a field and
 * the next class name in the arguments, and onInitView reads both back when the view is built.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseFragment;

/**
 * 引导页的一页：整页显示一张图；最后一页有“立即体验”按钮，进入 NEXT 指定的界面并关闭引导页。
 */
public class GuideFragment extends BaseFragment {

    /**
     * Arguments key for the fully qualified class name of the screen the enter button opens.
     */
    private static final String NEXT = "next";

    private Bitmap page;

    /**
     * @param next 最后一页进入的界面，其他页为 null
     */
    public static GuideFragment newInstance(Bitmap page, Class next) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        // 图片不放进 arguments（保存状态时过大）；保留实例，旋转屏幕后仍有图片
        fragment.page = page;
        fragment.setRetainInstance(true);
        if (next != null) {
            args.putString(NEXT, next.getName());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.guide_page_fragment;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, View view) {
        ((ImageView) view.findViewById(R.id.guide_img)).setImageBitmap(page);
        // Null when newInstance got no next class; the enter button is then left as the layout
        // defines it.
        final String next = getArguments().getString(NEXT);
        if (next != null) {
            View enter = view.findViewById(R.id.guide_enter_bt);
            enter.setVisibility(View.VISIBLE);
            enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the screen by its stored class name, resolved in the host activity's
                    // own package.
                    startActivity(new Intent().setClassName(getActivity(), next));
                    // Finishing the host removes the guide from the back stack, so Back from the
                    // new screen does not return to it.
                    getActivity().finish();
                }
            });
        }
    }
}
