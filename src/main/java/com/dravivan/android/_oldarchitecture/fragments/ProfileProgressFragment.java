/*
 * Shows the user's progress screen: time and session totals, a run-streak panel, a tabbed session
 * history and a buddies list with invite, accept, deny, nudge and remove actions. Each resume
 * first shows the empty streak panel, then fetches buddies and user stats; the stats callback
 * fills the text views and swaps in the streak panel when a current streak is still valid. Every
 * buddy action calls the server on an IO thread and shows progress. On success it clears the
 * adapter and the local buddy table and refetches, because the loader only fills an empty adapter.
 * All subscriptions share one CompositeSubscription that onPause clears, and onPause also removes
 * the streak child fragments that onResume puts back.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.ActivityNotFoundException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.BuddiesAdapter;
import com.dravivan.android._oldarchitecture.adapters.ViewPagerAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Buddy;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.foundation.models.errors.APIError;
import com.dravivan.android.foundation.models.errors.Errors;
import com.dravivan.android.ui.components.AddBuddyDialogFragment;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.profile.ProfileProgressRunstreakFragment;
import com.dravivan.android.ui.feature.profile.RunstreakPresenter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Date;

import javax.inject.Inject;

import io.realm.cl;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the buddies adapter's listener for respond, nudge and remove taps, so each row action
 * arrives in onRespondClick, onNudgeClick or onRemoveClick with the row position. Each of those
 * looks the buddy up again through buddiesAdapter.getBuddy before doing anything.
 */
public class ProfileProgressFragment extends BaseFragment implements BuddiesAdapter.BuddyRespondListener, BuddiesAdapter.BuddyNudgeListener, BuddiesAdapter.BuddyRemoveListener {

    /**
     * Limit on buddies whose status is ACTIVE or PENDING. Reaching it greys the add icon in
     * onBuddiesLoaded and makes the icon's click open a limit dialog instead of the invite dialog.
     */
    private static final int MAX_TOTAL_QUALIFIED_BUDDY_COUNT = 5;
    /**
     * Child-fragment tags for the two streak panels; getFragmentFromTag looks fragments up by
     * these tags, so an instance already held by the child fragment manager is reused rather than
     * duplicated.
     */
    private static final String EMPTY_FRAGMENT_TAG = "Empty";
    private static final String RUNSTREAK_FRAGMENT_TAG = "Runstreak";
    /**
     * Used as the fragment-manager tag for the dialogs shown here, apart from the invite dialog.
     */
    private static String TAG = ProfileProgressFragment.class.getSimpleName();
    @Inject public ConnectionInterface connectionInterface;
    @Inject public DatabaseHelper databaseHelper;
    private ProfilePacksFragment profilePacksFragment;
    private ProfileSinglesFragment profileSinglesFragment;
    private ProfileMinisFragment profileMinisFragment;
    private ProfileProgressFragmentRunstreakNone profileProgressFragmentRunstreakNone;
    private ProfileProgressRunstreakFragment profileProgressRunstreakFragment;
    private TextView averageDurationCountTextView;
    private TextView sessionsUnitTextView;
    private TextView sessionsCountTextView;
    private TextView meditatedUnitTextView;
    private TextView meditatedCountTextView;
    private RelativeLayout userTimeStatsRelativeLayout;
    /**
     * Collects every network subscription this fragment starts. onPause calls clear, which
     * unsubscribes them but leaves the composite usable, so the requests made again in onResume
     * can still be added.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Last streak value chosen by checkForRunstreak, or "0" when there is no valid streak;
     * getFragmentFromTag hands it to the presenter of a newly created streak panel.
     */
    private String runstreak = "";
    private RecyclerView buddiesRecyclerView;
    private ImageView addBuddyImageView;
    private LinearLayout buddiesLinearLayout;
    private BuddiesAdapter buddiesAdapter;
    private FrameLayout addBuddyFrameLayout;
    /**
     * Replaced each time the invite dialog is shown, so inviteBuddy's callbacks can write an error
     * into it or dismiss it. inviteBuddy is only reached through that dialog's button, so the
     * field is set by then.
     */
    private AddBuddyDialogFragment addBuddyDialogFragment;
    private FontableTabLayout fontableTabLayout;
    /**
     * Uses the app's own ViewPager component, distinct from the support ViewPager imported for the
     * page listener type.
     */
    private com.dravivan.android.ui.components.ViewPager sessionHistoryViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs buddiesRecyclerView, which bindUIElements assigns, so the view must already be
        // bound here; the fetches started in onResume then feed the adapter created in this step.
        setUpBuddies();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing here stops pending callbacks from touching views or dialogs once the fragment
        // leaves the foreground.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.clear();
        }

        // Both streak panels are removed on pause. onResume adds the empty panel back, and the
        // stats fetch swaps in the streak panel when one applies; the fields keep their instances,
        // so the same objects are reused.
        if (profileProgressFragmentRunstreakNone != null && profileProgressFragmentRunstreakNone.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(profileProgressFragmentRunstreakNone).commit();
        }

        if (profileProgressRunstreakFragment != null && profileProgressRunstreakFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(profileProgressRunstreakFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts the empty panel in place first so the container is filled while the stats request
        // is in flight; checkForRunstreak replaces it once stats arrive.
        switchRunstreakFragment("0");

        // Both requests repeat on every resume. onBuddiesLoaded only fills an empty adapter, so a
        // repeat fetch while rows are already shown adds no duplicates.
        fetchBuddies();
        fetchUserStats();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_progress, container, false);

        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        userTimeStatsRelativeLayout = (RelativeLayout) view.findViewById(R.id.user_time_stats_rl);
        meditatedCountTextView = (TextView) view.findViewById(R.id.meditated_count_tv);
        meditatedUnitTextView = (TextView) view.findViewById(R.id.meditated_unit_tv);
        sessionsCountTextView = (TextView) view.findViewById(R.id.sessions_count_tv);
        sessionsUnitTextView = (TextView) view.findViewById(R.id.sessions_unit_tv);
        averageDurationCountTextView = (TextView) view.findViewById(R.id.avg_duration_count_tv);
        fontableTabLayout = (FontableTabLayout) view.findViewById(R.id.fontable_tl);
        sessionHistoryViewPager = (com.dravivan.android.ui.components.ViewPager) view.findViewById(R.id.session_history_vp);
        buddiesRecyclerView = (RecyclerView) view.findViewById(R.id.buddies_rv);
        buddiesLinearLayout = (LinearLayout) view.findViewById(R.id.buddies_ll);
        addBuddyImageView = (ImageView) view.findViewById(R.id.add_buddy_iv);
        addBuddyFrameLayout = (FrameLayout) view.findViewById(R.id.add_buddy_layout);
    }

    @Override
    protected void setUpUIElements() {
        setUpViewPager(sessionHistoryViewPager);
    }

    @Override
    public void onRespondClick(int position, View view) {
        // A null buddy for the position means no dialog is shown and nothing is tracked.
        final Buddy buddy = buddiesAdapter.getBuddy(position);
        if (buddy != null) {
            HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext());
            builder.title = getString(R.string.want_to_buddy_up);
            // Yes runs onAcceptBuddy and No runs onDenyBuddy for the buddy captured here, so the
            // choice acts on the tapped buddy even if the list reloads while the dialog is open.
            HeadspaceDialogFragment.newInstance(builder
                    .setMessage(R.string.someone_wants_to_join)
                    .setPositiveButton(R.string.yes, () -> onAcceptBuddy(buddy))
                    .setNegativeButton(R.string.no, () -> onDenyBuddy(buddy)))
                    .show(getFragmentManager(), TAG);

            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("modal", "profile_nav", "want_to_buddy_up_modal", buddy.getEmail()));
        }
    }

    final void onAcceptBuddy(final Buddy buddy) {
        // Tracked before the request starts, so the event is recorded whether or not the server
        // call succeeds.
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_accepted", "", buddy.getEmail()));
        acceptBuddy(buddy);
    }

    final void onDenyBuddy(final Buddy buddy) {
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_denied", "", buddy.getEmail()));
        denyBuddy(buddy);
    }

    private void inviteBuddy(final String buddyEmail) {
        showProgress(true, R.string.inviting_buddy);

        // The request runs on the IO scheduler and its callbacks on the main thread, which lets
        // the callbacks update views and dialogs directly.
        Observable<ResponseBody> observable = connectionInterface.inviteBuddy(UserSession.getInstance().userId, buddyEmail, null);
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden first on every error path, including when the error
                        // body cannot be read.
                        showProgress(false, 0);
                        e.printStackTrace();

                        if (e instanceof HttpException) {
                            // For an HTTP error, Gson parses the response body into APIError, and
                            // the detail from apiError.getErrors().b(0) is shown inside the invite
                            // dialog, which stays open so the address can be corrected and resent.
                            // If reading the body throws IOException, only the stack trace is
                            // logged and the dialog shows no message.
                            ResponseBody errorBody = ((HttpException) e).response().errorBody();
                            TypeAdapter<APIError> adapter = new Gson().getAdapter(APIError.class);

                            try {
                                APIError apiError = adapter.fromJson(errorBody.string());
                                String errorDetail = apiError.getErrors().b(0).getDetail();
                                addBuddyDialogFragment.setErrorText(errorDetail);
                                AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_invite_failure", errorDetail, buddyEmail));
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }
                        } else if (e instanceof UnknownHostException) {
                            // No internet connection
                            addBuddyDialogFragment.setErrorText(getString(R.string.error));
                            // Network and other failures show the same generic error text; only
                            // the analytics event carries the exception message.
                            AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_invite_failure", e.getLocalizedMessage(), buddyEmail));
                        } else {
                            // Unknown error
                            addBuddyDialogFragment.setErrorText(getString(R.string.error));
                            AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_invite_failure", e.getLocalizedMessage(), buddyEmail));
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showProgress(false, 0);
                        // On success the dialog closes and the list is rebuilt from the server.
                        addBuddyDialogFragment.dismiss();
                        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_invite_success", "", buddyEmail));

                        // The adapter must be emptied before fetchBuddies, because onBuddiesLoaded
                        // only adds rows when the adapter has none; otherwise the refreshed list
                        // would not replace the old rows. The local buddy table is cleared at the
                        // same time.
                        buddiesAdapter.clear();
                        databaseHelper.clearBuddies();
                        fetchBuddies();
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void acceptBuddy(final Buddy buddy) {
        showProgress(true, R.string.accepting_invite);

        Observable<ResponseBody> observable = connectionInterface.acceptBuddy(UserSession.getInstance().userId, buddy.getEmail());
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false, 0);
                        e.printStackTrace();

                        if (e instanceof HttpException) {
                            // Unlike inviteBuddy, accept errors open a separate dialog. An HTTP
                            // error shows the server's detail; anything else shows a generic
                            // message under a "just so you know" title. Both dialogs have a single
                            // OK button with an empty action.
                            ResponseBody errorBody = ((HttpException) e).response().errorBody();
                            TypeAdapter<APIError> adapter = new Gson().getAdapter(APIError.class);

                            try {
                                APIError apiError = adapter.fromJson(errorBody.string());

                                HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext());
                                builder.message = apiError.getErrors().b(0).getDetail();
                                HeadspaceDialogFragment.newInstance(builder
                                        .setPositiveButton(R.string.ok, () -> {}))
                                        .show(getFragmentManager(), TAG);
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(getContext())
                                    .setTitle(R.string.just_so_you_know)
                                    .setMessage(R.string.error)
                                    .setPositiveButton(R.string.ok, () -> {}))
                                    .show(getFragmentManager(), TAG);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showProgress(false, 0);

                        // Same reload sequence as after an invite, so an accepted buddy's new
                        // status appears once the fetch returns.
                        buddiesAdapter.clear();
                        databaseHelper.clearBuddies();
                        fetchBuddies();
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void denyBuddy(final Buddy buddy) {
        showProgress(true, R.string.denying_invite);

        Observable<ResponseBody> observable = connectionInterface.denyBuddy(UserSession.getInstance().userId, buddy.getEmail());
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Deny failures are only logged after progress is hidden; the list is left
                        // as it was.
                        showProgress(false, 0);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showProgress(false, 0);

                        buddiesAdapter.clear();
                        databaseHelper.clearBuddies();
                        fetchBuddies();
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void setUpBuddies() {
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own. The fragment registers itself for all three row callbacks before the adapter is
        // attached.
        buddiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buddiesAdapter = new BuddiesAdapter(getContext());
        buddiesAdapter.respondListener = this;
        buddiesAdapter.nudgeListener = this;
        buddiesAdapter.removeListener = this;
        buddiesRecyclerView.setNestedScrollingEnabled(false);
        buddiesRecyclerView.setAdapter(buddiesAdapter);
    }

    private void fetchBuddies() {
        // Success goes to onBuddiesLoaded, and failure is only logged. The subscription joins the
        // composite so that onPause can cancel it.
        Subscription subscription = connectionInterface.getBuddies(UserSession.getInstance().userId)
                .subscribe(this::onBuddiesLoaded, ProfileProgressFragment::onBuddiesLoadError);
        compositeSubscription.add(subscription);
    }

    /**
     * Updates the list and the add controls from one server result. With a non-empty result it
     * fills the adapter only when the adapter is empty, so callers that want fresh data clear it
     * first. With an empty result the large add layout replaces the small add icon. The buddies
     * section is made visible in both cases.
     */
    final void onBuddiesLoaded(cl<Buddy> buddies) {
        if (buddies.size() > 0) {
            if (buddiesAdapter.getItemCount() == 0) {
                // Initialize Buddies
                for (int i = 0; i < buddies.size(); i++) {
                    // Every row starts with state false, keyed by index 0 to size minus one,
                    // matching the order in which buddies are appended below.
                    buddiesAdapter.itemStates.put(i, false);
                }
                for (Buddy buddy : buddies) {
                    buddiesAdapter.buddies.add(buddy);
                    // Passes the index of the buddy just appended, which is size minus one after
                    // the add.
                    buddiesAdapter.d(buddiesAdapter.buddies.size() - 1);
                }
            }

            // Any buddy at all switches to the small add icon; the large add layout is only for
            // the empty case.
            addBuddyImageView.setVisibility(View.VISIBLE);
            addBuddyFrameLayout.setVisibility(View.GONE);

            Drawable drawable;
            // The add icon is greyed out when the qualified count reaches or exceeds the limit.
            // Otherwise it keeps the normal text colour.
            if (getTotalQualifiedBuddyCount() >= MAX_TOTAL_QUALIFIED_BUDDY_COUNT) {
                drawable = ViewUtils.tintDrawable(addBuddyImageView.getDrawable(), R.color.lighter_text_color);
            } else {
                drawable = ViewUtils.tintDrawable(addBuddyImageView.getDrawable(), R.color.text_color);
            }
            addBuddyImageView.setImageDrawable(drawable);
        } else {
            addBuddyImageView.setVisibility(View.GONE);
            addBuddyFrameLayout.setVisibility(View.VISIBLE);
        }

        buddiesLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Load failures leave the current list and its visibility unchanged.
     */
    static final void onBuddiesLoadError(final Throwable t) {
        t.printStackTrace();
    }

    private void removeBuddy(final Buddy buddy) {
        // Tracked before the request, with the buddy's user id as the event's second value.
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_removed", buddy.getUserId(), buddy.getEmail()));
        showProgress(true, R.string.removing_buddy);

        Observable<ResponseBody> observable = connectionInterface.removeBuddy(UserSession.getInstance().userId, buddy.getEmail());
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false, 0);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showProgress(false, 0);

                        // Same reload as the other actions: clear the adapter and local table,
                        // then refetch, since onBuddiesLoaded fills only an empty adapter.
                        buddiesAdapter.clear();
                        databaseHelper.clearBuddies();
                        fetchBuddies();
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * A null fragment is resolved through getFragmentFromTag, which also stores the resolved
     * instance in the matching field. replace then swaps whatever is in the streak container for
     * that fragment under the given tag.
     */
    private void replaceRunstreakFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            fragment = getFragmentFromTag(tag);
        }

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_runstreak_container, fragment, tag)
                .commit();
    }

    /**
     * Looks the tag up in the child fragment manager first and only creates a panel when none is
     * found. Within this method only a newly created streak panel gets a RunstreakPresenter; an
     * instance found by tag is returned as it is. Either way the result is stored in the matching
     * field.
     */
    private Fragment getFragmentFromTag(String tag) {
        Fragment fragment;
        fragment = getChildFragmentManager().findFragmentByTag(tag);

        switch (tag) {
            case EMPTY_FRAGMENT_TAG:
                if (fragment == null) {
                    fragment = new ProfileProgressFragmentRunstreakNone();
                }
                profileProgressFragmentRunstreakNone = (ProfileProgressFragmentRunstreakNone) fragment;
                break;
            case RUNSTREAK_FRAGMENT_TAG:
                if (fragment == null) {
                    fragment = new ProfileProgressRunstreakFragment();
                    profileProgressRunstreakFragment = (ProfileProgressRunstreakFragment) fragment;
                    // The presenter receives the current runstreak field, which checkForRunstreak
                    // sets before switching panels.
                    new RunstreakPresenter(profileProgressRunstreakFragment, runstreak);
                }
                profileProgressRunstreakFragment = (ProfileProgressRunstreakFragment) fragment;
                break;
        }

        return fragment;
    }

    /**
     * Only reports tab selections to analytics; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public final void onPageSelected(int position) {
            // Positions follow the order in which pages are added in setUpViewPager: 0 packs, 1
            // singles, 2 minis. Any other position is ignored, so a new tab needs a new case here.
            switch (position) {
                case 0:
                    AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("my_progress_packs_tab", "profile"));
                    break;
                case 1:
                    AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("my_progress_singles_tab", "profile"));
                    break;
                case 2:
                    AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("my_progress_minis_tab", "profile"));
                    break;
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void setUpListeners() {
        sessionHistoryViewPager.addOnPageChangeListener(viewPagerOnPageChangeListener);

        // The large add layout is only visible when there are no buddies, so it opens the invite
        // dialog without checking the limit.
        addBuddyFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAndShowAddBuddyDialog();
            }
        });

        addBuddyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 ACTIVE and 2 PENDING buddies, for example, the count is 5, which meets
                // the limit of 5, so the limit dialog opens; with a count of 4 the invite dialog
                // opens instead.
                if (getTotalQualifiedBuddyCount() >= MAX_TOTAL_QUALIFIED_BUDDY_COUNT) {
                    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext());
                    builder.title = getString(R.string.youre_too_popular);
                    HeadspaceDialogFragment.newInstance(builder
                            .setMessage(R.string.only_five_buddies)
                            .setPositiveButton(R.string.got_it, ProfileProgressFragment::onOnlyFiveBuddies))
                            .show(getFragmentManager(), TAG);
                } else {
                    setUpAndShowAddBuddyDialog();
                }
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        // Mirrors setUpListeners: the page listener is removed and both click listeners are
        // cleared, so these views stop calling back into the fragment.
        sessionHistoryViewPager.removeOnPageChangeListener(viewPagerOnPageChangeListener);

        addBuddyFrameLayout.setOnClickListener(null);
        addBuddyImageView.setOnClickListener(null);
    }

    /**
     * Empty action given to the limit dialog's button.
     */
    static final void onOnlyFiveBuddies() {
    }

    @Override
    public void onNudgeClick(int position, View view) {
        final Buddy buddy = buddiesAdapter.getBuddy(position);
        if (buddy != null) {
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("modal", "profile_nav", "nudge_buddy", buddy.getUserId()));

            // The name is the first name, a space, then the last name, and it fills the format
            // placeholder in the give_encouragment string.
            String buddyName = String.format("%s %s", buddy.getFirstName(), buddy.getLastName());

            HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext())
                    .setTitle(R.string.give_them_a_nudge);
            builder.message = String.format(getString(R.string.give_encouragment), buddyName);
            // The close icon offers a way out besides the Email and Text buttons.
            builder.showCloseIcon = true;
            HeadspaceDialogFragment.newInstance(builder
                    .setPositiveButton(R.string.email, () -> onEmailNudgeClick(buddy))
                    .setNegativeButton(R.string.text, () -> onTextNudgeClick(buddy)))
                    .show(getFragmentManager(), TAG);
        }
    }

    final void onEmailNudgeClick(final Buddy buddy) {
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_nudged_email", buddy.getUserId(), buddy.getEmail()));

        // If no app can handle the email intent, startActivity throws ActivityNotFoundException
        // and a short toast is shown instead.
        try {
            startActivity(AppUtils.createEmailIntent(getContext(), buddy.getEmail()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_email_apps, Toast.LENGTH_SHORT).show();
        }
    }

    final void onTextNudgeClick(final Buddy buddy) {
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("buddy_nudged_text", buddy.getUserId(), buddy.getEmail()));

        try {
            // The SMS intent is built from the context alone; this buddy is used only for the
            // analytics event.
            startActivity(AppUtils.createSmsIntent(getContext()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_sms_apps, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveClick(int position, View view) {
        final Buddy buddy = buddiesAdapter.getBuddy(position);
        if (buddy != null) {
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("modal", "profile_nav", "remove_buddy", buddy.getUserId()));

            // Same name format as the nudge dialog. Yes goes through onRemoveBuddyConfirmed to
            // removeBuddy, and No runs an empty action.
            String buddyName = String.format("%s %s", buddy.getFirstName(), buddy.getLastName());

            HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext())
                    .setTitle(R.string.remove_your_buddy);
            builder.message = String.format(getString(R.string.remove_buddy_question), buddyName);
            builder.showCloseIcon = true;
            HeadspaceDialogFragment.newInstance(builder
                    .setPositiveButton(R.string.yes, () -> onRemoveBuddyConfirmed(buddy))
                    .setNegativeButton(R.string.no, ProfileProgressFragment::onRemoveBuddyCancel))
                    .show(getFragmentManager(), TAG);
        }
    }

    final void onRemoveBuddyConfirmed(final Buddy buddy) {
        removeBuddy(buddy);
    }

    /**
     * Empty action for the remove dialog's No button.
     */
    static final void onRemoveBuddyCancel() {
    }

    private void setUpAndShowAddBuddyDialog() {
        AddBuddyDialogFragment.AddBuddyDialogBuilder builder = new AddBuddyDialogFragment.AddBuddyDialogBuilder(getContext());
        // Title and button text are read from string resources through the builder's context. The
        // positive listener receives the string the dialog hands back and passes it to
        // onInviteBuddySubmit.
        builder.title = builder.context.getText(R.string.invite_your_buddy).toString();
        builder.showCloseIcon = true;
        builder.positiveButtonText = builder.context.getText(R.string.invite).toString();
        builder.positiveButtonListener = this::onInviteBuddySubmit;
        // The new instance replaces any earlier one in the field, so the invite callbacks act on
        // the most recently shown dialog.
        addBuddyDialogFragment = AddBuddyDialogFragment.newInstance(builder);
        addBuddyDialogFragment.show(getFragmentManager(), "dialog");

        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("modal", "profile_nav", "add_buddy", ""));
    }

    final void onInviteBuddySubmit(final String email) {
        // The email is sent as the tap event's first value, and then inviteBuddy starts the
        // request.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent(email, "profile_add_buddy"));
        inviteBuddy(email);
    }

    private void setUpViewPager(com.dravivan.android.ui.components.ViewPager viewPager) {
        // The adapter uses the child fragment manager because the pages are nested inside this
        // fragment. The three page fragments are created once and kept in fields, so a later call
        // reuses the same instances.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        if (profilePacksFragment == null) {
            profilePacksFragment = new ProfilePacksFragment();
        }

        if (profileSinglesFragment == null) {
            profileSinglesFragment = new ProfileSinglesFragment();
        }

        if (profileMinisFragment == null) {
            profileMinisFragment = new ProfileMinisFragment();
        }

        // This order fixes tab positions 0, 1 and 2, which onPageSelected relies on for its
        // analytics names.
        adapter.addFragment(profilePacksFragment, getString(R.string.packs));
        adapter.addFragment(profileSinglesFragment, getString(R.string.singles));
        adapter.addFragment(profileMinisFragment, getString(R.string.minis));

        viewPager.setAdapter(adapter);

        fontableTabLayout.setupWithViewPager(viewPager);

        // Custom tab views are set after setupWithViewPager, which creates the tabs; getTabView is
        // asked for each index in the same order.
        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = fontableTabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }

        // Mark the first tab's view as selected
        fontableTabLayout.getTabAt(0).f.setSelected(true);
    }

    /**
     * Results go to onUserStatsLoaded. Failures are only logged and leave the stats views
     * unchanged.
     */
    private void fetchUserStats() {
        Subscription subscription = connectionInterface.getUserStats(UserSession.getInstance().userId)
                .subscribe(this::onUserStatsLoaded, ProfileProgressFragment::onUserStatsLoadError);
        compositeSubscription.add(subscription);
    }

    /**
     * Compares each stat's label with string-resource labels, ignoring case. A stat with an
     * unknown label is skipped, and the stats may arrive in any order because each label updates
     * only its own views.
     */
    final void onUserStatsLoaded(cl<UserStats> userStatsRealmList) {
        for (UserStats userStats : userStatsRealmList) {
            if (userStats.getLabel().equalsIgnoreCase(getString(R.string.api_label_runstreak))) {
                checkForRunstreak(userStats.getCurrentValue(), userStats.getValidUntil());
            }

            if (userStats.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_minutes))) {
                // The previous minutes total decides whether the time stats block is shown at all,
                // while the current total is displayed as time meditated.
                checkForNewUser(userStats.getPreviousValue());
                setTimeMeditated(userStats.getCurrentValue());
            }

            if (userStats.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_sessions))) {
                setSessionsCompleted(userStats.getCurrentValue());
            }

            if (userStats.getLabel().equalsIgnoreCase(getString(R.string.api_label_avg_minutes))) {
                setAverageDuration(userStats.getCurrentValue());
            }
        }
    }

    static final void onUserStatsLoadError(final Throwable t) {
        t.printStackTrace();
    }

    /**
     * The streak counts only while now is not after validUntil, so a validUntil equal to now still
     * keeps it. A null or past validUntil resets it to "0"; for example, a streak of "12" that
     * expired an hour ago shows the empty panel.
     */
    private void checkForRunstreak(final String runstreakString, final Date validUntil) {
        runstreak = "0";

        Date currentDate = new Date();
        if (validUntil != null && !currentDate.after(validUntil)) {
            runstreak = runstreakString;
        }

        switchRunstreakFragment(runstreak);
    }

    private void switchRunstreakFragment(final String runstreak) {
        // The string is parsed as a decimal integer. "0" picks the empty panel, and any other
        // value, such as "7", picks the streak panel.
        if (Integer.valueOf(runstreak) != 0) {
            if (profileProgressRunstreakFragment != null) {
                // An existing streak panel gets a new presenter carrying the new value. When the
                // field is still null, getFragmentFromTag builds the panel and its presenter from
                // the runstreak field instead.
                new RunstreakPresenter(profileProgressRunstreakFragment, runstreak);
            }
            // Remove none fragment
            replaceRunstreakFragment(profileProgressRunstreakFragment, RUNSTREAK_FRAGMENT_TAG);
        } else {
            //No runstreak
            replaceRunstreakFragment(profileProgressFragmentRunstreakNone, EMPTY_FRAGMENT_TAG);
        }
    }

    private void setTimeMeditated(final String minutesMeditated) {
        // A null value leaves the view's previous text in place.
        if (minutesMeditated != null) {
            formatDurationMinutes(minutesMeditated);
        }
    }

    private void setSessionsCompleted(final String sessionsCount) {
        if (sessionsCount != null) {
            sessionsCountTextView.setText(sessionsCount);

            // The count is parsed to choose the plural form; with English plural rules "1" selects
            // the one form and "3" the other form. The same number is also passed as the format
            // argument.
            String pluralText = sessionsUnitTextView.getResources().getQuantityString(R.plurals.session_count_2, Integer.valueOf(sessionsCount), Integer.valueOf(sessionsCount));
            sessionsUnitTextView.setText(pluralText);
        }
    }

    private void setAverageDuration(final String averageDurationCount) {
        if (averageDurationCount != null) {
            averageDurationCountTextView.setText(averageDurationCount);
        }
    }

    /**
     * Up to 90 minutes the value is shown unchanged as minutes; above that it is converted to
     * whole hours. "90" shows 90 minutes. "150" gives 150 / 60 = 2.5, which Math.round makes 3
     * hours, and "91" gives about 1.52, shown as 2 hours.
     */
    private void formatDurationMinutes(String minutes) {
        int totalTimeMeditated = Integer.valueOf(minutes);
        if (totalTimeMeditated <= 90) {
            meditatedCountTextView.setText(minutes);
            meditatedUnitTextView.setText(getString(R.string.stat_minutes));
        } else {
            // The cast makes the division floating-point, so the fraction survives for rounding;
            // integer division would turn 150 / 60 into 2.
            double timeInHours = (float) totalTimeMeditated / 60.0;
            meditatedCountTextView.setText(Integer.toString((int) Math.round(timeInHours)));
            meditatedUnitTextView.setText(getString(R.string.stat_hours));
        }
    }

    /**
     * A null previous-minutes value hides the whole time stats block; any non-null value, even
     * "0", shows it.
     */
    private void checkForNewUser(String mSessions) {
        if (mSessions != null) {
            userTimeStatsRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            userTimeStatsRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Counts adapter rows whose status is exactly "ACTIVE" or "PENDING", compared
     * case-sensitively; every other status is left out. The result drives both the icon tint and
     * the limit check against MAX_TOTAL_QUALIFIED_BUDDY_COUNT.
     */
    private int getTotalQualifiedBuddyCount() {
        int count = 0;

        int num = buddiesAdapter.getItemCount();
        for (int i = 0; i < num; i++) {
            Buddy buddy = buddiesAdapter.getBuddy(i);

            if (buddy.getStatus().equals("ACTIVE") || buddy.getStatus().equals("PENDING")) {
                count++;
            }
        }

        return count;
    }

}
