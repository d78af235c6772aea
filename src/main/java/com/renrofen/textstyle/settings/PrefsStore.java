/*
 * Process-wide holder of the private "textStyle" shared preferences, used as one-way boolean
 * flags: unset keys read false and setFlag can only turn a flag on.
 */
package com.renrofen.textstyle.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static PrefsStore instance;
    private SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("textStyle", Context.MODE_PRIVATE);
    }

    /**
     * The first call's context builds the instance, and contexts passed on later calls are
     * ignored.
     */
    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setFlag(String key) {
        // apply() saves in the background, and nothing in this class ever writes false.
        prefs.edit().putBoolean(key, true).apply();
    }
}
