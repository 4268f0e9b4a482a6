/*
 * Shows cards that invite the user to turn on meditation reminders and mindful moments. The screen
 * is built from the arguments (colors, pattern image) and from whether each setting is already on
 * or its card was dismissed. When every card is on or dismissed, it shows an empty layout at once.
 * Otherwise it fills the adapter with a header, the pending cards and a footer. A switch turned on
 * in the adapter starts an interstitial, and onActivityResult re-reads the settings. It then
 * either stores the dismissal and schedules a confetti animation at 500 ms and the card's removal
 * at 1500 ms on the handler, or flips the switch back. onDestroyView removes those scheduled tasks
 * and clears viewActive so late callbacks do not touch the released views.
 */
package com.dravivan.android.ui.feature.togglecards;

import app.shared.core.ui.screen.base.Presenter;
import app.shared.core.ui.screen.togglecards.ToggleCardItem;
import app.shared.core.ui.screen.togglecards.CardsHelper;
import app.shared.core.ui.widget.media.Dimensions;
import app.shared.core.ui.widget.ItemSpacingDecoration;
import com.dravivan.android.app.AppComponentImpl;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserReminderSetting;
import com.dravivan.android.ui.components.TextView;

public class ToggleCardsFragment extends BaseFragment implements ToggleCardsAdapter.ToggleCardsCallback {
    @BindView(R.id.fl)
    public FrameLayout frameLayout;
    @BindView(R.id.iv)
    public ImageView imageView;
    @BindView(R.id.message_tv)
    public TextView messageTextView;
    @BindView(R.id.footer_tv)
    public TextView footerTextView;
    @BindView(R.id.empty_fl)
    public FrameLayout emptyFrameLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    /**
     * Released in onDestroyView, after the pending handler tasks are removed.
     */
    public Unbinder unbinder;

    public ToggleCardsAdapter adapter;

    /**
     * The colors come from the arguments. primaryColor paints the status bar and top frame,
     * secondaryColor colors the empty-state text, and secondary and tertiary are passed to the
     * adapter.
     */
    public boolean skippedSession;
    public String mediaItemId;
    public int tertiaryColor;
    public int primaryColor;
    public int secondaryColor;

    public ConnectionInterface connectionInterface;
    public AnalyticsTracker tracker;
    public UserPreferences settings;
    public CardsHelper cardsHelper;

    // Toggles
    public boolean reminderEnabled;
    public boolean mindfulMomentEnabled;

    // Handlers
    public Handler handler = new Handler();
    /**
     * Cleared in onDestroyView. The fade listener in showEmptyState checks it so that it does not
     * touch the list after the view is gone.
     */
    public boolean viewActive = true;
    /**
     * Posted 1500 ms after a successful reminder result. It removes the reminder row while another
     * card is still open. If both are dismissed, it leaves the rows and fades to the empty state.
     * With no reminder card in the list, the position stays -1 and nothing is removed.
     */
    public Runnable reminderDismissTask = () -> {
        if(!(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed())) {
            ToggleCardItem reminderItem = null;
            for(ToggleCardItem item : adapter.component) {
                if(item.type == ToggleCardItem.ToggleCardType.REMINDER) {
                    reminderItem = item;
                    break;
                }
            }
            int position = adapter.component.indexOf(reminderItem);
            if(position > -1) {
                adapter.component.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        if(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed()) {
            showEmptyState();
        }
    };
    /**
     * Same steps as the reminder task, for the mindful moment card, posted after a successful
     * result for request code 24.
     */
    public Runnable mindfulDismissTask = () -> {
        if(!(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed())) {
            ToggleCardItem mindfulItem = null;
            for(ToggleCardItem item : adapter.component) {
                if(item.type == ToggleCardItem.ToggleCardType.MINDFUL_MOMENT) {
                    mindfulItem = item;
                    break;
                }
            }
            int position = adapter.component.indexOf(mindfulItem);
            if(position > -1) {
                adapter.component.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        if(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed()) {
            showEmptyState();
        }
    };
    /**
     * Posted 500 ms after a successful reminder result, so the confetti plays in the card before
     * the removal at 1500 ms. The position stays -1 when no reminder card exists, and then, or
     * when the row is off screen, no holder is found and nothing plays.
     */
    public Runnable reminderConfettiTask = () -> {
        int animatedPosition = -1;
        for(int index = 0; index < adapter.component.size(); index++) {
            if(adapter.component.get(index).type == ToggleCardItem.ToggleCardType.REMINDER) {
                animatedPosition = index;
                break;
            }
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(animatedPosition);
        if(holder == null) {
            return;
        }
        LottieAnimationView confettiAnimationView = holder.itemView.findViewById(R.id.confetti_lav);
        confettiAnimationView.playAnimation();
    };
    /**
     * Mindful moment version of the confetti task. The animation view is looked up inside the card
     * row's own layout.
     */
    public Runnable mindfulConfettiTask = () -> {
        int animatedPosition = -1;
        for(int index = 0; index < adapter.component.size(); index++) {
            if(adapter.component.get(index).type == ToggleCardItem.ToggleCardType.MINDFUL_MOMENT) {
                animatedPosition = index;
                break;
            }
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(animatedPosition);
        if(holder == null) {
            return;
        }
        LottieAnimationView confettiAnimationView = holder.itemView.findViewById(R.id.confetti_lav);
        confettiAnimationView.playAnimation();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected fields are filled before super.onCreate, so they are already set while the
        // base class runs its onCreate.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        this.connectionInterface = appComponent.connectionInterfaceProvider.get();
        this.tracker = appComponent.analyticsTrackerProvider.get();
        this.settings = appComponent.userPreferencesProvider.get();
        appComponent.resolveDependencies();
        this.cardsHelper = new CardsHelper(appComponent.presenterDependencyProvider.get());
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            skippedSession = args.getBoolean("skipped_session");
            // The default is "", so a missing id falls through to the bundled pattern in
            // onViewCreated.
            mediaItemId = args.getString("pattern_media_item_id", "");
            // getInt gives 0 for a missing key, so 0 is treated as unset and the resource color is
            // used. For example, newIntent(..., 0, ...) gives an orange_c background. Without
            // arguments, all three colors stay 0.
            primaryColor = args.getInt("primary_color") != 0 ? args.getInt("primary_color") : ContextCompat.getColor(getContext(), R.color.orange_c);
            secondaryColor = args.getInt("secondary_color") != 0 ? args.getInt("secondary_color") : ContextCompat.getColor(getContext(), R.color.pale_d);
            tertiaryColor = args.getInt("tertiary_color") != 0 ? args.getInt("tertiary_color") : ContextCompat.getColor(getContext(), R.color.purple_b);
        }

        tracker.trackEvent(getContext(), new ScreenViewEvent("card",
                "onboarding",
                "permissions_toggle_home",
                null));

        // Both are read synchronously on the calling thread.
        reminderEnabled = isReminderEnabled();
        mindfulMomentEnabled = isMindfulMomentEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_toggle_cards, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared first. The removals below stop tasks that would otherwise reach into
        // the recycler view and adapter after the view is destroyed.
        viewActive = false;
        handler.removeCallbacks(reminderDismissTask);
        handler.removeCallbacks(mindfulDismissTask);
        handler.removeCallbacks(reminderConfettiTask);
        handler.removeCallbacks(mindfulConfettiTask);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStatusbarColor(primaryColor);

        frameLayout.setBackgroundColor(primaryColor);

        // A blank id shows the bundled pattern. Otherwise the image is loaded from a URL built
        // from the id at the shared Dimensions size and the API host.
        if(TextUtils.isEmpty(mediaItemId)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_pattern_media));
        } else {
            ImageUtils.Companion.loadImage(null, null, getContext(),
                    ImageUtils.Companion.generateImageUrl(mediaItemId, Dimensions.IMAGE_WIDTH, Dimensions.IMAGE_HEIGHT, null, new HostModule().provideApiHost()),
                    imageView, null, null, null);
        }

        // The empty state is shown when each card is either already on or dismissed. For example,
        // reminders on with the mindful card dismissed gives the empty state. Reminders on with
        // mindful moments neither on nor dismissed gives a list with only the mindful card. Here
        // the empty layout appears at full alpha without the fade used by showEmptyState.
        if((reminderEnabled || UserPreferences.isReminderToggleCardDismissed())
                && (mindfulMomentEnabled
                || UserPreferences.isMindfulMomentToggleCardDismissed())) {
            // Show empty view
            recyclerView.setVisibility(View.GONE);
            messageTextView.setTextColor(secondaryColor);
            footerTextView.setTextColor(secondaryColor);
            emptyFrameLayout.setVisibility(View.VISIBLE);
            emptyFrameLayout.setAlpha(1f);

            tracker.trackEvent(getContext(), new ScreenViewEvent("card",
                            "onboarding",
                            "permissions_toggle_empty",
                            null));
        } else {
            adapter = new ToggleCardsAdapter(tracker);
            adapter.callback = this;
            adapter.skippedSession = skippedSession;
            // The adapter's primaryColor receives this fragment's secondary color, and its
            // secondaryColor the tertiary one.
            adapter.primaryColor = secondaryColor;
            adapter.secondaryColor = tertiaryColor;

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);

            ItemSpacingDecoration decoration = new ItemSpacingDecoration(getContext(), ViewUtils.dpToPx(getContext(), 24f));
            recyclerView.addItemDecoration(decoration);

            recyclerView.setAdapter(adapter);

            // A plain item fills position 0, the header. The matching one added last becomes the
            // footer, and getItemViewType depends on this order.
            adapter.addItem(new ToggleCardItem());

            // The reminder card is added only if reminders are off and it was never dismissed. If
            // reminders are already on, the dismissal is stored so the card stays counted as done
            // on later visits.
            if(!reminderEnabled && !UserPreferences.isReminderToggleCardDismissed()) {
                adapter.addItem(new ToggleCardItem(ToggleCardItem.ToggleCardType.REMINDER));
            } else if(reminderEnabled) {
                UserPreferences.setReminderToggleCardDismissed(true);
            }
            if(!mindfulMomentEnabled && !UserPreferences.isMindfulMomentToggleCardDismissed()) {
                adapter.addItem(new ToggleCardItem(ToggleCardItem.ToggleCardType.MINDFUL_MOMENT));
            }

            adapter.addItem(new ToggleCardItem());
        }
    }

    @Override
    public void setUpListeners() {
        // A tap anywhere on the empty state closes the hosting activity.
        emptyFrameLayout.setOnClickListener(view -> {
            getActivity().finish();
        });
    }

    @Override
    public void tearDownListeners() {
        emptyFrameLayout.setOnClickListener(null);
    }

    @Override
    public Presenter getScreenView() {
        return cardsHelper;
    }

    /**
     * Fades the list out over 300 ms and hides it at the end, unless the view was destroyed
     * meanwhile. The empty layout is made visible at once, and its alpha is animated to 1 over 300
     * ms after a 500 ms delay, so it settles after the list has gone. The empty screen view is
     * logged on each call.
     */
    public final void showEmptyState() {
        recyclerView.animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!viewActive) {
                    return;
                }
                recyclerView.setVisibility(View.GONE);
            }
        })
                .start();
        messageTextView.setTextColor(secondaryColor);
        footerTextView.setTextColor(secondaryColor);
        emptyFrameLayout.setVisibility(View.VISIBLE);
        emptyFrameLayout.animate().alpha(1f).setDuration(300)
                .setStartDelay(500)
                .start();
        tracker.trackEvent(getContext(), new ScreenViewEvent("card",
                "onboarding",
                "permissions_toggle_empty",
                null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings are re-read because the interstitial may have changed them. Both flags are
        // refreshed whatever the request code.
        reminderEnabled = isReminderEnabled();
        mindfulMomentEnabled = isMindfulMomentEnabled();

        // Request code 23 comes from the reminder switch in the adapter. OK with reminders now on
        // stores the dismissal, then schedules confetti at 500 ms and removal at 1500 ms. OK with
        // reminders still off, or a cancel, turns the switch back off. Any other result code
        // leaves it on.
        if(requestCode == 23) {
            if(resultCode == Activity.RESULT_OK) {
                if(reminderEnabled) {
                    // Toggle is on
                    UserPreferences.setReminderToggleCardDismissed(true);
                    handler.postDelayed(reminderConfettiTask, 500);
                    handler.postDelayed(reminderDismissTask, 1500);
                } else {
                    // Flip the switch
                    flipSwitchByTag("reminder");
                }
            } else if(resultCode == Activity.RESULT_CANCELED) {
                // Flip the switch
                flipSwitchByTag("reminder");
            }
        } else if(requestCode == 24) {
            // Mindful moment counterpart of the reminder branch, for request code 24. The
            // dismissal is written straight to the preferences editor.
            if(resultCode == Activity.RESULT_OK) {
                if(mindfulMomentEnabled) {
                    // Toggle is on
                    UserPreferences.getEditor().putBoolean("mindful_moment_toggle_card_dismissed", true).apply();
                    handler.postDelayed(mindfulConfettiTask, 500);
                    handler.postDelayed(mindfulDismissTask, 1500);
                } else {
                    flipSwitchByTag("mindful_moment");
                }
            } else if(resultCode == Activity.RESULT_CANCELED) {
                // Flip the switch
                flipSwitchByTag("mindful_moment");
            }
        }
    }

    /**
     * Finds the switch by the tag set in ToggleCardViewHolder.bind. The card must be attached to
     * the list, since the result is used without a check. Flipping it fires the adapter's listener
     * again, which logs the change.
     */
    public final void flipSwitchByTag(String tag) {
        Switch switchView = recyclerView.findViewWithTag(tag);
        switchView.setChecked(!switchView.isChecked());
    }

    /**
     * The stored setting from the connection interface wins. Only when it is null does the
     * preferences flag decide. isReminderEnabled below follows the same rule.
     */
    public final boolean isMindfulMomentEnabled() {
        UserMindfulMomentSetting mindfulMomentSetting = connectionInterface.getUserMindfulMomentSettingSynchronously();
        return mindfulMomentSetting != null ? mindfulMomentSetting.isEnabled() : settings.isMindfulMomentsEnabled();
    }

    public final boolean isReminderEnabled() {
        UserReminderSetting userReminderSetting = connectionInterface.getUserReminderSettingSynchronously();
        return userReminderSetting != null ? userReminderSetting.isEnabled() : settings.isPushReminderEnabled();
    }
}
