/*
 * Puts the text on the system clipboard as a plain-text clip with no label, replacing the current
 * clip.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪贴板
 */
public class ClipboardUtil {

    public static void copyToClipboardSupport(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
