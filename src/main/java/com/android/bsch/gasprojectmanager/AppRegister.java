/*
 * Registers the app with the WeChat SDK each time this broadcast receiver fires, through a WXAPI
 * created with a null app id.
 */
package com.android.bsch.gasprojectmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// 将该app注册到微信
		WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_REGISTER_APP_ID");
	}

	
}
