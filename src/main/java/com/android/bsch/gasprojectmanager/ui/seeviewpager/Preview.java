/*
 * Full-screen image viewer: a ViewPager on a black background pages through image addresses, each
 * page an ImageView loaded with Glide. A text indicator at the bottom shows position over count.
 * setData installs a fresh adapter and jumps to the chosen page, and tapping any page calls the
 * listener set by setItemk. startScaleUpAnimation, used after setData, grows the pager from the
 * rect given there until it fills the view.
 */
package com.android.bsch.gasprojectmanager.ui.seeviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：左右滑动切换图片，底部显示“第几张/共几张”，点图片回调 item.fh()（关闭）。
 * startScaleUpAnimation 让图片从原缩略图的位置（rect）放大到全屏。
 */
public class Preview extends FrameLayout {

    public interface item {
        void fh();
    }

    private final ViewPager pager;
    private final TextView indicator;
    /**
     * Starts empty so that showIndex works before setData is called.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Bounds to grow from, applied as offsets and sizes relative to this view.
     */
    private Rect rect;
    private item itemk;

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        // 16 dp converted to pixels for the indicator's padding.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the indicator in step when the user swipes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    public void setItemk(item itemk) {
        this.itemk = itemk;
    }

    public void setData(ArrayList<String> urls, int position, Rect rect) {
        // A null list becomes empty, so the adapter shows no pages.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        this.rect = rect;
        // A new adapter on each call makes the pager rebuild every page for the new list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Preview.this.urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemk != null) {
                            itemk.fh();
                        }
                    }
                });
                Glide.with(getContext()).load(Preview.this.urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager clamps a position outside the list to the nearest valid page.
        pager.setCurrentItem(position);
        // Called directly because setCurrentItem may not fire onPageSelected, for example when the
        // page stays at 0.
        showIndex(position);
    }

    private void showIndex(int position) {
        // With one image or none the indicator is blank; position 2 of 5 shows 3/5.
        indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    public void startScaleUpAnimation() {
        // Posted so that it runs after layout, when getWidth and getHeight are known.
        post(new Runnable() {
            @Override
            public void run() {
                if (rect == null || rect.isEmpty() || getWidth() == 0 || getHeight() == 0) {
                    return;
                }
                // With the pivot at the top-left, scale and translation put the pager's corner on
                // the rect's corner: a 200x100 rect in a 1000x2000 view starts at scale 0.2 by
                // 0.05.
                pager.setPivotX(0);
                pager.setPivotY(0);
                pager.setScaleX((float) rect.width() / getWidth());
                pager.setScaleY((float) rect.height() / getHeight());
                pager.setTranslationX(rect.left);
                pager.setTranslationY(rect.top);
                // Animates back to identity over 300 ms.
                pager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(300).start();
            }
        });
    }
}
