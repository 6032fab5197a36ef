/*
 * WebView that, on a long press over an image or an image link, passes the hit's address to the
 * callback given at construction and consumes the press.
 */
package com.android.bsch.gasprojectmanager.ui.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * 长按网页里的图片时，把图片地址交给 LongClickCallBack
 */
public class CustomWebView extends WebView {

    public interface LongClickCallBack {
        void onLongClickCallBack(String imgUrl);
    }

    public CustomWebView(Context context, final LongClickCallBack callBack) {
        super(context);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HitTestResult result = getHitTestResult();
                // Other targets return false, so the long press falls through to default handling.
                if (result != null && (result.getType() == HitTestResult.IMAGE_TYPE
                        || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    callBack.onLongClickCallBack(result.getExtra());
                    return true;
                }
                return false;
            }
        });
    }
}
