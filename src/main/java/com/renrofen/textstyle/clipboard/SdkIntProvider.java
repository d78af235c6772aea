/*
 * Keeps the read of Build.VERSION.SDK_INT in its own class, whose failure SdkLevel catches.
 */
package com.renrofen.textstyle.clipboard;

import android.os.Build;

class SdkIntProvider {
    static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
