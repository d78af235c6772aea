/*
 * Holds the device API level, computed once when the class loads: SdkIntProvider is tried first, a
 * VerifyError falls back to parsing the string SDK field, and a non-numeric string gives 1.
 */
package com.renrofen.textstyle.clipboard;

import android.os.Build;

public class SdkLevel {
    public static final int LEVEL = detectLevel();

    private static final int detectLevel() {
        int detectedLevel;
        try {
            detectedLevel = SdkIntProvider.getSdkInt();
        } catch (VerifyError e) {
            // SDK_INT not available, fall back to the string field
            try {
                detectedLevel = Integer.valueOf(Build.VERSION.SDK);
            } catch (NumberFormatException nfe) {
                detectedLevel = 1;
            }
        }
        return detectedLevel;

    }
}
