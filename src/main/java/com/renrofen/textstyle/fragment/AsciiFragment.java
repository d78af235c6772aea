/*
 * Shows a tabbed pager: once the layout is inflated, a RepeaterPagerAdapter fills the ViewPager
 * and the TabLayout builds its tabs from that pager.
 */
package com.renrofen.textstyle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrofen.textstyle.ui.RepeaterPagerAdapter;

import vn.nickname.creator.free.R;

public class AsciiFragment extends BaseFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        RepeaterPagerAdapter adapter = new RepeaterPagerAdapter(getActivity(), getChildFragmentManager());
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The adapter is set before setupWithViewPager runs, so the tabs can be created from it.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_ascii, container, false);
    }
}
