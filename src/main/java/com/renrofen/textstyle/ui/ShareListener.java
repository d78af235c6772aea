package com.renrofen.textstyle.ui;

/**
 * Receives the text of a tapped item and is optional for TextItemAdapter.
 */
public interface ShareListener {
    void onShare(String text);
}
