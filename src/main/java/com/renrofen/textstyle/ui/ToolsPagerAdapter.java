package com.renrofen.textstyle.ui;

import android.content.Context;

import b.j.a.m;

import com.renrofen.textstyle.fragment.EmojiFragment;
import com.renrofen.textstyle.fragment.NumberFragment;
import com.renrofen.textstyle.fragment.RandomNameFragment;
import com.renrofen.textstyle.fragment.SymbolFragment;

import vn.nickname.creator.free.R;

public class ToolsPagerAdapter extends m {

    /**
     * Order must match p(): tab_name for NumberFragment, tab_random for RandomNameFragment,
     * tab_emoji for EmojiFragment and tab_symbol for SymbolFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.tab_name,
            R.string.tab_random,
            R.string.tab_emoji,
            R.string.tab_symbol
    };

    private final Context context;

    public ToolsPagerAdapter(Context context, b.j.a.i fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public b.j.a.d_2 p(int position) {
        // Positions 3 and above all get SymbolFragment. c() returns 4, so a new tab needs both
        // this array and these branches extended.
        if (position == 0) {
            return new NumberFragment();
        } else if (position == 1) {
            return new RandomNameFragment();
        } else if (position == 2) {
            return new EmojiFragment();
        } else {
            return new SymbolFragment();
        }
    }

    @Override
    public int c() {
        return TITLE_IDS.length;
    }

    @Override
    public CharSequence e(int position) {
        return context.getResources().getString(TITLE_IDS[position]);
    }
}
