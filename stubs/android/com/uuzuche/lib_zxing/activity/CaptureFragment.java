package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for lib_zxing's CaptureFragment: the scanner view. It inflates the layout given
 * through CodeUtils.setFragmentArgs and, each time it resumes, looks once through its
 * "camera" (CodeUtils.look) and answers the AnalyzeCallback.
 */
public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getInt(CodeUtils.LAYOUT_ID) != 0) {
            return inflater.inflate(bundle.getInt(CodeUtils.LAYOUT_ID), container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isResumed() && analyzeCallback != null) {
                    CodeUtils.look(analyzeCallback);
                }
            }
        });
    }
}
