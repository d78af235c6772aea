/*
 * Lists strings in single-text rows. Tapping a row copies its displayed text to the clipboard,
 * shows a short toast and, when a ShareListener is set, also passes the item to that listener. One
 * Clipboard is chosen at construction and reused for every tap.
 */
package com.renrofen.textstyle.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.clipboard.Clipboard;
import com.renrofen.textstyle.clipboard.ClipboardFactory;

import java.util.ArrayList;

import vn.nickname.creator.free.R;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemViewHolder> {
    private Context context;
    protected LayoutInflater inflater;
    private Clipboard clipboard;

    /**
     * The caller's list itself is kept, not copied, so later changes to it show here only after
     * the caller notifies the adapter.
     */
    private ArrayList<String> items;

    private ShareListener shareListener;

    public TextItemAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Created once here and shared by every row's tap handler.
        clipboard = ClipboardFactory.create(context);

        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextItemViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses list_item_emoji, which must contain a TextView with the id text.
        return new TextItemViewHolder(inflater.inflate(R.layout.list_item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(final TextItemViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        final View.OnClickListener copyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as it is currently shown in the view, which onBindViewHolder set
                // from items.
                clipboard.copy(holder.textView.getText().toString());
                // The toast text is the action_copy string resource.
                Toast.makeText(context, R.string.action_copy, Toast.LENGTH_SHORT).show();
            }
        };

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap always copies; with no ShareListener set, that is all it does. The item is
                // looked up through holder.getAdapterPosition() when tapped, not from the position
                // captured at bind time.
                copyListener.onClick(v);
                if (shareListener != null) {
                    shareListener.onShare(items.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * Passing null turns off the share step, while taps still copy.
     */
    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }
}
