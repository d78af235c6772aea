package com.renrofen.textstyle.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrofen.textstyle.fragment.EmojiFragment;
import com.renrofen.textstyle.fragment.NumberFragment;
import com.renrofen.textstyle.fragment.RandomNameFragment;
import com.renrofen.textstyle.fragment.SymbolFragment;

import vn.nickname.creator.free.R;

public class ToolsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match getItem(): tab_name for NumberFragment, tab_random for RandomNameFragment,
     * tab_emoji for EmojiFragment and tab_symbol for SymbolFragment.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.tab_name,
            R.string.tab_random,
            R.string.tab_emoji,
            R.string.tab_symbol
    };

    private final Context context;

    public ToolsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 3 and above all get SymbolFragment. getCount() returns 4, so a new tab needs both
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
    public int getCount() {
        return TITLE_IDS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(TITLE_IDS[position]);
    }
}
