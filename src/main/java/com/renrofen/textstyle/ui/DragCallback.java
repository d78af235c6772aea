package com.renrofen.textstyle.ui;

import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.m;

/**
 * Passes drag events to an ItemDragListener. The listener must not be null, because y and z call
 * it without a check.
 */
public class DragCallback extends g_2.f_2 {
    private ItemDragListener listener;

    public DragCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public boolean r() {
        return true;
    }

    @Override
    public void B(m.d0 viewHolder, int direction) {
    }

    @Override
    public int k(m recyclerView, m.d0 viewHolder) {
        // Drag up and down only, no swipe
        return g_2.f_2.t(3, 0);
    }

    @Override
    public boolean y(m recyclerView, m.d0 viewHolder, m.d0 target) {
        // Always accepts the move after forwarding it.
        listener.moveItem(viewHolder.j(), target.j());
        return true;
    }

    @Override
    public void z(m recyclerView, m.d0 viewHolder, int fromPos, m.d0 target, int toPos, int x, int y) {
        // Base behaviour runs before the listener hears about the move.
        super.z(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        listener.onItemMoved(fromPos, toPos);
    }
}
