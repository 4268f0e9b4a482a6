/*
 * A fragment pager backed by two parallel lists that addFragment fills with one fragment and one
 * title per call, in call order. getItem, getPageTitle and getCount read those lists by position.
 * getTabView inflates a custom tab view that shows a page's title, optionally tinted with a color
 * state list.
 */
package com.dravivan.android.adapters;

import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.ui.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Each call appends to both lists, so the call order sets the page position and the two lists
     * stay the same length.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    public View getTabView(final int position) {
        // Passes null colors, so the tab text keeps whatever color the layout gives it.
        return getTabView(position, null);
    }

    public View getTabView(final int position, ColorStateList colors) {
        View v =
                LayoutInflater.from(AppContextHolder.context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_textview);
        tv.setText(getPageTitle(position));

        if (colors != null) {
            tv.setTextColor(colors);
        }
        return v;
    }
}
