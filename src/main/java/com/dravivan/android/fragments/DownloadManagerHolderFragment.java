/*
 * Shows downloads in a two-tab pager for packs and singles, each tab a DownloadsFragment given a
 * category argument. onCreateView binds the views, builds the pager and registers the tab
 * listener, which sends a download_manager screen view naming the tab. The first build for each
 * instance also sends one screen view for packs. refreshFragments rebuilds the pager with new
 * fragments while removeAllDownloadsClicked is set, so tab events raised during that rebuild go
 * untracked, and the flag is cleared when the rebuild finishes.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.ViewPagerAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.FragmentDownloadHolderBinding;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.FontableTabLayout;
import com.dravivan.android.ui.ViewPager;

public class DownloadManagerHolderFragment extends BaseFragment {


    private FragmentDownloadHolderBinding fragmentDownloadsBinding;
    private ViewPager downloadsViewpager;
    private FontableTabLayout tabLayout;
    private ViewPagerAdapter adapter;
    /**
     * Category keys passed to each DownloadsFragment as its "category" argument.
     */
    private static final String packGroup = "PACK_GROUP";
    private static final String discoverSingles = "DISCOVER_SINGLES";
    private static final String minis = "MINIS";
    /**
     * True only while refreshFragments rebuilds the pager; setUpViewPager clears it at its end.
     */
    private boolean removeAllDownloadsClicked;
    /**
     * Limits the initial packs screen view to one per fragment instance, even across refreshes.
     */
    private boolean initialScreenViewSent = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDownloadsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_holder, container, false);
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
        // Must run before setUpViewPager and setListeners, which read the fields it assigns.
        bindUIElements(fragmentDownloadsBinding.root);
        setUpViewPager(downloadsViewpager);
        setListeners();

        return fragmentDownloadsBinding.root;
    }



    @Override
    protected void bindUIElements(View rootView) {
        downloadsViewpager = fragmentDownloadsBinding.viewPager;
        tabLayout = fragmentDownloadsBinding.tabLayout;
    }

    @Override
    protected void setListeners() {
        tabLayout.a(new TabLayout.b_2() {
            @Override
            public void a(final TabLayout.e_2 tab) {

                int index = tab.e;
                String collectionPage = null;
                // The indexes match the add order in setUpViewPager; any other index would send a
                // null page name.
                switch (index) {
                    case 0:
                        collectionPage = "packs";
                        break;
                    case 1:
                        collectionPage = "singles";
                        break;
                }
                if (!removeAllDownloadsClicked) {
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(), new ScreenViewEvent(
                            "view",
                            "static",
                            "download_manager",
                            collectionPage
                    ));
                }
            }
        });
    }

    /**
     * Each call makes a new fragment, so a refresh replaces both tabs rather than reusing them.
     */
    private DownloadsFragment generateDownloadFragment(String key) {
        Bundle args = new Bundle();
        args.putString("category", key);
        DownloadsFragment downloadsFragment = new DownloadsFragment();
        downloadsFragment.setArguments(args);
        return downloadsFragment;
    }
    private void setUpViewPager(ViewPager viewPager) {

        // Replaced on every call, so a refresh drops the previous adapter and its fragments.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(generateDownloadFragment(packGroup), getString(R.string.packs));
        adapter.addFragment(generateDownloadFragment(discoverSingles), getString(R.string.singles));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.e_2 tab = tabLayout.a(i);
            tab.a(adapter.getTabView(i));
        }

        // Always index 0, whichever tab was open before a refresh.
        tabLayout.a(0).f.setSelected(true);

        if (!initialScreenViewSent) {
            AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(), new ScreenViewEvent(
                    "view",
                    "static",
                    "download_manager",
                    "packs"
            ));
            initialScreenViewSent = true;
        }
        // Cleared last, after the rebuild, so the user's later tab changes are tracked again.
        removeAllDownloadsClicked = false;
    }

    public void refreshFragments(){
        removeAllDownloadsClicked = true;
        setUpViewPager(downloadsViewpager);
    }
}
