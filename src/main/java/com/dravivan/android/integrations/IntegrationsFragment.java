/*
 * Shows onboarding cards that let the user turn on meditation reminders and mindful moments over a
 * colored background and pattern image. It switches to a tap-to-close empty state once neither
 * card is needed, and SessionManager flags decide at view creation whether the list or the empty
 * state appears. A card click starts an interstitial activity for result. onActivityResult then
 * either marks the card dismissed and schedules confetti and removal through the shared Handler,
 * or inverts the card's switch. onDestroy cancels all four scheduled runnables.
 */
package com.dravivan.android.integrations;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.MeditationReminderInterstitialActivity;
import com.dravivan.android.activities.MindfulMomentInterstitialActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.datamodels.IntegrationCard;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.CardSpacingDecoration;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

public class IntegrationsFragment extends BaseFragment implements IntegrationsAdapter.Listener {
    public static final String TAG_REMINDER = "reminder";
    public static final String TAG_MINDFUL_MOMENT = "mindful_moment";

    public static final String KEY_PATTERN_MEDIA_ITEM_ID = "pattern_media_item_id";
    public static final String KEY_PRIMARY_COLOR = "primary_color";
    public static final String KEY_SECONDARY_COLOR = "secondary_color";
    public static final String KEY_TERTIARY_COLOR = "tertiary_color";
    public static final String KEY_SKIPPED_SESSION = "skipped_session";

    /**
     * All delays and durations are milliseconds. Confetti starts 500 ms after a successful result
     * and the card is removed at 1500 ms, leaving a second for the animation to show.
     */
    private static final int FADE_IN_DURATION = 300;
    private static final int FADE_IN_DELAY = 500;
    private static final int FADE_OUT_DURATION = 300;
    private static final int CARD_CONFETTI_DELAY = 500;
    private static final int CARD_REMOVAL_DELAY = 1500;

    /**
     * One Handler carries every delayed runnable so onDestroy can cancel them in one place.
     */
    private Handler handler = new Handler();
    /**
     * Each runnable is built once per fragment because removeCallbacks matches the exact instance
     * that was posted. They read recyclerView and integrationsAdapter only when run, not at
     * construction.
     */
    private Runnable removeReminderCardRunnable = removeCardRunnable(IntegrationCard.CardType.REMINDER);
    private Runnable removeMindfulMomemntCardRunnable = removeCardRunnable(IntegrationCard.CardType.MINDFUL_MOMENT);
    private Runnable playReminderCardConfettiRunnable = playConfettiRunnable(IntegrationCard.CardType.REMINDER);
    private Runnable playMindfulMomemntCardConfettiRunnable = playConfettiRunnable(IntegrationCard.CardType.MINDFUL_MOMENT);

    private String patternMediaItemId;
    private boolean skippedSession;
    private int primaryColor;
    private int secondaryColor;
    private int tertiaryColor;
    private IntegrationsAdapter integrationsAdapter;

    private RecyclerView recyclerView;
    private ImageView imageView;
    private FrameLayout frameLayout;

    private FrameLayout emptyFrameLayout;
    private TextView messageTextView;
    private TextView footerTextView;

    /**
     * Plays the confetti animation inside the card of the given type. If that card has no laid-out
     * view holder at that moment, for example because it is scrolled away,
     * findViewHolderForAdapterPosition returns null and nothing plays.
     */
    private Runnable playConfettiRunnable(final IntegrationCard.CardType cardType) {
        return new Runnable() {
            @Override
            public void run() {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(integrationsAdapter.positionOf(cardType));
                    View view = viewHolder != null ? viewHolder.itemView : null;
                    if (view != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.confetti_lav);
                        lottieAnimationView.playAnimation();
                    }
            }
        };
    }

    /**
     * Removes the card only while at least one dismissed flag is still unset; once both are set,
     * the last card stays and the whole list fades out instead. Example: dismissing the reminder
     * first removes the reminder card, and a later mindful moment dismissal finds both flags set,
     * skips removal and calls fadeToEmptyState.
     */
    private Runnable removeCardRunnable(final IntegrationCard.CardType cardType) {
        return new Runnable() {
            @Override
            public void run() {
                if ((!SessionManager.isReminderCardDismissed() || !SessionManager.isMindfulMomentCardDismissed())) {
                    integrationsAdapter.removeAt(integrationsAdapter.indexOf(cardType));
                }

                if (SessionManager.isReminderCardDismissed() && SessionManager.isMindfulMomentCardDismissed()) {
                    fadeToEmptyState();
                }
            }
        };
    }

    public IntegrationsFragment() {
    }

    /**
     * Stores the bundle as the arguments that onCreate reads; a null bundle leaves every default
     * in place.
     */
    public static IntegrationsFragment newInstance(Bundle arguments) {
        IntegrationsFragment integrationsFragment = new IntegrationsFragment();
        integrationsFragment.setArguments(arguments);
        return integrationsFragment;
    }

    public static IntegrationsFragment newInstance() {
        return new IntegrationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the default colors below apply, with no pattern id and
        // skippedSession false.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        if (bundle != null) {
            skippedSession = bundle.getBoolean(KEY_SKIPPED_SESSION);
            // An empty id makes setUpBackground use the bundled default pattern drawable.
            patternMediaItemId = bundle.getString(KEY_PATTERN_MEDIA_ITEM_ID, "");
            // getInt returns 0 for a missing key, so 0 means no color was passed, and a color
            // value of exactly 0 is replaced by the default as well.
            primaryColor = bundle.getInt(KEY_PRIMARY_COLOR) != 0 ? bundle.getInt(KEY_PRIMARY_COLOR) : ContextCompat.getColor(getContext(), R.color.orange_c);
            secondaryColor = bundle.getInt(KEY_SECONDARY_COLOR) != 0 ? bundle.getInt(KEY_SECONDARY_COLOR) : ContextCompat.getColor(getContext(), R.color.pale_d);
            tertiaryColor = bundle.getInt(KEY_TERTIARY_COLOR) != 0 ? bundle.getInt(KEY_TERTIARY_COLOR) : ContextCompat.getColor(getContext(), R.color.purple_b);
        }

        // Analytics
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card", null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_integrations, container, false);

        // Views are bound and listeners set here, before onViewCreated uses these fields.
        bindUIElements(view);
        setListeners();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setColors();
        setUpBackground();

        // The empty state shows when each card is either already enabled or dismissed, which is
        // exactly when addItemsToAdapter would add neither. For example, reminder enabled and
        // mindful moment dismissed gives the empty state, while an unhandled mindful moment gives
        // the list. In the empty state no adapter is ever created.
        if ((SessionManager.isReminderEnabled() || SessionManager.isReminderCardDismissed()) && (SessionManager.isMindfulMomentEnabled() || SessionManager.isMindfulMomentCardDismissed())) {
            showEmptyState();
        } else {
            showContentState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here keeps pending runnables from touching the list or adapter after the
        // fragment is destroyed.
        handler.removeCallbacks(removeReminderCardRunnable);
        handler.removeCallbacks(removeMindfulMomemntCardRunnable);
        handler.removeCallbacks(playReminderCardConfettiRunnable);
        handler.removeCallbacks(playMindfulMomemntCardConfettiRunnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 23 and 24 match those passed in onReminderClicked and
        // onMindfulMomentClicked. Other request codes, and result codes other than OK or CANCELED,
        // change nothing.
        switch (requestCode) {
            case 23:
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result counts only if the setting is now enabled, and an OK with the
                    // setting still off inverts the switch like a cancel. The flag is marked
                    // before posting so that removeCardRunnable and onCardDismissed already see
                    // it.
                    if (SessionManager.isReminderEnabled()) {
                        SessionManager.markReminderCardDismissed();
                        handler.postDelayed(playReminderCardConfettiRunnable, CARD_CONFETTI_DELAY);
                        handler.postDelayed(removeReminderCardRunnable, CARD_REMOVAL_DELAY);
                    } else {
                        toggleSwitch(TAG_REMINDER);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED){
                    toggleSwitch(TAG_REMINDER);
                }
                break;
            case 24:
                if (resultCode == Activity.RESULT_OK) {
                    if (SessionManager.isMindfulMomentEnabled()) {
                        SessionManager.markMindfulMomentCardDismissed();
                        handler.postDelayed(playMindfulMomemntCardConfettiRunnable, CARD_CONFETTI_DELAY);
                        handler.postDelayed(removeMindfulMomemntCardRunnable, CARD_REMOVAL_DELAY);
                    } else {
                        toggleSwitch(TAG_MINDFUL_MOMENT);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    toggleSwitch(TAG_MINDFUL_MOMENT);
                }
                break;
        }
    }

    @Override
    protected void bindUIElements(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        imageView = (ImageView) view.findViewById(R.id.iv);
        frameLayout = (FrameLayout) view.findViewById(R.id.fl);

        emptyFrameLayout = (FrameLayout) view.findViewById(R.id.empty_fl);
        messageTextView = (TextView) view.findViewById(R.id.message_tv);
        footerTextView = (TextView) view.findViewById(R.id.footer_tv);
    }

    @Override
    protected void setListeners() {
        // Tapping anywhere on the empty state closes the host activity.
        emptyFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onReminderClicked() {
        Intent intent = new Intent(getContext(), MeditationReminderInterstitialActivity.class);
        startActivityForResult(intent, 23);
    }

    @Override
    public void onMindfulMomentClicked() {
        Intent intent = new Intent(getContext(), MindfulMomentInterstitialActivity.class);
        startActivityForResult(intent, 24);
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("permissions_toggle_card_home", null));

        getActivity().finish();
    }

    /**
     * Listener callback that fades to the empty state only after both dismissed flags are set; it
     * does not remove any card itself.
     */
    @Override
    public void onCardDismissed() {
        if (SessionManager.isReminderCardDismissed() && SessionManager.isMindfulMomentCardDismissed()) {
            fadeToEmptyState();
        }
    }

    /**
     * Builds the list as a plain leading card, the optional reminder and mindful moment cards,
     * then a plain trailing card. A card is added only when its setting is off and it was not
     * dismissed, so with only the mindful moment pending it lands at index 1.
     */
    private void addItemsToAdapter() {
        integrationsAdapter.addItem(new IntegrationCard());

        if (!SessionManager.isReminderEnabled() && !SessionManager.isReminderCardDismissed()) {
            integrationsAdapter.addItem(new IntegrationCard(IntegrationCard.CardType.REMINDER));
        }

        if (!SessionManager.isMindfulMomentEnabled() && !SessionManager.isMindfulMomentCardDismissed()) {
            integrationsAdapter.addItem(new IntegrationCard(IntegrationCard.CardType.MINDFUL_MOMENT));
        }

        integrationsAdapter.addItem(new IntegrationCard());
    }

    /**
     * Finds the switch by its tag anywhere under the recycler view and inverts its checked state,
     * so the switch view has to carry TAG_REMINDER or TAG_MINDFUL_MOMENT.
     */
    private void toggleSwitch(String tag) {
        Switch aSwitch = (Switch) recyclerView.findViewWithTag(tag);
        aSwitch.setChecked(!aSwitch.isChecked());
    }

    private void setColors() {
        setStatusbarColor(primaryColor);
        frameLayout.setBackgroundColor(primaryColor);
    }

    private void setUpBackground() {
        if (!TextUtils.isEmpty(patternMediaItemId)) {
            // The image URL is requested at ViewUtils.imageWidth by ViewUtils.imageHeight for the
            // pattern id.
            String imageUrl = ConnectionInterface.getInstance().generateImageUrl(patternMediaItemId, ViewUtils.imageWidth, ViewUtils.imageHeight);
            ImageLoader.load(this, imageUrl, imageView, null);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_pattern_media));
        }
    }

    private void showContentState() {
        // Setup RecyclerView with adapter
        integrationsAdapter = new IntegrationsAdapter();
        // Listener and colors are set before the adapter is attached and filled, so cards bind
        // with them from the first layout. The 24 dp of spacing is converted to pixels for the
        // decoration.
        integrationsAdapter.listener = this;
        integrationsAdapter.skippedSession = skippedSession;
        integrationsAdapter.secondaryColor = secondaryColor;
        integrationsAdapter.tertiaryColor = tertiaryColor;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CardSpacingDecoration(getContext(), ViewUtils.dpToPx(getContext(), 24f)));
        recyclerView.setAdapter(integrationsAdapter);
        addItemsToAdapter();
    }

    /**
     * Shows the empty state at once without animation, setting the full opacity that
     * fadeToEmptyState otherwise reaches by animating alpha to 1.
     */
    private void showEmptyState() {
        // Content goes away
        recyclerView.setVisibility(View.GONE);

        messageTextView.setTextColor(secondaryColor);
        footerTextView.setTextColor(secondaryColor);

        // Empty state comes in
        emptyFrameLayout.setVisibility(View.VISIBLE);
        emptyFrameLayout.setAlpha(1f);

        // Analytics
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card_empty", null));
    }

    /**
     * The list fades out over 300 ms and becomes GONE when that ends. The empty state waits 500 ms
     * and fades in over 300 ms, so it starts 200 ms after the list is gone and is fully shown at
     * 800 ms. It logs the same screen-view event as showEmptyState.
     */
    private void fadeToEmptyState() {
        // Content fades out
        recyclerView.animate().alpha(0f).setDuration(FADE_OUT_DURATION).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();

        messageTextView.setTextColor(secondaryColor);
        footerTextView.setTextColor(secondaryColor);

        // Empty state fades in
        emptyFrameLayout.setVisibility(View.VISIBLE);
        emptyFrameLayout.animate().alpha(1f).setDuration(FADE_IN_DURATION).setStartDelay(FADE_IN_DELAY).start();

        // Analytics
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card_empty", null));
    }
}
