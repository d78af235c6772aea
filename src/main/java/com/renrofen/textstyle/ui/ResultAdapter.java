/*
 * Shows a list of result strings in a row layout chosen by the caller, each with a 1-based index,
 * and lets rows be copied, shared and reordered by dragging. The adapter keeps its own list,
 * filled by setItems or appendItems. As the ItemDragListener for DragCallback, it swaps entries in
 * that list step by step and forwards each step to an optional ItemMoveListener. Copying goes
 * through ClipboardFactory and then notifies the ResultCallback; sharing goes through
 * ClipboardHelper.
 */
package com.renrofen.textstyle.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.helper.ClipboardHelper;
import com.renrofen.textstyle.view.EqualWidthHeightTextView;

import java.util.ArrayList;
import java.util.Collections;

import vn.nickname.creator.free.R;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> implements ItemDragListener {
    private ResultCallback callback;
    private Context context;
    private int layoutRes;
    /**
     * Owned by the adapter: setItems and appendItems copy entries into it, so the caller's list is
     * never stored.
     */
    private ArrayList<String> items = new ArrayList<>();
    private LayoutInflater inflater;
    private ItemMoveListener moveListener;

    public ResultAdapter(Context context, int layoutRes,
                         ResultCallback callback) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutRes = layoutRes;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole content and redraws every row; passing an empty list clears the view.
     */
    public void setItems(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing entries, but still redraws every row.
     */
    public void appendItems(ArrayList<String> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setMoveListener(ItemMoveListener listener) {
        moveListener = listener;
    }

    /**
     * Does nothing when no ItemMoveListener has been set.
     */
    public void onItemMoved(int fromPosition, int toPosition) {
        if (moveListener != null) {
            moveListener.onItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Moves the entry at fromPosition to toPosition by adjacent swaps, shifting the entries
     * between them by one place; for example, moving from 1 to 3 in [a,b,c,d] swaps 1 with 2 and
     * then 2 with 3, giving [a,c,d,b]. When both positions are equal, no swap is made.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; --i) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Reports a single move, so RecyclerView can animate this step without rebinding every
        // row.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Notified after a row's text has been put on the clipboard.
     */
    public interface ResultCallback {
        void onItemCopied();
    }

    /**
     * Views are looked up by id; the copy and share buttons may be missing from the layout and are
     * then null, while txt_result and tvIdx are used without a check.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        View copyButton;
        View shareButton;
        EqualWidthHeightTextView indexView;

        ResultViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txt_result);
            copyButton = itemView.findViewById(R.id.btn_copy);
            shareButton = itemView.findViewById(R.id.btn_share);
            indexView = itemView.findViewById(R.id.tvIdx);
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(inflater.inflate(layoutRes, parent, false));
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // The string is captured here, so the click handlers act on the item that was bound at
        // this time.
        final String item = items.get(position);
        holder.text.setText(items.get(position));

        // Row numbers start at 1, so position 0 shows "1".
        holder.indexView.setText(String.format("%d", position + 1));

        if (holder.shareButton != null) {
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardHelper.share(item, context);
                }
            });
        }

        if (holder.copyButton != null) {
            holder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new Clipboard is created on every tap, and the callback is optional.
                    ClipboardFactory.create(context).copy(item);
                    if (callback != null) {
                        callback.onItemCopied();
                    }
                }
            });
        }
    }
}
