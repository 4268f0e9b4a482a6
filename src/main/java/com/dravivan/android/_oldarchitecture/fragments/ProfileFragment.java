/*
 * Builds a profile screen: a header with the user's name, an avatar chosen from six drawables, and
 * a settings icon, above a two-page pager of a stats fragment and a journey timeline fragment,
 * with tabs. onCreate injects the connection and database helpers before anything reads them.
 * bindUIElements stores the views. setUpListeners and setUpUIElements dereference those views, so
 * they rely on bindUIElements having run first. setUpUIElements builds the pager, moves to
 * currentPage, loads the avatar through the reactive user request, and may show a one-time
 * progress tooltip. The journey page shows its own one-time tooltip when it is selected.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.ViewPagerAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.schedulers.SchedulerProvider;
import com.dravivan.android.app.utils.TimeUtils2;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.HSTooltip;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.journeytimeline.JourneyTimelineFragment;
import com.dravivan.android.ui.feature.journeytimeline.JourneyTimelinePresenter;
import com.dravivan.android.ui.feature.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Fragment provides
 * - current status for the user statistics depending on the resources and actions done by the user
 * - realization of the viewpager with 2 sub-screens - my_stats & my_journey
 * - navigation to the setting screen
 */

public class ProfileFragment extends BaseFragment {
    public static final String STATS_TAG = "stats";
    public static final String JOURNEY_TAG = "journey";
    /**
     * Page indexes match the order setUpViewPager adds fragments to the adapter: stats first at
     * index 0, journey second at index 1.
     */
    public static final int STATS_PAGE = 0;
    public static final int JOURNEY_PAGE = 1;
    private boolean isSubscriber;
    /**
     * Holds the page requested through setPage even before the pager exists, so setUpUIElements
     * can apply it later.
     */
    private int currentPage = STATS_PAGE;

    private ViewPager viewPager;
    private FontableTabLayout fontableTabLayout;
    private JourneyTimelineFragment journeyTimelineFragment;
    private ProfileProgressFragment profileProgressFragment;
    private ImageView userProfileImageView;
    private ImageView settingsImageView;
    private TextView userNameTextView;
    private ImageView realmBrowserImageView;
    private OnPageChangeListener viewPagerOnPageChangeListener;
    /**
     * The avatar number from the user record is one-based: avatar 1 maps to profile_1 at index 0,
     * and avatar 6 maps to profile_6 at index 5.
     */
    private Integer[] mImageResources = {
            R.drawable.profile_1,
            R.drawable.profile_2,
            R.drawable.profile_3,
            R.drawable.profile_4,
            R.drawable.profile_5,
            R.drawable.profile_6
    };
    /**
     * Filled from mImageResources in setUpUIElements, which happens before setUserProfileImage
     * starts the request that reads it.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();
    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;

    private static String TAG = ProfileFragment.class.getSimpleName();

    public ProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        JSONTokenObject jsonTokenObject = connectionInterface.getToken();
        // A missing token counts as a non-subscriber.
        isSubscriber = jsonTokenObject != null && jsonTokenObject.isSubscriber();
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    protected void bindUIElements(View item) {
        viewPager = (ViewPager) item.findViewById(R.id.vp);
        fontableTabLayout = (FontableTabLayout) item.findViewById(R.id.fontable_tl);
        userProfileImageView = (ImageView) item.findViewById(R.id.user_profile_iv);
        settingsImageView = (ImageView) item.findViewById(R.id.settings_iv);
        userNameTextView = (TextView) item.findViewById(R.id.user_name_tv);
        realmBrowserImageView = (ImageView) item.findViewById(R.id.realm_browser_iv);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.INSTANCE.trackEvent(this.getContext(), new ScreenViewEvent("profile_nav", "profile"));
        // The realm browser icon is hidden again on every resume, whatever the layout declares.
        realmBrowserImageView.setVisibility(View.GONE);
    }

    @Override
    protected void setUpListeners() {
        viewPagerOnPageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only selecting the journey page, index 1, triggers analytics and the tooltip
                // logic; the stats page does nothing here.
                if (i == ProfileFragment.JOURNEY_PAGE) {
                    AnalyticsTracker.INSTANCE.trackEvent(ProfileFragment.this.getContext(), new ScreenViewEvent("profile_nav", "my_journey"));
                    ArrayList<String> title = new ArrayList<>();
                    title.clear();
                    ArrayList<String> body = new ArrayList<>();
                    body.clear();

                    boolean isNewUser = UserSession.getInstance().newUser;

                    // A new user who has not seen the new-user tooltip gets the nu_journey texts.
                    // Any other user who has not seen the old-user tooltip gets the ou_journey
                    // texts. If both were seen, the lists stay empty.
                    if (!UserSession.hasSeenNewUserJourneyTooltip() && isNewUser) {
                        final String[] progressTitles = getResources().getStringArray(R.array.nu_journey_title);
                        final String[] progressBody = getResources().getStringArray(R.array.nu_journey_body);
                        title.addAll(Arrays.asList(progressTitles));
                        body.addAll(Arrays.asList(progressBody));
                    } else if (!UserSession.hasSeenOldUserJourneyTooltip()) {
                        final String[] progressTitles = getResources().getStringArray(R.array.ou_journey_title);
                        final String[] progressBody = getResources().getStringArray(R.array.ou_journey_body);
                        title.addAll(Arrays.asList(progressTitles));
                        body.addAll(Arrays.asList(progressBody));
                    }

                    // The tooltip shows only when neither seen-check is true. For example, a new
                    // user with neither flag sees the nu texts, and then nu_journey is stored. On
                    // a later selection, the else branch may still fill the ou texts, but this
                    // check is false, so nothing shows.
                    if (!UserSession.hasSeenNewUserJourneyTooltip() && !UserSession.hasSeenOldUserJourneyTooltip()) {
                        new HSTooltip().setTitle(title).setBody(body).show(getFragmentManager(), "tt_journey");
                    }
                    if (isNewUser) {
                        UserSession.getPreferencesEditor().putBoolean("nu_journey", true).apply();
                    } else {
                        UserSession.getPreferencesEditor().putBoolean("ou_journey", true).apply();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        settingsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                // Opens settings with request code 20.
                startActivityForResult(intent, 20);
            }
        });
        realmBrowserImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRealmBrowser();
            }
        });
        // Joins the formatted first and last names with a single space.
        userNameTextView.setText(String.format("%s %s", ViewUtils.formatName(UserSession.getInstance().firstName), ViewUtils.formatName(UserSession.getInstance().lastName)));
        // The listener is added last, after the clicks and name are set, and tearDownListeners
        // removes this same instance.
        viewPager.addOnPageChangeListener(viewPagerOnPageChangeListener);

    }

    @Override
    protected void tearDownListeners() {
        // Clears every listener that setUpListeners attached, so the views no longer hold this
        // fragment.
        settingsImageView.setOnClickListener(null);
        realmBrowserImageView.setOnClickListener(null);
        viewPager.removeOnPageChangeListener(viewPagerOnPageChangeListener);
    }

    /**
     * Creates and initializes the view pager with proper sections (my_stats|my_journey).
     * Propagates the pager into the tab layout.
     * Special highlights the first element of the tab layout.
     *
     * @param viewPager
     */
    private void setUpViewPager(ViewPager viewPager) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // Child fragments are created only once per ProfileFragment instance, so rebuilding the
        // pager reuses them.
        if (profileProgressFragment == null) {
            profileProgressFragment = new ProfileProgressFragment();
        }
        viewPagerAdapter.addFragment(profileProgressFragment, getString(R.string.my_stats));
        if (journeyTimelineFragment == null) {
            journeyTimelineFragment = new JourneyTimelineFragment();
            // A presenter is built only together with a new timeline fragment. It receives the
            // fragment, the current user id, the shared time helper and a true flag, and it is not
            // kept in a field here.
            new JourneyTimelinePresenter(connectionInterface, databaseHelper, journeyTimelineFragment, UserSession.getInstance().userId, TimeUtils2.getInstance(), true);
        }

        viewPagerAdapter.addFragment(journeyTimelineFragment, getString(R.string.my_journey));
        viewPager.setAdapter(viewPagerAdapter);
        fontableTabLayout.setupWithViewPager(viewPager);
        // Replaces each tab's default view with the adapter's custom tab view, one per added
        // fragment, which makes two tabs.
        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            fontableTabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i));
        }
        // Marks the first tab's view as selected by hand after the custom views are set.
        fontableTabLayout.getTabAt(0).view.setSelected(true);
    }

    /**
     * Updates the page field and delegates the update to the view pager post.
     *
     * @param page
     */
    public void setPage(int page) {
        currentPage = page;
        // Before bindUIElements sets viewPager, only currentPage is stored. Otherwise the change
        // is posted, so it runs after work already queued on the pager.
        if (viewPager != null) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    setViewPagerItem(page);
                }
            });
        }
    }

    private void setViewPagerItem(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Picks a user profile image.
     * Particular image depends on the received information about the user.
     * Asynchronously retrieves user information with the user id from the user session.
     * The application UI thread IS NOT blocked.
     * This call builds the pipeline for the reactive stream.
     * Pipeline calls afterwards allow to process streamed object.
     */
    private void setUserProfileImage() {
        // Requests the user by the session user id, passing the io scheduler first and the
        // main-thread scheduler second. isUserPresent checks presence, showUserAvatar receives the
        // user, and errors are printed as stack traces.
        connectionInterface
                .getUser(UserSession.getInstance().userId).b(SchedulerProvider.getInstance().io()).a(SchedulerProvider.getInstance().mainThread())
                .a(ProfileFragment::isUserPresent).a(this::showUserAvatar, Throwable::printStackTrace);
    }

    /**
     * Executes user presence identification.
     * Receives user object stream from the previous stream call.
     * Checks object present from the receieved data (truthness indicator).
     *
     * @param user
     * @return
     */
    static final Boolean isUserPresent(Users user) {
        // Serves as the presence check in the chain ahead of showUserAvatar, which reads the
        // avatar from the user.
        return user != null;
    }

    /**
     * Receives user object stream from the previous stream call.
     * Sets the appropriate avatar image resource by a given id to the user profile screen view.
     *
     * @param user single users instance
     */
    final void showUserAvatar(Users user) {
        // Subtracts one to turn the one-based avatar number into a list index. An avatar outside 1
        // to 6 makes get throw.
        userProfileImageView.setImageResource(mImages.get(user.getAvatar() - 1));
    }

    /**
     * Only the realm browser icon's click listener calls this, and onResume hides that icon.
     */
    private void openRealmBrowser() {
        getActivity();
        databaseHelper.getRealm().h();
    }

    @Override
    protected void setUpUIElements() {
        setUpViewPager(viewPager);
        // Applies any page stored by an earlier setPage call, or the stats page by default.
        setPage(currentPage);

        mImages.addAll(Arrays.asList(mImageResources));

        setUserProfileImage();

        ArrayList<String> title = new ArrayList<>();
        title.clear();
        ArrayList<String> body = new ArrayList<>();
        body.clear();

        // Mirrors the journey tooltip logic for the progress page, but reads newness through
        // UserSession.isNewUser(). The texts come from the nu_progress or ou_progress arrays.
        if (!UserSession.hasSeenNewUserProgressTooltip() && UserSession.isNewUser()) {
            final String[] progressTitles = getResources().getStringArray(R.array.nu_progress_title);
            final String[] progressBody = getResources().getStringArray(R.array.nu_progress_body);
            title.addAll(Arrays.asList(progressTitles));
            body.addAll(Arrays.asList(progressBody));
        } else if (!UserSession.hasSeenOldUserProgressTooltip()) {
            final String[] progressTitles = getResources().getStringArray(R.array.ou_progress_title);
            final String[] progressBody = getResources().getStringArray(R.array.ou_progress_body);
            title.addAll(Arrays.asList(progressTitles));
            body.addAll(Arrays.asList(progressBody));
        }
        // Shown only when neither progress flag is seen, so at most one of the two tooltips
        // appears before the flags are set.
        if (!UserSession.hasSeenNewUserProgressTooltip() && !UserSession.hasSeenOldUserProgressTooltip()) {
            new HSTooltip().setTitle(title).setBody(body).show(getFragmentManager(), "tt_progress");
        }
        // The flag is stored under nu_progress or ou_progress on each call to setUpUIElements,
        // whether a tooltip appeared or not.
        if (UserSession.isNewUser()) {
            UserSession.getPreferencesEditor().putBoolean("nu_progress", true).apply();
        } else {
            UserSession.getPreferencesEditor().putBoolean("ou_progress", true).apply();
        }
    }
}
