/*
 * Collects fragments together with their tab titles for a tabbed pager. addFragment appends to two
 * parallel lists, so a fragment and its title share one index. That index serves getItem,
 * getPageTitle and getTabView. getTabView builds a custom tab view that shows the title at a
 * position, with an optional text colour.
 */
package com.dravivan.android._oldarchitecture.adapters;

import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.dravivan.android.ui.components.SupportFragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dravivan.android.R;
import com.dravivan.android.AppContextHolder;
import com.dravivan.android.ui.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends SupportFragmentPagerAdapter {

    private final List<Fragment> mFragmentList      = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Adding to both lists together keeps them the same length, so getPageTitle never falls out of
     * step with getItem.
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
        // The stored instance is returned as is, never created fresh, so each position always maps
        // to the fragment that was added for it.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public View getTabView(int position) {
        // Uses the layout's default text colour, since a null colour skips the setTextColor call.
        return getTabView(position, null);
    }

    public View getTabView(int position, ColorStateList color) {
        // A new view is inflated on each call, with no parent and from the app-wide context, so
        // the caller must attach it to a tab itself.
        View v = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_textview);
        tv.setText(getPageTitle(position));
        if (color != null) tv.setTextColor(color);
        return v;
    }

}
