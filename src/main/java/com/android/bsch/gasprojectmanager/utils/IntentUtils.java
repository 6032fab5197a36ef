/*
 * Opens the photo detail activity for a list of images, passing the tapped index, the on-screen
 * bounds of the tapped view and the image URLs. The element type is picked from the first list
 * item, and each entry is converted to a URL string that way. getRect derives the bounds inside
 * the view's padding, in coordinates below the status bar, and scanForActivity finds the activity
 * so the transition animation can be switched off.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.android.bsch.gasprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.gasprojectmanager.model.ImgPath;
import com.android.bsch.gasprojectmanager.model.Picparams;
import com.android.bsch.gasprojectmanager.ui.ninegridview.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    public static void startPhoneDetails(Context context, List<?> imagesIn, int clickImgPosition, View v) {
        ArrayList<String> images = new ArrayList<>();
        // Every element is handled as the first element's type; a null first element matches no
        // branch and leaves images empty, and an empty input never reads index 0.
        for (Object image : imagesIn) {
            if (imagesIn.get(0) instanceof Picparams) {
                Picparams p = (Picparams) image;
                images.add(p.getImgurl());
                continue;
            } else if (imagesIn.get(0) instanceof ImgPath) {
                ImgPath imgPath=(ImgPath) image;
                images.add(imgPath.getUrl());
                continue;
            }else if(imagesIn.get(0)!=null && !(imagesIn.get(0) instanceof ImageInfo)){
                images.add(image.toString());
                continue;
            }else if(imagesIn.get(0) instanceof ImageInfo){
                ImageInfo imageInfo=(ImageInfo) image;
                images.add(imageInfo.getImgurl());
                continue;
            }
        }
        Intent intent = new Intent(context, PhoneDetalisActivity.class);
        // The index travels as a String, not an int.
        intent.putExtra("position", clickImgPosition + "");
        intent.putExtra("rect", getRect(context, v));
        intent.putStringArrayListExtra("list", images);
        context.startActivity(intent);
        // The context must be or wrap an Activity, as the unwrapped result is used directly.
        scanForActivity(context).overridePendingTransition(0, 0);
    }


    /**
     * Follows getBaseContext through ContextWrapper layers until an Activity is found; returns
     * null for any other context.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    private static Rect getRect(Context context,View itemView ) {
        int[] mPadding = new int[4];     //0: left , 1 : top ,2: right ,3: bottom
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int mStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

        Rect rect = new Rect();
        itemView.getGlobalVisibleRect(rect);
        mPadding[0] = itemView.getPaddingLeft();
        mPadding[1] = itemView.getPaddingTop();
        mPadding[2] = itemView.getPaddingRight();
        mPadding[3] = itemView.getPaddingBottom();
        int mSolidWidth = rect.width();
        int mSolidHeight = rect.height();
        // Example: visible rect (0,100)-(200,300), padding 10 on each side and a status bar of 50
        // give (10,110)-(200,300), then (10,60)-(200,250) after the offset.
        rect.left += mPadding[0];
        rect.top += mPadding[1];
        rect.right = rect.left + mSolidWidth - mPadding[2];
        rect.bottom = rect.top + mSolidHeight - mPadding[3];
        rect.offset(0, - mStatusBarHeight);
        return rect;
    }


}
