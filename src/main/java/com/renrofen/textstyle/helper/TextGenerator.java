/*
 * Builds one string by repeating a text, with optional numbering and spacing.
 */
package com.renrofen.textstyle.helper;

public class TextGenerator {
    /**
     * The text count times. With addIndex each repeat starts with its number from 1, then it is
     * followed by a space with addSpace and by a line break with addNewLine.
     */
    public static String generate(String text, int count, boolean addSpace, boolean addNewLine,
                                  boolean addIndex) {
        StringBuilder builder = new StringBuilder();
        // A count of zero or less skips the loop and gives "". Example: generate("hi", 2, true,
        // false, true) is "1. hi 2. hi ", since the space and the break follow every repeat, the
        // last one too.
        for (int i = 1; i <= count; i++) {
            if (addIndex) {
                builder.append(i).append(". ");
            }
            builder.append(text);
            if (addSpace) {
                builder.append(' ');
            }
            if (addNewLine) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
