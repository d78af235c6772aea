/*
 * Copies text and opens the system share chooser for it.
 */
package com.renrofen.textstyle.helper;

import android.content.Context;
import android.content.Intent;

import com.renrofen.textstyle.clipboard.ClipboardFactory;

public class ClipboardHelper {
    /**
     * Puts the text on the clipboard, so it can still be pasted when no share dialog shows, then
     * offers it to the apps that take plain text.
     */
    public static void share(String text, Context context) {
        ClipboardFactory.create(context).copy(text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's heading to the system; no NEW_TASK flag is set, so
        // context is expected to be an activity.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
