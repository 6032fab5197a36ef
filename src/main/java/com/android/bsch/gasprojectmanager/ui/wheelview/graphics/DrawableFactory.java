/*
 * Builds the background drawable for a wheel view from its skin: Common gives a CommonDrawable and
 * Holo gives a HoloDrawable, both sized by button size, style, center and item height. Any other
 * skin gives a WheelDrawable, which gets only the button size and style. A null skin throws
 * NullPointerException at the first equals call.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.graphics;

import android.graphics.drawable.Drawable;

import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Drawable prototype factory
 */
public class DrawableFactory {

	public static Drawable createDrawable(WheelView.Skin skin,int btnWidth,int btnHeight, WheelView.WheelViewStyle viewStyle,int center,int itemH) {
		return skin.equals(WheelView.Skin.Common) ? new CommonDrawable(btnWidth,btnHeight,viewStyle,center ,itemH) :
			   (skin.equals(WheelView.Skin.Holo) ? new HoloDrawable(btnWidth,btnHeight,viewStyle,center,itemH) : new WheelDrawable(btnWidth,btnHeight,viewStyle));
	}
	
}
