/*
 * Notified of each drag step that ResultAdapter forwards from DragCallback.
 */
package com.renrofen.textstyle.ui;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);
}
