package com.renrofen.textstyle.ui;

import android.content.Context;

import b.j.a.m;

import com.renrofen.textstyle.fragment.text.CountTextFragment;
import com.renrofen.textstyle.fragment.text.RepeatTextFragment;

import vn.nickname.creator.free.R;

public class RepeaterPagerAdapter extends m {

    /**
     * Order must match p(). text_repeater titles RepeatTextFragment and blank_msg titles
     * CountTextFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.text_repeater,
            R.string.blank_msg
    };

    private final Context context;

    public RepeaterPagerAdapter(Context context, b.j.a.i fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public b.j.a.d_2 p(int position) {
        // Any position but 0 gets CountTextFragment. c() yields 2, so a new tab needs the array
        // and the branches extended.
        if (position == 0) {
            return new RepeatTextFragment();
        } else {
            return new CountTextFragment();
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
