/*
 * Shows the user's progress profile: a runstreak panel, totals for time meditated, sessions and
 * average length, a three-tab pager of progress lists, and a buddy list with invite, accept, deny,
 * nudge and remove actions. onCreateView inflates the binding and onViewCreated wires views,
 * pager, listeners and the buddy adapter. Each onResume resets the runstreak panel to its empty
 * variant and requests buddies and stats from ConnectionInterface. All these requests feed one
 * CompositeSubscription, which onPause handles together with the attached runstreak children.
 * Every buddy change shows progress, calls the server, then on success empties the adapter and
 * local buddy store and fetches again, so the list is rebuilt from the server.
 */
package com.dravivan.android.fragments;

import android.content.ActivityNotFoundException;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import okhttp3.ResponseBody;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.BuddiesAdapter;
import com.dravivan.android.adapters.ViewPagerAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.FragmentProfileProgressBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Buddy;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.foundation.models.errors.APIError;
import com.dravivan.android.foundation.models.errors.Errors;
import com.dravivan.android.profile.ProfileProgressRunstreakFragment;
import com.dravivan.android.profile.RunstreakController;
import com.dravivan.android.ui.AddBuddyDialogFragment;
import com.dravivan.android.ui.FontableTabLayout;
import com.dravivan.android.ui.HSDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.ViewPager;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.io.IOException;
import java.util.Date;

/**
 * Acts as the listener for the buddy adapter's respond, nudge and remove clicks and for the invite
 * dialog's button, so every buddy action routes back into this fragment.
 */
public class ProfileProgressFragment extends BaseFragment implements BuddiesAdapter.RespondClickListener, BuddiesAdapter.NudgeClickListener, BuddiesAdapter.RemoveClickListener, AddBuddyDialogFragment.InviteButtonClickListener {
    private static String TAG = "ProfileProgressFragment";
    /**
     * These tags name the child fragments in the runstreak container and are also the switch keys
     * in getFragmentFromTag. They must stay distinct, or a lookup by tag would return the wrong
     * variant.
     */
    private static final String RUNSTREAK_FRAGMENT_TAG = "Runstreak";
    private static final String RUNSTREAK_FRAGMENT_TAG_OLD = "Runstreak_Old";
    private static final String EMPTY_FRAGMENT_TAG = "Empty";

    /**
     * Only ACTIVE and PENDING buddies count toward this limit. When the count reaches it, the add
     * icon is drawn in the lighter color and tapping it shows the limit dialog instead of the
     * invite dialog.
     */
    private static final int MAX_TOTAL_QUALIFIED_BUDDY_COUNT = 5;

    /**
     * Replaced each time the invite dialog is shown. The invite callbacks dismiss it or write an
     * error into it, so they rely on it having been shown first.
     */
    private AddBuddyDialogFragment addBuddyDialogFragment;

    /**
     * Created once with the fragment instance. Every network subscription started here is added to
     * it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private BuddiesAdapter buddiesAdapter;

    /**
     * Assigned in onCreateView, and bindUIElements reads every view from it. onCreateView must
     * therefore run before onViewCreated, which the fragment lifecycle guarantees.
     */
    FragmentProfileProgressBinding fragmentProfileProgressBinding;

    private ViewPager packsViewpager;
    private FontableTabLayout tabLayout;

    /**
     * These cached runstreak variants are filled by getFragmentFromTag and stay null until the
     * first swap to their tag. Once set, they are passed straight to replaceRunstreakFragment,
     * which skips the tag lookup.
     */
    private ProfileProgressFragmentRunstreakOld profileProgressFragmentRunstreakOld;
    private ProfileProgressRunstreakFragment profileProgressRunstreakFragment;
    private ProfileProgressFragmentRunstreakNone profileProgressFragmentRunstreakNone;

    /**
     * Holds the last runstreak from the stats, or "0" when it is expired or has no expiry date.
     * Its value is handed to the RunstreakController built for a newly created runstreak fragment.
     */
    private String runstreak = "";

    private ImageView addBuddyImageView;
    private FrameLayout addBuddyFrameLayout;
    private LinearLayout buddiesLinearLayout;
    private View frameUserStats;
    private TextView textTimeMeditated;
    private TextView textUnitTimeMeditated;
    private TextView textSessionsCompleted;
    private TextView textSessionsUnit;
    private TextView textAvgDuration;
    private RecyclerView buddiesRecyclerView;
    /**
     * The three tab fragments are created on first use in setUpViewPager and reused if the view is
     * built again.
     */
    private ProfilePacksFragment profilePacksFragment;
    private ProfileSinglesFragment profileSinglesFragment;
    private ProfileMinisFragment profileMinisFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first, because the three calls after it dereference them.
        // setUpBuddies creates buddiesAdapter, which fetchBuddies and getTotalQualifiedBuddyCount
        // need later from onResume and the click listeners.
        bindUIElements(view);
        setUpViewPager(packsViewpager);
        setListeners();
        setUpBuddies();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The composite holds every request started while the fragment was resumed. It is only
        // touched when it is non-null and its own check passes.
        if (compositeSubscription != null && compositeSubscription.d()) {
            compositeSubscription.c();
        }

        // Each runstreak child that is currently added goes through a child-fragment transaction
        // here. The isAdded guards skip variants that were never created or are not attached.
        // onResume puts one back through switchRunstreakFragment.
        if (profileProgressFragmentRunstreakNone != null && profileProgressFragmentRunstreakNone.isAdded()) {
            getChildFragmentManager().a().a(profileProgressFragmentRunstreakNone).c();
        }
        if (profileProgressFragmentRunstreakOld != null && profileProgressFragmentRunstreakOld.isAdded()) {
            getChildFragmentManager().a().a(profileProgressFragmentRunstreakOld).c();
        }
        if (profileProgressRunstreakFragment != null && profileProgressRunstreakFragment.isAdded()) {
            getChildFragmentManager().a().a(profileProgressRunstreakFragment).c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts from the empty panel. fetchUserStats may swap it once the runstreak
        // stat arrives. For example, a current value of "4" that is still valid moves the panel
        // from Empty to Runstreak or Runstreak_Old.
        switchRunstreakFragment("0");
        fetchBuddies();
        fetchUserStats();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        fragmentProfileProgressBinding = (FragmentProfileProgressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_progress, container, false);
        return fragmentProfileProgressBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void bindUIElements(View view) {
        // Every view comes from the binding built in onCreateView, and the view argument is not
        // read. addBuddyFrameLayout lives in the included add-buddy layout, so it is reached
        // through layoutAddBuddy.
        packsViewpager = fragmentProfileProgressBinding.packsViewpager;
        tabLayout = fragmentProfileProgressBinding.tabLayout;
        textTimeMeditated = fragmentProfileProgressBinding.textTimeMeditated;
        textUnitTimeMeditated = fragmentProfileProgressBinding.textUnitTimeMeditated;
        textSessionsCompleted = fragmentProfileProgressBinding.textSessionsCompleted;
        textSessionsUnit = fragmentProfileProgressBinding.textSessionsUnit;
        textAvgDuration = fragmentProfileProgressBinding.textAvgDuration;
        frameUserStats = fragmentProfileProgressBinding.frameUserStats;
        buddiesRecyclerView = fragmentProfileProgressBinding.buddiesRecyclerView;
        buddiesLinearLayout = fragmentProfileProgressBinding.buddiesLinearLayout;
        addBuddyImageView = fragmentProfileProgressBinding.addBuddyImageView;
        addBuddyFrameLayout = fragmentProfileProgressBinding.layoutAddBuddy.addBuddyFrameLayout;
    }

    @Override
    public void onInviteButtonClick(final String email) {
        // The progress indicator stays up until onNext or onError clears it, and both paths do.
        showProgress(true, R.string.inviting_buddy);

        // Sends the signed-in user's id and the typed email, with null as the third argument.
        // Results are observed on AndroidSchedulers.mainThread, so the callbacks below can touch
        // views and dialogs.
        Observable<Void> observable =
                ConnectionInterface.getInstance()
                        .inviteBuddy(SessionManager.getInstance().userId, email, null)
                        .b(Schedulers.d())
                        .a(AndroidSchedulers.mainThread());

        Subscription subscription = Observable.a(new Subscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // On success the adapter and the local buddy store are cleared before fetching.
                // fetchBuddies only fills an empty adapter, so without the clear the refreshed
                // list would be dropped.
                showProgress(false, 0);
                addBuddyDialogFragment.dismiss();
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_invite_success", "", email));
                buddiesAdapter.clear();
                DatabaseHelper.getInstance().clearBuddies();
                fetchBuddies();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showProgress(false, 0);
                e.printStackTrace();
                // Only HTTP errors produce a message in the open dialog. Any other error is
                // printed, and the dialog stays open with progress hidden.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    // The error response body is parsed with Gson into APIError, and the first
                    // error's detail is shown under the email field and tracked. An IOException
                    // while reading the body is only printed.
                    ResponseBody error = exception.a.c;
                    TypeAdapter<APIError> adapter = new Gson()
                            .getAdapter(APIError.class);
                    try {
                        APIError errors = adapter.a(error.e());

                        String errorMessage = ((Errors) errors.getErrors().b(0)).getDetail();

                        addBuddyDialogFragment.setErrorText(errorMessage);
                        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_invite_failure", errorMessage, email));
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }, observable);

        // Kept in the shared composite so onPause can handle it with the other requests.
        compositeSubscription.a(subscription);
    }

    @Override
    public void onRespondClick(int position, View view) {
        // The adapter item at the clicked position is used, and a null item means no dialog is
        // shown. Yes tracks the buddy's email and accepts, No tracks it and denies, and both then
        // dismiss the dialog.
        final Buddy buddy = buddiesAdapter.getItem(position);
        if (buddy != null) {
            final HSDialogFragment dialog = new HSDialogFragment();
            dialog
                    .setTitle(R.string.want_to_buddy_up)
                    .setDescription(getString(R.string.someone_wants_to_join))
                    .setPositiveButtonText(R.string.yes, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_accepted", "", buddy.getEmail()));
                            acceptBuddy(buddy);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButtonText(R.string.no, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_denied", "", buddy.getEmail()));
                            denyBuddy(buddy);
                            dialog.dismiss();
                        }
                    })
                    .show(getFragmentManager(), "dialog");

            // Tracked as a screen view right after the dialog is shown, whichever button is
            // pressed later.
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("modal", "profile_nav", "want_to_buddy_up_modal", buddy.getEmail()));
        }
    }

    /**
     * Accepts a pending request from the buddy's email and rebuilds the list on success. A server
     * error message is shown in a new OK dialog, because there is no invite dialog to write into
     * here.
     */
    private void acceptBuddy(final Buddy buddy) {
        showProgress(true, R.string.accepting_invite);

        Observable<Void> observable = ConnectionInterface.getInstance()
                .acceptBuddy(SessionManager.getInstance().userId, buddy.getEmail())
                .b(Schedulers.d())
                .a(AndroidSchedulers.mainThread());

        Subscription subscription = Observable.a(new Subscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                showProgress(false, 0);
                buddiesAdapter.clear();
                DatabaseHelper.getInstance().clearBuddies();
                fetchBuddies();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showProgress(false, 0);
                e.printStackTrace();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ResponseBody error = exception.a.c;
                    TypeAdapter<APIError> adapter = new Gson()
                            .getAdapter(APIError.class);
                    try {
                        APIError errors = adapter.a(error.e());

                        String errorMessage = ((Errors) errors.getErrors().b(0)).getDetail();

                        final HSDialogFragment dialog = new HSDialogFragment();
                        dialog
                                .setDescription(errorMessage)
                                .setPositiveButtonText(R.string.ok, new HSDialogFragment.ClickListener() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                    }
                                })
                                .show(getFragmentManager(), "dialog");

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * Declines a buddy request by email. Success rebuilds the list the same way as accepting.
     * Failures are only printed, and progress is cleared either way.
     */
    private void denyBuddy(final Buddy buddy) {
        showProgress(true, R.string.denying_invite);

        Observable<Void> observable =
                ConnectionInterface.getInstance()
                        .denyBuddy(SessionManager.getInstance().userId, buddy.getEmail())
                        .b(Schedulers.d())
                        .a(AndroidSchedulers.mainThread());

        Subscription subscription = Observable.a(new Subscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                showProgress(false, 0);
                buddiesAdapter.clear();
                DatabaseHelper.getInstance().clearBuddies();
                fetchBuddies();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showProgress(false, 0);
                e.printStackTrace();
            }
        }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * A vertical list whose three click listeners all point back at this fragment. Nested
     * scrolling is turned off so the list does not act as a nested scrolling child.
     */
    private void setUpBuddies() {
        buddiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buddiesAdapter = new BuddiesAdapter(getContext());
        buddiesAdapter.respondClickListener = this;
        buddiesAdapter.nudgeClickListener = this;
        buddiesAdapter.removeClickListener = this;
        buddiesRecyclerView.setNestedScrollingEnabled(false);
        buddiesRecyclerView.setAdapter(buddiesAdapter);
    }

    private void fetchBuddies() {
        // Results go to two lambdas: the first updates the list and the add controls, and the
        // second only prints errors. The section's visibility is then left as it was.
        Subscription subscription = ConnectionInterface.getInstance()
                .getBuddies(SessionManager.getInstance().userId)
                .a(buddies -> {
                    // With buddies, the adapter is filled only when it is currently empty, so the
                    // fetch on each resume never duplicates rows. New data is only picked up after
                    // the clear done by each change callback. For example, three buddies and an
                    // empty adapter set itemStates 0 to 2 to false and insert rows at positions 0,
                    // 1 and 2.
                    if (buddies.size() > 0) {
                        if (buddiesAdapter.getItemCount() == 0) {
                            for (int i = 0; i < buddies.size(); i++) {
                                buddiesAdapter.itemStates.put(i, false);
                            }
                            for (Buddy buddy : buddies) {
                                buddiesAdapter.buddies.add(buddy);
                                buddiesAdapter.notifyItemInserted(buddiesAdapter.buddies.size() - 1);
                            }
                        }
                        // When buddies exist, the small add icon is shown and the large add frame
                        // is hidden. The empty branch below does the reverse.
                        addBuddyImageView.setVisibility(View.VISIBLE);
                        addBuddyFrameLayout.setVisibility(View.GONE);

                        Drawable buddyImage;
                        // The add icon is greyed out only when active and pending buddies together
                        // reach or exceed MAX_TOTAL_QUALIFIED_BUDDY_COUNT. The same check in the
                        // click listener decides between the limit dialog and the invite dialog.
                        if (getTotalQualifiedBuddyCount() >= MAX_TOTAL_QUALIFIED_BUDDY_COUNT) {
                            // For example, three ACTIVE and two PENDING buddies give 5 and reach
                            // the limit, so the lighter color is used. Four ACTIVE and one buddy
                            // with another status give 4, so the normal text color applies.
                            buddyImage = ViewUtils.tintDrawable(addBuddyImageView.getDrawable(), R.color.lighter_text_color);
                        } else {
                            buddyImage = ViewUtils.tintDrawable(addBuddyImageView.getDrawable(), R.color.text_color);
                        }
                        addBuddyImageView.setImageDrawable(buddyImage);
                    } else {
                        addBuddyImageView.setVisibility(View.GONE);
                        addBuddyFrameLayout.setVisibility(View.VISIBLE);
                    }
                    // The section is revealed after any successful fetch, even an empty one, so
                    // the add frame can be shown.
                    buddiesLinearLayout.setVisibility(View.VISIBLE);
                }, Throwable::printStackTrace);

        compositeSubscription.a(subscription);
    }

    private void removeBuddy(final Buddy buddy) {
        // Tracked before the request is sent, so a removal counts in analytics even if the server
        // call fails.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_removed", buddy.getUserId(), buddy.getEmail()));
        showProgress(true, R.string.removing_buddy);

        Observable<Void> observable =
                ConnectionInterface.getInstance()
                        .removeBuddy(SessionManager.getInstance().userId, buddy.getEmail())
                        .b(Schedulers.d())
                        .a(AndroidSchedulers.mainThread());

        Subscription subscription = Observable.a(new Subscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                showProgress(false, 0);
                buddiesAdapter.clear();
                DatabaseHelper.getInstance().clearBuddies();
                fetchBuddies();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showProgress(false, 0);
                e.printStackTrace();
            }
        }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * Uses the cached fragment when one is given. Otherwise it resolves one by tag through
     * getFragmentFromTag, then puts it into layout_runstreak_container under that tag.
     */
    private void replaceRunstreakFragment(android.support.v4.app.Fragment fragment, String tag) {

        android.support.v4.app.Fragment targetFragment = fragment == null ? getFragmentFromTag(tag) : fragment;

        getChildFragmentManager()
                .a()
                .b(R.id.layout_runstreak_container, targetFragment, tag)
                .c();
    }

    private android.support.v4.app.Fragment getFragmentFromTag(String tag) {
        // Looks up the tag first, so a fragment still held by the child manager is reused instead
        // of duplicated. A new one is created only when none is found, and the matching cache
        // field is updated in every case.
        android.support.v4.app.Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);

        switch (tag) {
            case EMPTY_FRAGMENT_TAG:
                if (fragment == null) {
                    fragment = new ProfileProgressFragmentRunstreakNone();
                }
                profileProgressFragmentRunstreakNone = (ProfileProgressFragmentRunstreakNone) fragment;
                break;
            case RUNSTREAK_FRAGMENT_TAG_OLD:
                if (fragment == null) {
                    fragment = new ProfileProgressFragmentRunstreakOld();
                }
                profileProgressFragmentRunstreakOld = (ProfileProgressFragmentRunstreakOld) fragment;
                break;
            case RUNSTREAK_FRAGMENT_TAG:
                // Only a freshly created runstreak fragment gets a RunstreakController here, built
                // from the current runstreak field. A cached one gets its controller in
                // switchRunstreakFragment instead.
                if (fragment == null) {
                    fragment = new ProfileProgressRunstreakFragment();
                    profileProgressRunstreakFragment = (ProfileProgressRunstreakFragment) fragment;
                    new RunstreakController(profileProgressRunstreakFragment, runstreak);
                }
                profileProgressRunstreakFragment = (ProfileProgressRunstreakFragment) fragment;
                break;
        }

        return fragment;
    }

    @Override
    protected void setListeners() {
        // Page indices 0, 1 and 2 match the packs, singles and minis order in setUpViewPager, and
        // any other index is not tracked. Reordering the tabs requires changing both places.
        packsViewpager.addOnPageChangeListener(new android.support.v4.view.ViewPager.f_2() {
            @Override
            public void onPageSelected(int pageNumber) {
                switch (pageNumber) {
                    case 0:
                        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_packs_tab", "profile"));
                        break;
                    case 1:
                        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_singles_tab", "profile"));
                        break;
                    case 2:
                        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_minis_tab", "profile"));
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The large frame is only visible when the list is empty, where the qualified count is 0,
        // so it opens the invite dialog with no limit check.
        addBuddyFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAndShowAddBuddyDialog();
            }
        });
        addBuddyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the adapter's current rows. Before the first fetch the count is 0, so the
                // invite dialog opens.
                if (getTotalQualifiedBuddyCount() >= MAX_TOTAL_QUALIFIED_BUDDY_COUNT) {
                    final HSDialogFragment dialog = new HSDialogFragment();
                    dialog
                            .setTitle(getString(R.string.youre_too_popular))
                            .setDescription(getString(R.string.only_five_buddies))
                            .setPositiveButtonText(R.string.got_it, new HSDialogFragment.ClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            })
                            .show(getFragmentManager(), "dialog");
                } else {
                    setUpAndShowAddBuddyDialog();
                }
            }
        });
    }

    @Override
    public void onNudgeClick(int position, View view) {
        // Builds the name as "first last" for the encouragement text. Email opens an intent to the
        // buddy's address. Text opens an SMS intent with no address passed here. If no app can
        // handle either intent, a toast is shown instead, and the dialog is dismissed in both
        // cases.
        final Buddy buddy = buddiesAdapter.getItem(position);
        if (buddy != null) {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("modal", "profile_nav", "nudge_buddy", buddy.getUserId()));
            String name = String.format("%s %s", buddy.getFirstName(), buddy.getLastName());

            final HSDialogFragment dialog = new HSDialogFragment();
            dialog
                    .setTitle(R.string.give_them_a_nudge)
                    .setDescription(String.format(getString(R.string.give_encouragment), name))
                    .setCloseButton(true)
                    .setPositiveButtonText(R.string.email, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_nudged_email", buddy.getUserId(), buddy.getEmail()));
                            try {
                                startActivity(ActivityUtils.getEmailIntent(getContext(), buddy.getEmail()));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getContext(), R.string.no_email_apps, Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButtonText(R.string.text, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new BuddyEvent("buddy_nudged_text", buddy.getUserId(), buddy.getEmail()));
                            try {
                                startActivity(ActivityUtils.getSmsIntent(getContext()));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getContext(), R.string.no_sms_apps, Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                        }
                    })
                    .show(getFragmentManager(), "dialog");
        }
    }

    @Override
    public void onRemoveClick(int position, View view) {
        // Only Yes calls removeBuddy. No just closes the confirmation.
        final Buddy buddy = buddiesAdapter.getItem(position);
        if (buddy != null) {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("modal", "profile_nav", "remove_buddy", buddy.getUserId()));
            String name = String.format("%s %s", buddy.getFirstName(), buddy.getLastName());

            final HSDialogFragment dialog = new HSDialogFragment();
            dialog
                    .setTitle(R.string.remove_your_buddy)
                    .setDescription(String.format(getString(R.string.remove_buddy_question), name))
                    .setPositiveButtonText(R.string.yes, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            removeBuddy(buddy);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButtonText(R.string.no, new HSDialogFragment.ClickListener() {
                        @Override
                        public void onClick() {
                            dialog.dismiss();
                        }
                    })
                    .show(getFragmentManager(), "dialog");
        }
    }

    private void setUpAndShowAddBuddyDialog() {
        // A new dialog is made on every open and replaces the field. onInviteButtonClick then
        // dismisses or annotates this latest instance.
        addBuddyDialogFragment = new AddBuddyDialogFragment();
        addBuddyDialogFragment.show(getFragmentManager(), "dialog");
        addBuddyDialogFragment.setInviteButtonClickListener(ProfileProgressFragment.this);

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("modal", "profile_nav", "add_buddy", ""));
    }

    private void setUpViewPager(ViewPager packsViewpager) {

        // The adapter runs on the child fragment manager, and its add order fixes the tab order
        // and page indices. Each tab then gets its custom view from the adapter at the same index.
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

        adapter.addFragment(profilePacksFragment, getString(R.string.packs));
        adapter.addFragment(profileSinglesFragment, getString(R.string.singles));
        adapter.addFragment(profileMinisFragment, getString(R.string.minis));

        packsViewpager.setAdapter(adapter);

        tabLayout.setupWithViewPager(packsViewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
        tabLayout.getTabAt(0).f.setSelected(true);
    }

    private void fetchUserStats() {
        // Each stat's label is matched case-insensitively against string resources, and labels
        // that match nothing are ignored. The total-minutes stat drives both the stats frame
        // visibility and the time display.
        Subscription subscription = ConnectionInterface.getInstance()
                .getUserStats(SessionManager.getInstance().userId)
                .a(userStats -> {
                    for (UserStats obj : userStats) {
                        if (obj.getLabel().equalsIgnoreCase(getString(R.string.api_label_runstreak))) {
                            checkForRunstreak(obj.getCurrentValue(), obj.getValidUntil());
                        }
                        if (obj.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_minutes))) {
                            checkForNewUser(obj.getPreviousValue());
                            setTimeMeditated(obj.getCurrentValue());
                        }
                        if (obj.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_sessions))) {
                            setSessionsCompleted(obj.getCurrentValue());
                        }
                        if (obj.getLabel().equalsIgnoreCase(getString(R.string.api_label_avg_minutes))) {
                            setAverageDuration(obj.getCurrentValue());
                        }
                    }
                }, Throwable::printStackTrace);

        compositeSubscription.a(subscription);
    }

    /**
     * Resets to "0" first, so an expired or undated streak shows the empty panel. The current
     * value is used only when validUntil is non-null and now is not after it. For example, a value
     * of "7" valid until tomorrow gives "7", and the same value valid until yesterday gives "0".
     */
    private void checkForRunstreak(String currentValue, Date validUntilValue) {
        runstreak = "0";
        Date currentDate = new Date();
        if (validUntilValue != null && currentDate.after(validUntilValue) == false) {
            runstreak = currentValue;
        }
        switchRunstreakFragment(runstreak);
    }

    /**
     * Integer.valueOf throws on null or non-numeric text. Zero selects the empty panel. Any other
     * value, negatives included, picks the new panel only when the "sharing__context_test_1"
     * variation equals "Test". A null or different variation falls through to the old panel.
     */
    private void switchRunstreakFragment(String runstreak) {

        switch (Integer.valueOf(runstreak)) {
            case 0:
                replaceRunstreakFragment(profileProgressFragmentRunstreakNone, EMPTY_FRAGMENT_TAG);
                break;
            default:
                String experimentValue = ExperimenterConductor.getInstance().getExperimentVariation("sharing__context_test_1");
                if (experimentValue != null) {
                    if (experimentValue.equals("Test")) {
                        if (profileProgressRunstreakFragment != null) {
                            // A cached runstreak fragment receives a fresh controller carrying
                            // this value. The break below stops the old-panel replacement from
                            // also running.
                            new RunstreakController(profileProgressRunstreakFragment, runstreak);
                        }
                        replaceRunstreakFragment(profileProgressRunstreakFragment, RUNSTREAK_FRAGMENT_TAG);
                        break;
                    }
                }
                replaceRunstreakFragment(profileProgressFragmentRunstreakOld, RUNSTREAK_FRAGMENT_TAG_OLD);
                break;
        }
    }

    private void setTimeMeditated(String currentValue) {
        if (currentValue != null) {
            formatDurationMinutes(currentValue);
        }
    }

    private void setSessionsCompleted(String currentValue) {
        if (currentValue != null) {
            textSessionsCompleted.setText(currentValue);
            // The parsed count selects the plural form and also fills its format argument. Text
            // that is not a number throws here.
            String session_count = textSessionsUnit.getResources().getQuantityString(R.plurals.session_count_2, Integer.valueOf(currentValue), Integer.valueOf(currentValue));
            textSessionsUnit.setText(session_count);
        }
    }

    private void setAverageDuration(String currentValue) {
        if (currentValue != null) {
            textAvgDuration.setText(currentValue);
        }
    }

    /**
     * Totals up to 90 are shown as minutes, exactly as received. Larger totals are divided by 60
     * and rounded to whole hours. For example, 90 shows as 90 minutes, 91 gives 1.52 and shows as
     * 2 hours, and 150 gives 2.5 and shows as 3 hours.
     */
    private void formatDurationMinutes(String totalMinutes) {
        Integer totalTime = Integer.valueOf(totalMinutes);
        if (totalTime <= 90) {
            textTimeMeditated.setText(totalMinutes);
            textUnitTimeMeditated.setText(getString(R.string.stat_minutes));
        } else {
            textTimeMeditated.setText(Integer.toString((int) Math.round((float) totalTime.intValue() / 60.0)));
            textUnitTimeMeditated.setText(getString(R.string.stat_hours));
        }

    }

    private void checkForNewUser(String previousValue) {
        // Without a previous total the user counts as new and the stats stay hidden
        if (previousValue != null) {
            frameUserStats.setVisibility(View.VISIBLE);
        } else {
            frameUserStats.setVisibility(View.GONE);
        }
    }

    /**
     * Counts rows whose status is exactly "ACTIVE" or "PENDING", case-sensitive, and ignores every
     * other status. For example, rows with ACTIVE, PENDING and any third status count 2.
     */
    private int getTotalQualifiedBuddyCount() {
        int count = 0;
        for (int i = 0; i < buddiesAdapter.getItemCount(); i++) {
            Buddy buddy = buddiesAdapter.getItem(i);
            String status = buddy.getStatus();
            if (status.equals("ACTIVE") || status.equals("PENDING")) {
                count++;
            }
        }
        return count;
    }
}
