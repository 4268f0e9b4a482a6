/*
 * Shows the user's profile: name, avatar, a settings button, a consent banner and a pager with
 * three tabs for buddies, stats and journey. onCreate pulls dependencies from the application
 * component and reads the free-user flag and the consent-flow argument. onResume tracks the screen
 * and calls setupViews, which rebuilds the pager adapter around the retained child fragments,
 * restores currentTab and subscribes for the user's avatar. The page listener from addListeners
 * keeps currentTab current and clears the journey tab badge, whose state is kept in shared
 * preferences.
 */
package com.dravivan.android.ui.feature.profile;

import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.data.prefs.AppPreferences;
import app.shared.core.data.prefs.TimeZoneHelper;
import app.shared.core.services.analytics.Analytics;
import app.shared.core.services.analytics.events.ScreenEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.shared.core.ui.screens.buddies.list.BuddiesFragment;
import app.shared.core.ui.screens.pager.TabsPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.JsonTokenObject;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.journeytimeline.JourneyTimelineFragment;
import com.dravivan.android.ui.feature.profile.stats.ProfileStatsFragment;
import com.dravivan.android.ui.feature.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import o.b0.v_2;

import s.f.f0.b;

public class ProfileFragment extends BaseFragment {

    @BindView(R.id.vp)
    public com.dravivan.android.ui.components.ViewPager viewPager;

    @BindView(R.id.fontable_tl)
    public FontableTabLayout fontableTabLayout;

    @BindView(R.id.user_profile_iv)
    public ImageView userProfileImageView;

    @BindView(R.id.user_badge_iv)
    public LottieAnimationView userBadgeView;

    @BindView(R.id.settings_iv)
    public ImageView settingsImageView;

    @BindView(R.id.user_name_tv)
    public TextView userNameTextView;

    @BindView(R.id.realm_browser_iv)
    public ImageView realmBrowserImageView;

    @BindView(R.id.banner_root_relative_layout)
    public RelativeLayout bannerRootRelativeLayout;

    public ConnectionInterface connection;
    public UserDataContract.Repository userRepository;

    public ProfileStatsFragment statsFragment;
    public BuddiesFragment buddiesFragment;
    public JourneyTimelineFragment journeyFragment;

    public Analytics analytics;
    public AppPreferences preferences;
    public TimeZoneHelper timeZoneProvider;

    public ViewPager.OnPageChangeListener pageChangeListener;

    public Unbinder unbinder;

    /**
     * Avatar drawables in order; avatar number n picks entry n-1.
     */
    public Integer[] profileImages = {R.drawable.profile_1, R.drawable.profile_2, R.drawable.profile_3,
            R.drawable.profile_4, R.drawable.profile_5, R.drawable.profile_6};
    /**
     * Filled from profileImages in setupViews. That runs on every resume, so the list grows by six
     * each time, but indices 0 to 5 still map to profile_1 to profile_6.
     */
    public ArrayList<Integer> avatarIds = new ArrayList<>();

    public b subscription = new b();

    public boolean isFreeUser;

    /**
     * Index of the tab to show. setupViews restores it through selectTab, and onPageSelected
     * updates it.
     */
    public int currentTab = 0;

    public boolean needsConsentFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are fetched before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        AppComponentImpl component = (AppComponentImpl) HsApplication.instance.appComponent;
        connection = component.connectionInterfaceProvider.get();
        userRepository = component.userRepository();
        analytics = component.analyticsProvider.get();
        preferences = component.preferencesProvider.get();
        timeZoneProvider = component.timeZoneHelperProvider.get();
        super.onCreate(savedInstanceState);
        JsonTokenObject tokenPrivileges = connection.getTokenPrivileges();
        // If there are no token privileges, the user counts as not free.
        isFreeUser = tokenPrivileges != null && tokenPrivileges.isFreeUser();
        setActionBarColor(ContextCompat.getColor(HsApplication.instance, R.color.actionbar_color_white));
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments or without the key, the banner flag stays false.
            needsConsentFlow = args.getBoolean("USER_NEEDS_CONSENT_FLOW");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed unless subscription.b_4 is true. A new instance replaces it either way, so the
        // next setupViews adds to a fresh one.
        if (subscription != null && !subscription.b_4) {
            subscription.dispose();
        }
        subscription = new b();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.screenTracker.trackScreen(new ScreenEvent("profile_nav", "profile"));
        // Hidden on every resume, whatever the layout sets.
        realmBrowserImageView.setVisibility(View.GONE);
        // setupViews runs on every resume, not once, so each step in it must tolerate being
        // repeated.
        setupViews();
    }

    @Override
    public void addListeners() {
        // selectTab's posted runnable calls this listener directly, so it must be assigned before
        // that runnable runs.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position 2 is the journey tab, the third page added in setupViews. This can fire
                // on many scroll frames, and each one hides the badge and writes false.
                if (position == 2) {
                    setJourneyBadgeVisible(false);
                    preferences.sharedPreferences.edit()
                            .putBoolean("survey_my_journey_tab_badge_status", false).apply();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Kept so that the next setupViews, after a resume, returns to this tab.
                ProfileFragment.this.currentTab = position;
                if (position == 2) {
                    analytics.screenTracker.trackScreen(new ScreenEvent("profile_nav", "my_journey"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { // No action needed
            }
        };

        // Request code 20 sends the settings result to this fragment's onActivityResult.
        settingsImageView.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(),
                SettingsActivity.class), 20));
        // Reads the user info twice, once for each name part, and joins the two parts with one
        // space.
        userNameTextView.setText(String.format("%s %s", v_2.b(AppPreferences.getUserInfo().firstName),
                v_2.b(AppPreferences.getUserInfo().lastName)));
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void setupViews() {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager());
        // Child fragments are created once and reused, so every rebuild of the adapter holds the
        // same instances.
        if (buddiesFragment == null) {
            buddiesFragment = new BuddiesFragment();
        }
        adapter.addFragment(buddiesFragment, getString(R.string.buddies));

        if (statsFragment == null) {
            statsFragment = new ProfileStatsFragment();
        }
        adapter.addFragment(statsFragment, getString(R.string.my_stats));

        // The journey tab's arguments are set only when it is first created, so the UTC offset and
        // free-user flag are fixed at that moment.
        if (journeyFragment == null) {
            Bundle extras = new Bundle();
            extras.putString("UTC_OFFSET", timeZoneProvider.getUtcOffset());
            extras.putBoolean("FREE_USER", isFreeUser);
            journeyFragment = new JourneyTimelineFragment();
            journeyFragment.setArguments(extras);
        }
        adapter.addFragment(journeyFragment, getString(R.string.my_journey));

        // A new adapter replaces the previous one on every resume, and the tab layout is rebuilt
        // from it.
        viewPager.setAdapter(adapter);
        fontableTabLayout.setupWithViewPager(viewPager);
        fontableTabLayout.setTabMode(2);

        // Give every tab the custom view supplied by the adapter
        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            a.l.b.d.j0.c.g tab = fontableTabLayout.b(i);
            tab.e = adapter.getTabView(i);
            tab.a();
        }

        // Marks the first tab's custom view, assigned in the loop above, as selected before
        // selectTab moves to currentTab.
        fontableTabLayout.b(0).e.setSelected(true);

        selectTab(currentTab);

        avatarIds.addAll(Arrays.asList(profileImages));
        // Held in subscription so onDestroyView can end it. Null users are dropped before the
        // avatar is set, and errors are only printed.
        subscription.b(userRepository.getUser()
                .b(s.f.m0.a_2.c_3)
                .a(s.f.e0.b.a_2.a())
                .a((s.f.h0.i<User>) user -> user != null)
                .a(user -> {
                    // Avatar 3 shows profile_3 from index 2. An avatar of 0 gives index -1, and
                    // get throws IndexOutOfBoundsException.
                    userProfileImageView.setImageResource(avatarIds.get(user.getAvatar() - 1));

                }, Throwable::printStackTrace));

        // The consent banner shows only when the fragment was opened with the consent-flow
        // argument set to true.
        bannerRootRelativeLayout.setVisibility(needsConsentFlow ? View.VISIBLE : View.GONE);

        // Stays hidden if the preference was never written.
        setJourneyBadgeVisible(preferences.sharedPreferences.getBoolean("survey_my_journey_tab_badge_status", false));
    }

    public void selectTab(int i) {
        // Stored at once, so a later setupViews uses it even if the posted runnable never runs.
        currentTab = i;

        if (viewPager != null) {
            // Posted so the change applies after this pass; viewPager is checked again because
            // unbinding can null it before the runnable runs.
            viewPager.post(() -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(i);
                    // Called by hand so currentTab and journey tracking update even if the pager
                    // reports no change, such as when it is already on that item.
                    pageChangeListener.onPageSelected(i);
                }
            });
        }
    }

    public final void setJourneyBadgeVisible(boolean shouldShow) {
        int visibility = shouldShow ? View.VISIBLE : View.GONE;
        // Looks in the custom view that setupViews assigned to tab 2, so setupViews must have run
        // first.
        View notificationBadge = fontableTabLayout.b(2).e.findViewById(R.id.notification_badge);
        ((ImageView) notificationBadge).setVisibility(visibility);
    }

    @Override
    public void removeListeners() {
        // Clears the settings listener set in addListeners and the realm browser icon's listener,
        // and detaches the page listener.
        settingsImageView.setOnClickListener(null);
        realmBrowserImageView.setOnClickListener(null);
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }
}
