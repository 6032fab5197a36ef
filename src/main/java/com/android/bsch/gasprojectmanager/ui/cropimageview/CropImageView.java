/*
 * Scales its image to cover the whole view while keeping the aspect ratio, centers it horizontally
 * and shows it from the top, cutting off the overflow. The matrix is rebuilt in setFrame each time
 * the view's bounds are set.
 */
package com.android.bsch.gasprojectmanager.ui.cropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 顶部对齐裁剪的图片：等比放大铺满控件，从图片顶部开始显示，多出的部分裁掉
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The larger ratio makes the image cover both directions: a 200x100 image in a 100x100
            // view gives max(0.5, 1) = 1, and the translation (100 - 200) / 2 = -50 trims 50 px on
            // each side.
            float scale = Math.max((float) (r - l) / drawable.getIntrinsicWidth(),
                    (float) (b - t) / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // 水平居中，垂直从顶部开始
            matrix.postTranslate(((r - l) - drawable.getIntrinsicWidth() * scale) / 2, 0);
            setImageMatrix(matrix);
        }
        return changed;
    }
}
