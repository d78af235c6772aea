/*
 * Lets the user reorder RecyclerView rows by long-press dragging up or down, with swiping turned
 * off. At each step of a drag, onMove first calls moveItem with the two adapter positions. Because
 * onMove returns true, the helper then calls onMoved, which runs the default handling in super and
 * then reports the same step through onItemMoved.
 */
package com.renrofen.textstyle.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes drag events to an ItemDragListener. The listener must not be null, because onMove and onMoved call
 * it without a check.
 */
public class DragCallback extends ItemTouchHelper.Callback {
    private ItemDragListener listener;

    public DragCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Never reached, because getMovementFlags gives no swipe directions and isItemViewSwipeEnabled
     * returns false.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag up and down only, no swipe
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was made, which is what leads to the
        // onMoved call.
        return true;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        listener.onItemMoved(fromPos, toPos);
    }
}
