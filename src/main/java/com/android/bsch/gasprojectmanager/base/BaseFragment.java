/*
 * Base for fragments. onCreateView inflates the layout named by getRootViewId, and onViewCreated
 * then passes the new view to onInitView, so subclass setup always runs on a view that already
 * exists.
 */
package com.android.bsch.gasprojectmanager.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类，与 BaseActivity 对应：onCreateView 加载 getRootViewId 的布局，
 * 视图建好后（子类已绑定控件）调用 onInitView。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 布局
     */
    protected abstract int getRootViewId();

    /**
     * 做内部各种初始化操作
     */
    protected abstract void onInitView(Bundle savedInstanceState, View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against the container for its layout params but not attached,
        // because the fragment manager attaches it.
        return inflater.inflate(getRootViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so subclass setup comes after the base work.
        onInitView(savedInstanceState, view);
    }
}
