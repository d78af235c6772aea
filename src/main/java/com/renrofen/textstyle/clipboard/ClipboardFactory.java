/*
 * Chooses a Clipboard implementation from the API level read once in SdkLevel: the text-only
 * manager below Honeycomb, ClipData-based from Honeycomb on.
 */
package com.renrofen.textstyle.clipboard;

import android.content.Context;
import android.os.Build;

public class ClipboardFactory {

    public static Clipboard create(Context context) {
        if (SdkLevel.LEVEL < Build.VERSION_CODES.HONEYCOMB) {
            return new LegacyClipboard(context);
        } else {
            return new ModernClipboard(context);
        }
    }
}
