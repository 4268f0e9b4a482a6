/*
 * Builds the profile screen: a header with avatar, user name and settings button sits above a
 * two-tab pager. Page 0 is the stats fragment and page 1 is a journey fragment picked by an
 * experiment variation. onCreate reads the subscriber flag before any view exists. onCreateView
 * then binds views, wires listeners, builds the pager and applies the stored page, in that order,
 * since each step reads fields the earlier one set. Tooltips for the screen and for the journey
 * tab are gated on SessionManager flags, and each pass writes a flag into the "preferences" store.
 */
package com.dravivan.android.fragments;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.SettingsActivity;
import com.dravivan.android.adapters.ViewPagerAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.ProfileFragmentBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.journeytimeline.JourneyTimelineFragment;
import com.dravivan.android.journeytimeline.JourneyTimelinePresenter;
import com.dravivan.android.ui.FontableTabLayout;
import com.dravivan.android.ui.HSTooltip;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.ViewPager;
import com.dravivan.android.utils.DateUtils;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import io.realm.bp;
import io.realm.cc;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfileFragment extends BaseFragment {

    private static String TAG = ProfileFragment.class.getSimpleName();
    public static final String STATS_TAG = "stats";
    public static final String JOURNEY_TAG = "journey";
    /**
     * Page indexes match the order in which setUpViewPager adds fragments: stats first, journey
     * second, so case 1 in onPageSelected is the journey page.
     */
    public static final int STATS_PAGE = 0;
    public static final int JOURNEY_PAGE = 1;

    /**
     * Child fragments are kept in fields so a recreated view reuses the same instances;
     * setUpViewPager only builds one when its field is still null.
     */
    private ProfileProgressFragment profileProgressFragment;
    private ProfileTimelineHolderFragment profileTimelineFragment;

    private FontableTabLayout tabLayout;
    private ViewPager profileViewpager;
    private ImageView imgProfile;
    private ImageView btnSettings;
    private TextView txtUserName;
    private ImageView btnRealm;

    /**
     * Page to show. setPage can set it before the pager exists, and onCreateView applies it again
     * each time the view is built.
     */
    private int currentPage = STATS_PAGE;

    /**
     * Avatar drawables in order. A stored avatar value n maps to entry n - 1, so only values 1 to
     * 6 resolve; any other value throws IndexOutOfBoundsException in setUserProfileImage.
     */
    private Integer[] mImageResources = {
            com.dravivan.android.R.drawable.profile_1,
            com.dravivan.android.R.drawable.profile_2,
            com.dravivan.android.R.drawable.profile_3,
            com.dravivan.android.R.drawable.profile_4,
            com.dravivan.android.R.drawable.profile_5,
            com.dravivan.android.R.drawable.profile_6
    };
    private ArrayList<Integer> mImages = new ArrayList<>();
    private ProfileFragmentBinding fragmentProfileBinding;
    private JourneyTimelineFragment journeyTimelineFragment;
    /**
     * Computed once in onCreate and handed to the journey timeline presenter when that variant is
     * built.
     */
    private boolean isSubscriber;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JSONTokenObject token = ConnectionInterface.getInstance().getToken();
        // A missing token counts as not subscribed, so the flag is false instead of the call
        // throwing.
        isSubscriber = token != null && token.isSubscriber();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        //Set status bar color
        setStatusbarColor(ContextCompat.getColor(getContext(), com.dravivan.android.R.color.actionbar_color_white));

        // Must run first: setListeners, setUpViewPager and setPage all read the view fields it
        // assigns from the binding.
        bindUIElements(fragmentProfileBinding.getRoot());
        setListeners();
        // The adapter is set before setPage, so the posted setCurrentItem has pages to move to.
        setUpViewPager(profileViewpager);
        setPage(currentPage);
        // Appended on every view creation, so after a recreation the list holds the six ids more
        // than once. Lookups only use indexes 0 to 5, whose entries stay the same.
        mImages.addAll(Arrays.asList(mImageResources));
        setUserProfileImage();

        ArrayList<String> title = new ArrayList<>();
        ArrayList<String> body = new ArrayList<>();
        title.clear();
        body.clear();

        // Picks the tooltip text. New-user arrays are used when the user is new and has not seen
        // them; otherwise old-user arrays are used when those are unseen. If neither case holds,
        // both lists stay empty.
        if (!SessionManager.isNewUserProgressShown() && SessionManager.isNewUser()) {
            String[] s = getResources().getStringArray(com.dravivan.android.R.array.nu_progress_title);
            String[] k = getResources().getStringArray(com.dravivan.android.R.array.nu_progress_body);

            title.addAll(Arrays.asList(s));
            body.addAll(Arrays.asList(k));
        } else if (!SessionManager.isOldUserProgressShown()) {
            String[] s = getResources().getStringArray(com.dravivan.android.R.array.ou_progress_title);
            String[] k = getResources().getStringArray(com.dravivan.android.R.array.ou_progress_body);

            title.addAll(Arrays.asList(s));
            body.addAll(Arrays.asList(k));
        }

        // Shown only when both flags are unset. Trace: a new user whose old-user flag is already
        // set gets the new-user lists filled but no tooltip, while an old user with both flags
        // unset sees the old-user text.
        if (!SessionManager.isNewUserProgressShown() && !SessionManager.isOldUserProgressShown()) {
            new HSTooltip()
                    .setTitle(title)
                    .setBody(body)
                    .show(getFragmentManager(), "tt_progress");

        }
        // Written on every view creation, whether or not a tooltip appeared, to the flag that
        // matches the user type.
        if (SessionManager.isNewUser()) {
            AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("nu_progress", true).apply();
        } else {
            AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("ou_progress", true).apply();
        }


        return fragmentProfileBinding.getRoot();
    }

    /**
     * Ignores parentView and reads every view from the binding, so fragmentProfileBinding must be
     * assigned before this runs.
     */
    @Override
    protected void bindUIElements(final View parentView) {
        //Bind UI elements
        profileViewpager = fragmentProfileBinding.viewPager;
        tabLayout = fragmentProfileBinding.tabLayout;
        imgProfile = fragmentProfileBinding.profileHeader.profileImage;
        btnSettings = fragmentProfileBinding.profileHeader.settingsButton;
        txtUserName = fragmentProfileBinding.profileHeader.userName;
        btnRealm = fragmentProfileBinding.profileHeader.realmButton;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("profile_nav", "profile"));
        // Hidden on every resume, whatever visibility the layout gave it.
        btnRealm.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Started through the fragment with request code 20, so any result is delivered to
                // this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), SettingsActivity.class), 20);
            }
        });
        btnRealm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openRealmBrowser();
            }
        });
        // Each name part is capitalized separately and joined by one space. Because this sits in
        // setListeners, it runs once per view creation.
        txtUserName.setText(ViewUtils.capitalize(SessionManager.getCurrentUser().firstName) + " " + ViewUtils.capitalize(SessionManager.getCurrentUser().lastName));

        profileViewpager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            //Tracking screen view for timeline view.
            @Override
            public void onPageSelected(final int position) {
                // Only the journey page at index 1 does work; selecting the stats page does
                // nothing here.
                switch(position) {
                    case 1:
                        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("profile_nav", "my_journey"));
                        ArrayList<String> title = new ArrayList<>();
                        ArrayList<String> body = new ArrayList<>();
                        title.clear();
                        body.clear();

                        // Same selection as the screen tooltip. Here, though, newness comes from
                        // ConnectionInterface's user instead of SessionManager, and the tooltip is
                        // tagged tt_journey.
                        if (!SessionManager.isNewUserJourneyShown() && ConnectionInterface.getInstance().getUser().isNewUser()) {
                            String[] s = getResources().getStringArray(com.dravivan.android.R.array.nu_journey_title);
                            String[] k = getResources().getStringArray(com.dravivan.android.R.array.nu_journey_body);

                            title.addAll(Arrays.asList(s));
                            body.addAll(Arrays.asList(k));
                        } else if (!SessionManager.isOldUserJourneyShown()) {
                            String[] s = getResources().getStringArray(com.dravivan.android.R.array.ou_journey_title);
                            String[] k = getResources().getStringArray(com.dravivan.android.R.array.ou_journey_body);

                            title.addAll(Arrays.asList(s));
                            body.addAll(Arrays.asList(k));
                        }

                        if (!SessionManager.isNewUserJourneyShown() && !SessionManager.isOldUserJourneyShown()) {
                            new HSTooltip()
                                    .setTitle(title)
                                    .setBody(body)
                                    .show(getFragmentManager(), "tt_journey");
                        }
                        // Runs on every selection of the journey page, so this flag is rewritten
                        // each time the tab is chosen.
                        if (ConnectionInterface.getInstance().getUser().isNewUser()) {
                            AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("nu_journey", true).apply();

                        } else {
                            AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("ou_journey", true).apply();

                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });


    }

    /**
     * Builds a fresh adapter on the child fragment manager for each view creation, while reusing
     * any fragment instances already held in the fields. Page order is fixed: progress at index 0,
     * then exactly one journey fragment.
     */
    private void setUpViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        if (profileProgressFragment == null) {
            profileProgressFragment = new ProfileProgressFragment();
        }
        adapter.addFragment(profileProgressFragment, getString(R.string.my_stats));

        //Journey Timeline experiment
        final String variation = ExperimenterConductor.getInstance().getExperimentVariation("highlights__context_test_1");
        // Only the exact variation "Test" picks JourneyTimelineFragment. Null or any other value
        // falls back to ProfileTimelineHolderFragment, and both get the same my_journey title.
        if (variation != null && variation.equals("Test")) {
            if (journeyTimelineFragment == null) {
                journeyTimelineFragment = new JourneyTimelineFragment();
                // Built once with the fragment, the current user id, the current time and the
                // subscriber flag; no reference to the presenter is kept here.
                new JourneyTimelinePresenter(journeyTimelineFragment, SessionManager.getCurrentUser().userId, DateUtils.getCurrentTime(), isSubscriber);
            }
            adapter.addFragment(journeyTimelineFragment, getString(R.string.my_journey));
        } else {
            if (profileTimelineFragment == null) {
                profileTimelineFragment = new ProfileTimelineHolderFragment();
            }
            adapter.addFragment(profileTimelineFragment, getString(R.string.my_journey));
        }

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Replaces each tab's default view with the adapter's custom view. setupWithViewPager must
        // run first so that one tab exists per page.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }
        // Marks the first tab's custom view as selected directly.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    /**
     * Stores the page and, if the pager exists, posts the switch to the pager's message queue so
     * it runs after the current UI work. Before onCreateView the pager is null; the stored value
     * is applied once the view is built.
     */
    public void setPage(final int currentPage) {
        this.currentPage = currentPage;
        if (profileViewpager != null) {
            profileViewpager.post(() -> profileViewpager.setCurrentItem(currentPage));
        }
    }

    /**
     * Reads the stored user and sets the avatar drawable. With no stored user, the layout's own
     * image stays. Example: avatar 3 picks index 2, which is profile_3.
     */
    private void setUserProfileImage() {
        Users user = (Users) ((bp) DatabaseHelper.getInstance().getUsers()).b((cc) null);
        if (user != null) {
            imgProfile.setImageResource(mImages.get(user.getAvatar() - 1));
        }
    }

    private void openRealmBrowser() {
        getActivity();
        DatabaseHelper.getInstance().getRealm().h();
    }
}
