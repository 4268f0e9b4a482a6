/*
 * Feeds a pager with support fragments, collecting the attach, add and detach calls of one pager
 * update into a single transaction that finishUpdate commits. setPrimaryItem moves menu visibility
 * and the user-visible hint to the current page only. Fragments are detached rather than removed,
 * so a page that comes back is found again by its tag.
 */
package com.dravivan.android.ui.components;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Stands for the support library's FragmentPagerAdapter on the androidx pager (ViewPager here): pages
 * support fragments of the given manager, each kept attached under its pager-and-position tag.
 */
public abstract class SupportFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primaryItem;

    public SupportFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Opened lazily and shared by every call until finishUpdate commits it.
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        // For example, container id 42 and position 3 give "android:switcher:42:3", the tag a
        // fragment detached earlier was added under.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            // getItem is only asked when no fragment has that tag, so it should return a new
            // fragment.
            fragment = getItem(position);
            transaction.add(container.getId(), fragment, tag);
        }
        // Pages other than the current one start hidden from the options menu and flagged as not
        // visible to the user.
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        // Detach drops the fragment's view but keeps it in the manager, which lets instantiateItem
        // reattach it later.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Nothing changes when the same page is reported again.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Committed synchronously so the page views exist when the pager matches them;
            // allowing state loss keeps a commit after the state was saved from throwing.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
