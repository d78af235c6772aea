/*
 * Receives drag steps from DragCallback: moveItem reorders the data and onItemMoved reports the
 * step.
 */
package com.renrofen.textstyle.ui;

public interface ItemDragListener {
    void onItemMoved(int fromPosition, int toPosition);
    void moveItem(int fromPosition, int toPosition);
}
