package com.renrofen.textstyle.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrofen.textstyle.fragment.BigTextFragment;
import com.renrofen.textstyle.fragment.AsciiFragment;

import vn.nickname.creator.free.R;

public class BigTextPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match getItem(). Index 0 titles BigTextFragment and index 1 titles AsciiFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.tab_big_text,
            R.string.tab_ascii
    };

    private final Context context;

    public BigTextPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets AsciiFragment. getCount() limits positions to the length of
        // TITLE_IDS.
        if (position == 0) {
            return new BigTextFragment();
        } else {
            return new AsciiFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLE_IDS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(TITLE_IDS[position]);
    }
}
