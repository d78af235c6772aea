package com.renrofen.textstyle.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrofen.textstyle.fragment.text.CountTextFragment;
import com.renrofen.textstyle.fragment.text.RepeatTextFragment;

import vn.nickname.creator.free.R;

public class RepeaterPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match getItem(). text_repeater titles RepeatTextFragment and blank_msg titles
     * CountTextFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.text_repeater,
            R.string.blank_msg
    };

    private final Context context;

    public RepeaterPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position but 0 gets CountTextFragment. getCount() yields 2, so a new tab needs the array
        // and the branches extended.
        if (position == 0) {
            return new RepeatTextFragment();
        } else {
            return new CountTextFragment();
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
