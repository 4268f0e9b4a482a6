/*
 * Shows the experience-level step of contextual onboarding: a greeting, a horizontal row of three
 * experience cards, and a context box whose time and message text come from two string arrays
 * indexed by the chosen position. Picking a card sets both the experience level and the duration
 * index to that card's position. It then refreshes the context text and fades in the info box and
 * the next button, and the button's click handler is attached only when that fade ends. Tapping
 * the time box opens a three-option picker whose choice changes the duration index alone. The next
 * tap passes the level and the minutes (3, 5 or 10) to the registered ExperienceCompleteListener.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.ExperienceSpacingDecoration;
import com.dravivan.android.ui.components.HeadspacePickerDialogFragment;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContextualOnboardingExperienceFragment extends BaseFragment implements HeadspacePickerDialogFragment.PickerListener,
        ExperienceCardsAdapter.ExperienceCardListener {

    /**
     * Names of at most this many characters appear in the greeting; longer ones are replaced by
     * the generic R.string.there text.
     */
    private static final int FIRST_NAME_LENGTH_LIMIT = 8;
    /**
     * Minute values offered by the duration picker and reported on completion; index 0, 1 and 2
     * map to these three in this order.
     */
    private static final int THREE_MINUTES = 3;
    private static final int FIVE_MINUTES = 5;
    private static final int TEN_MINUTES = 10;

    /**
     * Implemented by the host to receive the result: the chosen card position (0 none, 1 a little,
     * 2 a lot) and the session length in minutes, not the picker index.
     */
    public interface ExperienceCompleteListener {
        void onExperienceComplete(int experienceLevelSelected, int durationSelected);
    }

    @Inject
    public ConnectionInterface connectionInterface;

    private FrameLayout nextFrameLayout;
    private RecyclerView recyclerView;
    private TextView titleTextView;
    private TextView contextInfoTimeTextView;
    private TextView contextInfoMessageTextView;
    private View contextInfoLinearLayout;
    private FrameLayout contextInfoTimeFrameLayout;

    /**
     * Index into the duration string arrays and the picker options, expected to be 0..2. Both card
     * taps and the picker set it, and it starts at 0 to match the entries setUpUIElements shows
     * first.
     */
    private int durationPosition = 0;
    /**
     * Position of the last tapped card; only a card tap changes it, so it stays 0 until one is
     * tapped.
     */
    private int experienceLevel = 0;

    private ContextualOnboardingExperienceFragment.ExperienceCompleteListener onExperienceCompleteListener;
    private ExperienceCardsAdapter experienceCardsAdapter;

    public ContextualOnboardingExperienceFragment() {
    }

    public static ContextualOnboardingExperienceFragment newInstance(Bundle args) {
        ContextualOnboardingExperienceFragment fragment = new ContextualOnboardingExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ContextualOnboardingExperienceFragment newInstance() {
        return new ContextualOnboardingExperienceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Logs one screen view on every onCreate of this fragment.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("card",
                        "activity",
                        "experience_level",
                        "contextual_onboarding"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contextual_onboarding_experience, container, false);
    }

    @Override
    protected void bindUIElements(View view) {
        nextFrameLayout = view.findViewById(R.id.next_fl);
        recyclerView = view.findViewById(R.id.rv);
        titleTextView = view.findViewById(R.id.title_tv);
        contextInfoTimeTextView = view.findViewById(R.id.context_info_time_tv);
        contextInfoMessageTextView = view.findViewById(R.id.context_info_message_tv);
        contextInfoTimeFrameLayout = view.findViewById(R.id.context_info_time_fl);
        contextInfoLinearLayout = view.findViewById(R.id.context_info_ll);
    }

    @Override
    protected void setUpListeners() {
        //disable until experience level selected
        nextFrameLayout.setOnClickListener(null);

        // This works before any card is chosen, in which case the picker opens with
        // durationPosition still at 0.
        contextInfoTimeFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("duration_picker",
                        "contextual_onboarding"));
                launchDurationPicker();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        // Also drops the handler that a card tap's fade animation attached to the next button.
        nextFrameLayout.setOnClickListener(null);
        contextInfoTimeFrameLayout.setOnClickListener(null);
    }

    /**
     * Picker callback: changes only the duration index, so experienceLevel keeps the card choice.
     * For example, card 'a lot' (2) and then picker option 0 reports level 2 with 3 minutes. The
     * position indexes both string arrays directly, so each array needs an entry for every picker
     * option.
     */
    @Override
    public void onPickerOptionPicked(int position) {
        durationPosition = position;
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent(getDurationPickerValue(durationPosition),
                "duration_picker"));
        contextInfoTimeTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_times)[durationPosition]);
        contextInfoMessageTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_messages)[durationPosition]);
    }

    @Override
    public void onExperienceCardClicked(int position) {
        experienceLevel = position;
        // A card tap resets the duration to the card's own position and discards any earlier
        // picker choice, so level and duration move together until the picker is used again.
        durationPosition = position;

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent(getExperienceLevelValue(durationPosition),
                "experience_level"));

        //update context info text views
        contextInfoTimeTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_times)[durationPosition]);
        contextInfoMessageTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_messages)[durationPosition]);
        //update ui
        if (contextInfoLinearLayout.getAlpha() == 0) {
            contextInfoLinearLayout.animate().alpha(1).setDuration(500).start();
        }

        // The click handler is attached only when the fade ends, so taps on the button during the
        // 200 ms animation do nothing. Each later card tap runs the animation again and replaces
        // the handler with an identical one.
        nextFrameLayout.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                nextFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a registered listener the tap is ignored completely, including
                        // both analytics events.
                        if (onExperienceCompleteListener != null) {
                            // Duration is sent as minutes, not as an index: durationPosition 1
                            // becomes 5.
                            onExperienceCompleteListener.onExperienceComplete(experienceLevel, getDurationSessionTime(durationPosition));
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new AnalyticsEvent("duration_set",
                                    getDurationPickerValue(durationPosition),
                                    "duration_picker"));
                            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("experience_level_next",
                                    "contextual_onboarding"));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Sets the initial state: context text from entry 0 of each array, the card list, and the
     * greeting.
     */
    @Override
    protected void setUpUIElements() {
        //message
        setUpExperienceMessage();
        //time
        setUpExperienceTime();
        //horizontal card rv
        setUpExperienceCards();
        //title text
        setUpTitleText();
    }

    private void setUpExperienceMessage() {
        contextInfoMessageTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_messages)[0]);
    }

    private void setUpExperienceTime() {
        contextInfoTimeTextView.setText(getResources().getStringArray(R.array.contextual_onboarding_experience_times)[0]);
    }

    private void setUpExperienceCards() {
        //horizontal card rv
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ExperienceSpacingDecoration(getContext()));
        experienceCardsAdapter = new ExperienceCardsAdapter();
        experienceCardsAdapter.listener = this;
        recyclerView.setAdapter(experienceCardsAdapter);
        addItemsToAdapter();
    }

    /**
     * Cards are added in the order NONE, A_LITTLE, A_LOT, the same order the label and duration
     * switches use for positions 0, 1 and 2.
     */
    private void addItemsToAdapter() {
        experienceCardsAdapter.addItem(new ExperienceCard(ExperienceCard.ExperienceType.NONE));
        experienceCardsAdapter.addItem(new ExperienceCard(ExperienceCard.ExperienceType.A_LITTLE));
        experienceCardsAdapter.addItem(new ExperienceCard(ExperienceCard.ExperienceType.A_LOT));
    }

    /**
     * Uses the user's first name when it is non-empty and at most 8 characters, capitalising only
     * its first letter: 'sam' becomes 'Sam'. An empty name or a 12-letter one gives the
     * R.string.there text instead. The result fills the placeholder of R.string.greeting_message.
     */
    private void setUpTitleText() {
        String name = UserSession.getUser().firstName;
        String firstName;

        if (!TextUtils.isEmpty(name) && name.length() <= FIRST_NAME_LENGTH_LIMIT) {
            StringBuilder sb = new StringBuilder(name);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

            firstName = sb.toString();
        } else {
            firstName = getString(R.string.there);
        }

        titleTextView.setText(String.format(getString(R.string.greeting_message), firstName));
    }

    public void setOnExperienceCompleteListener(ContextualOnboardingExperienceFragment.ExperienceCompleteListener listener) {
        onExperienceCompleteListener = listener;
    }

    /**
     * Builds three labels from R.string.session_min with 3, 5 and 10 and preselects the current
     * durationPosition. This fragment is the listener, so the choice comes back through
     * onPickerOptionPicked. The dialog is shown on the child fragment manager under the tag
     * "dialog".
     */
    private void launchDurationPicker() {
        List<String> dialogOptionList = new ArrayList<>();
        dialogOptionList.add(getString(R.string.session_min, THREE_MINUTES));
        dialogOptionList.add(getString(R.string.session_min, FIVE_MINUTES));
        dialogOptionList.add(getString(R.string.session_min, TEN_MINUTES));

        HeadspacePickerDialogFragment.Builder builder = new HeadspacePickerDialogFragment.Builder(getContext())
                .setTitle(R.string.select_duration);
        builder.options = dialogOptionList;
        HeadspacePickerDialogFragment.Builder selectedBuilder = builder.setSelectedIndex(durationPosition);
        selectedBuilder.listener = this;

        HeadspacePickerDialogFragment.newInstance(selectedBuilder).show(getChildFragmentManager(), "dialog");
    }

    /**
     * Maps a card position to its label for analytics; any value outside 0..2 falls back to the
     * none label.
     */
    private String getExperienceLevelValue(int position) {
        switch (position) {
            case 0:
                return getString(R.string.none_label);
            case 1:
                return getString(R.string.a_little_label);
            case 2:
                return getString(R.string.a_lot_label);
            default:
                return getString(R.string.none_label);
        }
    }

    /**
     * Gives the duration as text for analytics; positions out of range report "3", the same
     * fallback getDurationSessionTime uses.
     */
    private String getDurationPickerValue(int position) {
        switch (position) {
            case 0:
                return "3";
            case 1:
                return "5";
            case 2:
                return "10";
            default:
                return "3";
        }
    }

    /**
     * Converts a duration index to minutes for the completion callback: 0 gives 3, 1 gives 5, 2
     * gives 10, and anything else gives 3.
     */
    private int getDurationSessionTime(int position) {
        switch (position) {
            case 0:
                return THREE_MINUTES;
            case 1:
                return FIVE_MINUTES;
            case 2:
                return TEN_MINUTES;
            default:
                return THREE_MINUTES;

        }
    }
}
