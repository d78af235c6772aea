/*
 * Three fixed ten-entry lists that callers draw from, either at random or by position.
 */
package com.renrofen.textstyle.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Short nickname decorations. Each call returns a new list, which the caller may change.
 */
public class WordLists {
    /**
     * None of the lists is empty, which RandomNameFragment.pick needs because it calls
     * nextInt(size).
     */
    public static ArrayList<String> getPrefixes() {
        return new ArrayList<>(Arrays.asList("\ua9c1", "\u2605", "\u300e", "\u3010", "\u265b", "\u0f3a",
                "\u2022", "x", "\u4e97", "\u2727"));
    }

    public static ArrayList<String> getSeparators() {
        return new ArrayList<>(Arrays.asList("_", ".", "\u2022", "\u2605", "\u2661", "~", "\u30c4", "x",
                "\u2727", "-"));
    }

    /**
     * Same length as getPrefixes: ten entries.
     */
    public static ArrayList<String> getSuffixes() {
        return new ArrayList<>(Arrays.asList("\ua9c2", "\u2605", "\u300f", "\u3011", "\u265b", "\u0f3b",
                "\u2022", "x", "\u4e97", "\u2727"));
    }
}
