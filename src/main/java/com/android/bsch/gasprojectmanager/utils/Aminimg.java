/*
 * Static factory for horizontal TranslateAnimations. Each one lasts 500 ms and uses an
 * accelerating interpolator, and each call returns a new instance. The parent-relative ones move a
 * view by one full parent width, in or out. The self-relative pair shifts a view right by half its
 * own width and back, and keeps the end position through fillAfter.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class Aminimg {
    /**
     * 由右窜入
     */
    public static Animation inFromRightAnimation()
    {
        // Starts one parent width to the right (fromX 1.0) and ends in place (toX 0.0); Y stays at
        // 0 throughout.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        // AccelerateInterpolator starts slowly and speeds up, so the view moves fastest as it
        // arrives.
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * 向右退出
     */
    public static Animation inFromRightAnimation22()
    {
        // Moves from the view's place (0.0) to one parent width to the right (1.0), which takes it
        // off the right edge.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  +1.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * 由左窜入
     */
    protected Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }
    /**
     * 由左边退出
     */
    public static Animation outToLeftAnimation() {
        // Goes from 0.0 to -1.0 of the parent width, ending one full width to the left.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * 从右侧半个自身宽度处移回原位
     */
    public static Animation inFromLeftAnimation2() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,  0.0f,
                Animation.RELATIVE_TO_SELF,  0.0f, Animation.RELATIVE_TO_SELF,   0.0f
        );
        inFromLeft.setDuration(500);
        // fillAfter keeps the view at its end offset; without it the view would snap back once the
        // 500 ms pass.
        inFromLeft.setFillAfter(true);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * 向右移动半个自身宽度
     */
    public static Animation outToLeftAnimation2() {
        // Both X values are relative to the view's own width, so a 200 px wide view moves 100 px
        // right and, with fillAfter, stays there.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,  0.0f, Animation.RELATIVE_TO_SELF,  0.5f,
                Animation.RELATIVE_TO_SELF,  0.0f, Animation.RELATIVE_TO_SELF,   0.0f
        );
        outtoLeft.setDuration(500);
        outtoLeft.setFillAfter(true);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * Java's % keeps the sign of the dividend: -3 % 2 is -1, so negative odd numbers return false
     * and -4 returns true.
     */
    public static boolean isEven01(int num){
        if(num%2==0){
            return true;
        } else {
            return false;
        }
    }
}
