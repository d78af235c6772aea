/*
 * Clipboard for Honeycomb and later that wraps the text in a plain-text ClipData and makes it the
 * primary clip; ClipboardFactory builds it only at those levels, so the NewApi lint check is
 * suppressed.
 */
package com.renrofen.textstyle.clipboard;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

@SuppressLint("NewApi")
public class ModernClipboard implements Clipboard {

    private final ClipboardManager manager;

    public ModernClipboard(Context context) {
        manager = (ClipboardManager) context.getApplicationContext().getSystemService(
                Context.CLIPBOARD_SERVICE);
    }

    public void copy(CharSequence text) {
        ClipData data = ClipData.newPlainText("simple text", text);
        manager.setPrimaryClip(data);
    }
}
