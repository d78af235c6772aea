/*
 * Clipboard for API levels below Honeycomb, which writes plain text through the older text-package
 * manager taken from the application context.
 */
package com.renrofen.textstyle.clipboard;

import android.content.Context;

public class LegacyClipboard implements Clipboard {

    private final android.text.ClipboardManager manager;

    public LegacyClipboard(Context context) {
        manager = (android.text.ClipboardManager) context.getApplicationContext().getSystemService(
                Context.CLIPBOARD_SERVICE);
    }

    public void copy(CharSequence text) {
        manager.setText(text);
    }
}
