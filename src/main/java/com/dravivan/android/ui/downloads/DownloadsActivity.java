/*
 * Download manager screen with a series tab and a singles tab, each a DownloadsFragment; trial
 * users see a single page and no tab bar. Fragments ask for data through onPackGroupsRequest,
 * which starts the shared FetchUtils fetch. Its callbacks store the results. When the packs
 * complete, the stored pack groups are pushed on the UI thread to each fragment that is a
 * PacksReceiver. Download requests from the adapters mark sessions queued, save them and start
 * DownloadService. Progress updates are forwarded to each fragment that is a
 * DownloadProgressReceiver. The adapter's currentFragments array is how the activity reaches its
 * fragments.
 */
package com.dravivan.android.ui.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.network.GetPackGroupsTask;
import com.dravivan.android.network.GetPackTask;
import com.dravivan.android.network.GetPacksTask;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.ui.base.BaseDownloadServiceActivity;
import com.dravivan.android.ui.base.DownloadProgressReceiver;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.packs.PacksReceiver;
import com.dravivan.android.ui.toast.BaseToast;
import com.dravivan.android.utils.FetchUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.Button;
import com.dravivan.android.ui.FontableTabLayout;
import hs.TextView;

import java.util.List;
import java.util.Locale;

public class DownloadsActivity extends BaseDownloadServiceActivity implements
        DownloadsFragment.OnFragmentInteractionListener, FetchUtils.FetchedListener {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide fragments for each of the sections. We use a {@link FragmentPagerAdapter}
     * derivative, which will keep every loaded fragment in memory. If this becomes too memory intensive, it may be best to switch to a {@link
     * android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    private FontableTabLayout tabLayout;
    private View tabShadow;
    private View noTabShadow;

    /**
     * Set from the "menuNav" intent extra; when true, the downloads button in the navigation menu
     * is drawn as active.
     */
    private boolean menuNav = false;
    private boolean loadedPackGroupsOnline = false;
    private boolean loadedPacksOnline = false;

    private List<Pack> mPacks;
    /**
     * Set when the pack groups fetch completes; sendPackGroups sends whatever it holds when the
     * packs fetch completes.
     */
    private List<PackGroup> mPackGroups;
    private GetPackGroupsTask mPackGroupsTask;
    private GetPacksTask mPacksTask;
    private LoadingDialog mLoadingDialog;
    private FetchUtils fetcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FetchUtils is shared and holds one listener. It is set here and in onResume, and cleared
        // in onPause and onDestroy, so no callbacks reach this screen after those.
        fetcher = FetchUtils.getInstance();
        fetcher.setOnEventListener(this);

        setContentView(R.layout.activity_downloads);

        tabLayout = (FontableTabLayout) findViewById(R.id.tabs);
        tabShadow = findViewById(R.id.tab_shadow);
        noTabShadow = findViewById(R.id.tab_shadow_no_tabs);

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Tabs are built from the adapter's count and titles; the loop below then gives each tab
        // the custom view from getTabView.
        tabLayout.setupWithViewPager(mViewPager);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(mSectionsPagerAdapter.getTabView(i));

        }

        // The first tab's custom view is marked selected, so it shows its selected state before
        // the user taps anything.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);

        // For trial users the tab bar is hidden and the no-tabs shadow is shown, matching the
        // single page the adapter reports.
        if (UserUtils.isTrialUser()) {
            tabLayout.setVisibility(View.GONE);
            noTabShadow.setVisibility(View.VISIBLE);
        } else {

            tabShadow.setVisibility(View.VISIBLE);
        }

        if (UserUtils.isV1User()) {
            setHasHelp(R.layout.help_downloads_v1);
        } else {
            setHasHelp(R.layout.help_downloads);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            menuNav = extras.getBoolean("menuNav");
        }

        if (menuNav) {
            Button

                    button = (Button) findViewById(R.id.nav_menu_downloads);
            // The menu button may be absent from this layout, so it is styled only when found.
            if (button != null) {
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nav_active));
            }
        }

        TrackerUtils.send("/downloadManager");

    }

    @Override
    protected void onResume() {
        super.onResume();
        fetcher.setOnEventListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fetcher.setOnEventListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fetcher.setOnEventListener(null);
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by page position and filled in getItem. An entry stays null until the pager asks
         * for that page. FragmentPagerAdapter calls getItem only when its FragmentManager has no
         * fragment for the page, so a fragment it restores is not recorded here.
         */
        private Fragment[] currentFragments = new Fragment[2];
        private int lastCount = 0;

        public SectionsPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        public Fragment getCurrentFragment(int position) {

            // There is no bounds check; only positions 0 and 1 fit the array.
            return currentFragments[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 creates the fragment with false and any other position with true; the
            // titles name these tabs series and singles.
            switch (position) {
                case 0:
                    currentFragments[position] = DownloadsFragment.newInstance(false);

                    return currentFragments[position];
                default:
                    currentFragments[position] = DownloadsFragment.newInstance(true);

                    return currentFragments[position];
            }
        }

        @Override
        public int getCount() {

            // On a change of user type the previous count is returned while the adapter is notified
            int pageCount = 2;
            if (UserUtils.isTrialUser()) {
                if (lastCount == 2) {
                    lastCount = 1;
                    notifyDataSetChanged();
                } else {
                    lastCount = 1;
                    pageCount = 1;
                }
            } else {
                if (lastCount == 1) {
                    lastCount = 2;
                    notifyDataSetChanged();
                    pageCount = 1;
                } else {
                    lastCount = 2;
                }
            }

            return pageCount;
        }

        public View getTabView(int position) {

            // The view is inflated with no parent, since the tab layout attaches it when it is set
            // as the custom view.
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_v1, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_textview);
            tv.setText(getPageTitle(position));
            return v;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The default locale is used for upper-casing the titles.
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:

                    return getString(R.string.title_series).toUpperCase(l);
                case 1:

                    return getString(R.string.title_singles).toUpperCase(l);
            }
            // Positions other than 0 and 1 have no title.
            return null;
        }
    }

    @Override
    protected void updateDownloadProgress(String sessionId, String packId, int progress) {

        // Pages whose fragment has not been created yet are skipped.
        for (int i = 0, size = mSectionsPagerAdapter.getCount(); i < size; i++) {
            Fragment f = mSectionsPagerAdapter.getCurrentFragment(i);
            if (f != null) {
                if (f instanceof DownloadProgressReceiver) {
                    ((DownloadProgressReceiver) f).updateDownloadProgress(sessionId, packId, progress);
                }
            }
        }
    }

    @Override
    public void onDownloadRequest(Pack pack, final SinglesDownloadsAdapter.PackViewHolder viewHolder) {

        // With no good connection, only a toast is shown and no request is made.
        if (!NetworkUtils.hasGoodConnection()) {

            BaseToast.newInstance(R.layout.toast_no_internet, R.string.message_reminder_no_connection_download, Toast.LENGTH_SHORT);
        } else {
            new GetPackTask(pack.getPackId(), new GetPackTask.Callback() {
                @Override
                public void success(Pack pack) {

                    // The full pack is fetched first; its first session is set up with the pack's
                    // default length, ordinal 0 and uncompleted status.
                    Session session = pack.getSessions().iterator().next();
                    session.setDuration(pack.getDefaultLength());
                    session.setOrdinalNumber(0);
                    session.setPack(pack);
                    session.setSessionStatus(Session.Status.UNCOMPLETED);

                    // For kids items, the view holder's session and duration are used instead. The
                    // ordinal comes from the last character of the session name only: a name
                    // ending in "3" gives 3.
                    if (viewHolder.isKids) {
                        session = viewHolder.session;
                        int ordinalNumber = Integer.valueOf(viewHolder.session.getName().substring(viewHolder.session.getName().length() - 1));
                        session.setOrdinalNumber(ordinalNumber);  //correct ordinal number here
                        session.setDuration(viewHolder.duration);
                    }

                    // A session that is already offline is not queued again; it is reported as 100
                    // percent downloaded.
                    if (!session.isOffline()) {
                        session.setDownloadQueued(true);
                        session.save();
                        startDownloading();
                        viewHolder.progress.setProgress(Constants.PROGRESS_DOWNLOAD_START);
                    } else {
                        updateDownloadProgress(session.getSessionId(), pack.getPackId(), 100);
                    }
                }

                @Override
                public void fail(ApiError error) {

                    ((BaseActivityInterface) Globals.iActivity).showError(error);
                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                }
            });
        }

    }

    @Override
    public void onDownloadRequest(Session session, SeriesDownloadsAdapter.SessionViewHolder viewHolder) {

        // The session is marked queued and saved before the connection check, so it stays queued
        // even when the toast is shown and no download starts.
        session.setDownloadQueued(true);
        session.save();
        if (!NetworkUtils.hasGoodConnection()) {
            BaseToast.newInstance(R.layout.toast_no_internet, R.string.message_reminder_no_connection_download, Toast.LENGTH_SHORT);
        } else {
            viewHolder.progress.setProgress(Constants.PROGRESS_DOWNLOAD_START);
            startDownloading();
        }

    }

    private void startDownloading() {

        DownloadService.startService();
    }

    @Override
    public void onFetchPackGroupsApiCallStart() {
        // The progress indicator shown here is hidden when the packs complete or either fetch
        // fails.
        showProgress(true);
    }

    @Override
    public void onFetchPackGroupsComplete(List<PackGroup> packGroups, boolean apiCalled) {
        mPackGroups = packGroups;
    }

    @Override
    public void onFetchPackGroupsFail(ApiError error) {

        showProgress(false);
    }

    @Override
    public void onFetchPacksApiCallStart() {

    }

    @Override
    public void onFetchPacksComplete(List<Pack> packs, boolean apiCalled) {
        mPacks = packs;
        // runOnUiThread runs the fragment update on the main thread; if the call is already on the
        // main thread, it runs immediately.
        runOnUiThread(new Runnable() {
            public void run() {
                sendPackGroups(mPackGroups);
            }
        });
        showProgress(false);

    }

    @Override
    public void onFetchPacksFail(ApiError error) {

        showProgress(false);
    }

    /**
     * API data loading routines
     */

    @Override
    public void onPackGroupsRequest() {
        // This starts the pack groups fetch and then the packs fetch; results arrive through the
        // FetchedListener callbacks above.
        fetcher.fetchPackGroupAndPacks();
    }

    public void onApiError(ApiError error) {
       showError(error);
    }

    private void sendPackGroups(List<PackGroup> packGroups) {

        for (int i = 0, size = mSectionsPagerAdapter.getCount(); i < size; i++) {
            Fragment f = mSectionsPagerAdapter.getCurrentFragment(i);
            if (f != null) {
                if (f instanceof PacksReceiver) {
                    ((PacksReceiver) f).onPackGroupsReceived(packGroups);
                }
            }
        }
    }

    @Override
    public void finish() {

        super.finish();
        // The download manager settings event is tracked each time the screen finishes.
        TrackerUtils.localyticsSettings(getString(R.string.localytics_download_manager), null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 3 closes this screen as well, request code 2 is consumed with no action,
        // and any other code goes to the base class.
        switch (requestCode) {
            case 2:

                break;
            case 3:

                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
