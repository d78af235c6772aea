package com.renrofen.textstyle.ui;

import android.content.Context;

import b.j.a.m;

import com.renrofen.textstyle.fragment.BigTextFragment;
import com.renrofen.textstyle.fragment.ascii.AsciiFragment;

import vn.nickname.creator.free.R;

public class BigTextPagerAdapter extends m {

    /**
     * Order must match p(). Index 0 titles BigTextFragment and index 1 titles AsciiFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.tab_big_text,
            R.string.tab_ascii
    };

    private final Context context;

    public BigTextPagerAdapter(Context context, b.j.a.i fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public b.j.a.d_2 p(int position) {
        // Any position other than 0 gets AsciiFragment. c() limits positions to the length of
        // TITLE_IDS.
        if (position == 0) {
            return new BigTextFragment();
        } else {
            return new AsciiFragment();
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
