/*
 * Speaks text aloud through Android's TextToSpeech, which initTTS creates and configures and
 * startAuto then plays through.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

public class MessageSpeakUtils {

    Context context;

    private TextToSpeech textToSpeech = null;// 语音

    /**
     * context must be set first; pitch, rate and language are applied only once the asynchronous
     * onInit reports success.
     */
    private void initTTS() {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setPitch(1.0f);// 音调
                    textToSpeech.setSpeechRate(1.0f);// 语速
                    textToSpeech.setLanguage(Locale.US);
                    // This replaces the US locale just set, leaving simplified Chinese.
                    textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE);
                } else {
                    Toast.makeText(context.getApplicationContext(), "数据丢失或不支持", Toast.LENGTH_SHORT).show();
                }
            }
        });// 语音
    }

    /**
     * Needs initTTS to have run or textToSpeech is null; each call resets the rate to 0.5.
     */
    private void startAuto(String data) {
        textToSpeech.setPitch(1.0f);// 设置音调
        textToSpeech.setSpeechRate(0.5f);// 设置语速
        textToSpeech.speak(data, TextToSpeech.QUEUE_FLUSH, null);// 开始播放，当前的会被打断，进入另一条语音
    }
}
