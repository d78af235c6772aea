/*
 * Holds a list of lookup tables, one per style, each indexed by a character's position in PLAIN.
 * The constructor builds the tables either from Unicode runs with fromBlocks or from a 26-letter
 * string with fromLetters. generate applies the tables in list order and returns one string per
 * style, and that order is what moveStyle changes.
 */
package com.renrofen.textstyle.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * Writes a text in each of its Unicode letter styles. A style maps the letters A-Z, a-z and, where
 * it has them, the digits 0-9; every other character passes through unchanged. moveStyle keeps
 * the order the user drags the rows into.
 */
public class StyleGenerator {
    /**
     * Index layout: 0-25 capitals, 26-51 small letters, 52-61 digits; fromBlocks and fromLetters
     * write by these offsets.
     */
    private static final String PLAIN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Each style holds, for each character of PLAIN, its styled form, or null to pass it through.
     */
    private final ArrayList<String[]> styles = new ArrayList<>();

    public StyleGenerator(Context context, int unused) {
        styles.add(fromBlocks(0x1D400, 0x1D41A, 0x1D7CE)); // bold
        styles.add(fromBlocks(0x1D434, 0x1D44E, 0, "h\u210e")); // italic
        styles.add(fromBlocks(0x1D468, 0x1D482, 0)); // bold italic
        styles.add(fromBlocks(0x1D49C, 0x1D4B6, 0, "B\u212c", "E\u2130", "F\u2131", "H\u210b",
                "I\u2110", "L\u2112", "M\u2133", "R\u211b", "e\u212f", "g\u210a", "o\u2134")); // script
        styles.add(fromBlocks(0x1D4D0, 0x1D4EA, 0)); // bold script
        styles.add(fromBlocks(0x1D56C, 0x1D586, 0)); // bold fraktur
        styles.add(fromBlocks(0x1D538, 0x1D552, 0x1D7D8, "C\u2102", "H\u210d", "N\u2115",
                "P\u2119", "Q\u211a", "R\u211d", "Z\u2124")); // double-struck
        styles.add(fromBlocks(0x1D5D4, 0x1D5EE, 0x1D7EC)); // sans-serif bold
        styles.add(fromBlocks(0x1D670, 0x1D68A, 0x1D7F6)); // monospace
        // Digit i gets 0x245F + i, so '1' is 0x2460; the "0" exception then replaces the '0' slot
        // filled from the run.
        styles.add(fromBlocks(0x24B6, 0x24D0, 0x245F, "0\u24ea")); // circled, its zero apart
        styles.add(fromBlocks(0xFF21, 0xFF41, 0xFF10)); // full-width
        // Upper and lower start at the same code point, so 'a' and 'A' both map to 0x1F130.
        styles.add(fromBlocks(0x1F130, 0x1F130, 0)); // squared capitals
        styles.add(fromLetters("\u1d00\u0299\u1d04\u1d05\u1d07\ua730\u0262\u029c\u026a\u1d0a\u1d0b\u029f\u1d0d"
                + "\u0274\u1d0f\u1d18\u01eb\u0280\ua731\u1d1b\u1d1c\u1d20\u1d21x\u028f\u1d22")); // small capitals
    }

    /**
     * A style whose capitals, small letters and digits run in Unicode from the given code points
     * (0 leaves the digits plain). Each exception is the plain
     * character followed by the one that Unicode puts outside the run.
     */
    private static String[] fromBlocks(int upper, int lower, int digits, String... exceptions) {
        String[] style = new String[PLAIN.length()];
        for (int i = 0; i < 26; i++) {
            // Character.toChars gives a surrogate pair for code points above 0xFFFF, so a styled
            // letter can be a String of length 2.
            style[i] = new String(Character.toChars(upper + i));
            style[26 + i] = new String(Character.toChars(lower + i));
        }
        // digits == 0 skips the loop, leaving slots 52-61 null so generate passes digits through.
        for (int i = 0; i < 10 && digits != 0; i++) {
            style[52 + i] = new String(Character.toChars(digits + i));
        }
        for (String exception : exceptions) {
            // The exception's first char must be in PLAIN, or indexOf gives -1 and the store
            // throws; the italic 'h' exception replaces slot 26 + 7 = 33.
            style[PLAIN.indexOf(exception.charAt(0))] = exception.substring(1);
        }
        return style;
    }

    /** A style that writes both cases of each letter as the given 26 characters. */
    private static String[] fromLetters(String letters) {
        String[] style = new String[PLAIN.length()];
        for (int i = 0; i < 26; i++) {
            // Both case slots share one string, and slots 52-61 stay null.
            style[i] = style[26 + i] = letters.substring(i, i + 1);
        }
        return style;
    }

    public ArrayList<String> generate(String text) {
        ArrayList<String> result = new ArrayList<>();
        for (String[] style : styles) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Lookup is per char, so a surrogate pair in the input is two chars outside PLAIN
                // and is copied as-is, like any other unmapped character.
                int index = PLAIN.indexOf(text.charAt(i));
                builder.append(index >= 0 && style[index] != null ? style[index] : text.charAt(i));
            }
            result.add(builder.toString());
        }
        return result;
    }

    /** Moves one style the way ResultAdapter.moveItem moves a row. */
    public void moveStyle(int fromPosition, int toPosition) {
        // The remove happens first, so toPosition is an index into the shortened list: moving 0 to
        // 2 in [A, B, C, D] gives [B, C, A, D].
        styles.add(toPosition, styles.remove(fromPosition));
    }
}
