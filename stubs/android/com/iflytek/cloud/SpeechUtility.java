package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for iFlytek's SpeechUtility: the speech service set-up. The app speaks through
 * android.speech.tts, so the stand-in only hands back an instance.
 */
public class SpeechUtility {

    private static SpeechUtility utility;

    public static SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
