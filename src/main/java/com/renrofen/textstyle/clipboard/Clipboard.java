/*
 * Contract for putting a piece of text onto the system clipboard.
 */
package com.renrofen.textstyle.clipboard;

public interface Clipboard {
    void copy(CharSequence text);
}
