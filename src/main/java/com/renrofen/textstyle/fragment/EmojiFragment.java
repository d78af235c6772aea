/*
 * Shows a fixed set of text emoticons in a two-column grid. The RecyclerView is built in code
 * rather than inflated, so it is the fragment's whole view, and TextItemAdapter supplies the
 * cells.
 */
package com.renrofen.textstyle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.ui.TextItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import vn.nickname.creator.free.R;

/**
 * Grid of text emoticons; tapping one copies it.
 */
public class EmojiFragment extends BaseFragment {
    private static final String[] EMOTICONS = {
            "(\u25d5\u203f\u25d5)", "\u0295\u2022\u1d25\u2022\u0294", "\u00af\\_(\u30c4)_/\u00af",
            "(\u256f\u00b0\u25a1\u00b0)\u256f\ufe35 \u253b\u2501\u253b", "\u0ca0_\u0ca0",
            "(\u3065\uff61\u25d5\u203f\u203f\u25d5\uff61)\u3065", "(\uff61\u2665\u203f\u2665\uff61)",
            "(\u273f\u25e0\u203f\u25e0)", "(=^\uff65\u03c9\uff65^=)", "(\u00ac\u203f\u00ac)",
            "\u1566(\u00f2_\u00f3\u02c7)\u1564", "(\u2022_\u2022)", "( \u02d8 \u00b3\u02d8)\u2665",
            "(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07", "\u30fd(\u00b4\u25bd`)/", "(T_T)",
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated and setupView is never called, so touching the grid does not hide
        // the keyboard.
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Arrays.asList is fixed-size and writes through to EMOTICONS; copying it gives the
        // adapter its own resizable list.
        TextItemAdapter adapter = new TextItemAdapter(getActivity(), new ArrayList<>(Arrays.asList(EMOTICONS)));
        grid.setAdapter(adapter);
        return grid;
    }
}
