/*
 * An ImageView that draws its drawable cropped to a circle, with an optional name from the name
 * attribute centered underneath. onDraw reserves one line of text height for the name and makes
 * the circle as large as the remaining space allows. The drawable is then painted through a
 * BitmapShader, scaled so it covers the circle.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.bsch.gasprojectmanager.R;

/**
 * 圆形菜单的一项：图片裁成圆形，下面写名称（布局属性 app:name）。
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // name is null when the attribute is absent; then no text space is reserved and
        // CircleLayout reports a null name.
        name = a.getString(R.styleable.CircleImageView_name);
        a.recycle();
        namePaint.setColor(Color.DKGRAY);
        namePaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp in pixels, so it follows the user's font size setting.
        namePaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getName() {
        return name;
    }

    /**
     * @param colorId 名称文字的颜色资源
     */
    public void setNameColor(int colorId) {
        namePaint.setColor(ContextCompat.getColor(getContext(), colorId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The space reserved for the name is one line of font spacing, or 0 when there is no name.
        float textHeight = name == null ? 0 : namePaint.getFontSpacing();
        // The diameter is the smaller of the width and the height left above the name.
        float diameter = Math.min(getWidth(), getHeight() - textHeight);
        Drawable drawable = getDrawable();
        // Drawables with no intrinsic size, such as a plain ColorDrawable, are skipped, and only
        // the name is drawn.
        if (diameter > 0 && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The drawable is rasterized into a new bitmap on every draw.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(bitmapCanvas);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scaling by the shorter side makes the image cover the circle: a 200x100 bitmap with
            // diameter 80 scales by 0.8 to 160x80.
            float scale = diameter / Math.min(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Centers the scaled bitmap horizontally in the view and vertically in the circle; for
            // the 160x80 example in a 100 px wide view, the shift is (-30, 0).
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (diameter - bitmap.getHeight() * scale) / 2);
            shader.setLocalMatrix(matrix);
            bitmapPaint.setShader(shader);
            // The circle touches the top edge and is centered horizontally.
            canvas.drawCircle(getWidth() / 2f, diameter / 2, diameter / 2, bitmapPaint);
        }
        if (name != null) {
            // ascent is negative, so the baseline sits one ascent below the circle and the top of
            // the text lines up with the bottom of the circle.
            canvas.drawText(name, getWidth() / 2f, diameter - namePaint.ascent(), namePaint);
        }
    }
}
