/*
 * Hosts a two-tab pager of downloads, with packs first and singles second; each tab is a
 * DownloadsFragment given its category through a "category" argument. Selecting a tab sends a
 * download_manager screen view with subcategory packs or singles, and the first build also sends
 * one for packs. refreshFragments rebuilds the whole pager and sets removeAllDownloadsClicked
 * while it does so, so selection callbacks raised during the rebuild are not tracked.
 * setUpViewPager clears the flag at its end.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.ViewPagerAdapter;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.ViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class DownloadManagerHolderFragment extends BaseFragment {

    private static final String discoverSingles = "DISCOVER_SINGLES";
    private static final String packGroup = "PACK_GROUP";
    private static final String minis = "MINIS";
    /**
     * Limits the initial packs screen view to one per fragment instance, even when
     * refreshFragments rebuilds the pager.
     */
    private boolean initialScreenViewSent = false;
    private ViewPagerAdapter adapter;
    private FontableTabLayout fontableTabLayout;
    private ViewPager viewPager;
    /**
     * True only while refreshFragments is rebuilding; setUpViewPager resets it as its last step.
     */
    private boolean removeAllDownloadsClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_holder, container, false);
    }

    @Override
    protected void bindUIElements(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.vp);
        fontableTabLayout = (FontableTabLayout) rootView.findViewById(R.id.fontable_tl);
    }

    @Override
    protected void setUpUIElements() {
        setUpViewPager(viewPager);
    }

    @Override
    protected void setUpListeners() {
        // The same field instance is added here and removed in tearDownListeners, so the removal
        // matches the registration.
        fontableTabLayout.a(tabLayoutOnTabSelectedListener);
    }

    @Override
    protected void tearDownListeners() {
        fontableTabLayout.b(tabLayoutOnTabSelectedListener);
    }

    private TabLayout.b_2 tabLayoutOnTabSelectedListener = new TabLayout.b_2() {
        @Override
        public void a(TabLayout.Tab tab) {
            String subcategory = null;
            // 0 maps to "packs" and 1 to "singles", matching the order in which setUpViewPager
            // adds the fragments. Any other value sends a null subcategory.
            switch (tab.e) {
                case 0:
                    subcategory = "packs";
                    break;
                case 1:
                    subcategory = "singles";
                    break;
            }
            if (!removeAllDownloadsClicked) {
                AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ScreenViewEvent("view", "static", "download_manager", subcategory));
            }
        }
    };

    private DownloadsFragment generateDownloadFragment(String downloadType) {
        Bundle b = new Bundle();
        // For example, PACK_GROUP yields a bundle with category set to PACK_GROUP, which becomes
        // the new fragment's arguments.
        b.putString("category", downloadType);
        DownloadsFragment downloadsFragment = new DownloadsFragment();
        downloadsFragment.setArguments(b);
        return downloadsFragment;
    }

    private void setUpViewPager(ViewPager viewPager) {
        // Each call builds a new adapter on the child fragment manager, replacing any earlier one.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(generateDownloadFragment(packGroup), getString(R.string.packs));
        adapter.addFragment(generateDownloadFragment(discoverSingles), getString(R.string.singles));

        viewPager.setAdapter(adapter);
        fontableTabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager has created the tabs, so getTabCount gives one tab per
        // added fragment, and each tab gets the view from adapter.getTabView at the same index.
        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            fontableTabLayout.a(i).a(adapter.getTabView(i));
        }

        fontableTabLayout.a(0).f.setSelected(true);

        // Matches tab 0 being the starting tab, since that tab's own selection is not relied on to
        // send the first packs view.
        if (!initialScreenViewSent) {
            AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ScreenViewEvent("view", "static", "download_manager", "packs"));
            initialScreenViewSent = true;
        }
        // Cleared last, after every rebuild step, so only selections made after the rebuild are
        // tracked.
        removeAllDownloadsClicked = false;
    }

    public void refreshFragments() {
        // Set before rebuilding so that tab callbacks fired during setUpViewPager send no screen
        // view.
        removeAllDownloadsClicked = true;
        setUpViewPager(viewPager);
    }
}
