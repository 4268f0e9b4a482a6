/*
 * Final onboarding summary that recaps the user's choices and offers two ways on. onCreate reads
 * an OnboardingSelections parcel from the NUO_SELECTIONS argument; setUpUIElements then fills the
 * headline, the reason text and icon, the session length and the habit text and icon from it. Each
 * enum is mapped by its own switch, either to an index into a string array or to a drawable, with
 * the first entry as fallback. The two buttons track a tap and forward to
 * OnConfirmationCompleteListener, and do nothing while no listener is set.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ContextualOnboardingConfirmationFragment extends BaseFragment {
    private TextView headlineTextView;
    private FrameLayout meditateNowFrameLayout;
    private FrameLayout exploreAppFrameLayout;
    private TextView reasonTextView;
    private ImageView reasonImageView;
    private LinearLayout reasonLinearLayout;
    private TextView sessionTimeTextView;
    private TextView habitTextView;
    private ImageView habitImageView;

    /**
     * Set only from arguments; view setup reads its reason, sessionTime and habit without null
     * checks, so the fragment must be built with newInstance(Bundle) holding NUO_SELECTIONS.
     */
    private OnboardingSelections newUserOnboardingSelections;
    private OnConfirmationCompleteListener onConfirmationCompleteListener;

    public ContextualOnboardingConfirmationFragment() {
    }

    public static ContextualOnboardingConfirmationFragment newInstance(Bundle args) {
        ContextualOnboardingConfirmationFragment contextualOnboardingConfirmationFragment = new ContextualOnboardingConfirmationFragment();
        contextualOnboardingConfirmationFragment.setArguments(args);
        return contextualOnboardingConfirmationFragment;
    }

    public static ContextualOnboardingConfirmationFragment newInstance() {
        ContextualOnboardingConfirmationFragment contextualOnboardingConfirmationFragment = new ContextualOnboardingConfirmationFragment();
        return contextualOnboardingConfirmationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            newUserOnboardingSelections = args.getParcelable("NUO_SELECTIONS");
        }
        // Tracked once per fragment creation, before any view exists.
        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("card", "activity", "contextual_onboarding_summary", "reminders_are_on"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contextual_onboarding_confirmation, container, false);
    }

    @Override
    public void bindUIElements(View view) {
        headlineTextView = view.findViewById(R.id.headline_tv);
        meditateNowFrameLayout = view.findViewById(R.id.meditate_now_fl);
        exploreAppFrameLayout = view.findViewById(R.id.explore_app_fl);
        reasonTextView = view.findViewById(R.id.reason_tv);
        reasonImageView = view.findViewById(R.id.reason_iv);
        reasonLinearLayout = view.findViewById(R.id.reason_ll);
        sessionTimeTextView = view.findViewById(R.id.session_time_tv);
        habitTextView = view.findViewById(R.id.habit_tv);
        habitImageView = view.findViewById(R.id.habit_iv);
    }

    @Override
    public void setUpListeners() {
        // Analytics fire only when a listener is present, so taps before
        // setOnConfirmationCompleteListener leave no event.
        meditateNowFrameLayout.setOnClickListener(view -> {
            if (onConfirmationCompleteListener != null) {
                AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("get_started", "contextual_onboarding_summary"));
                onConfirmationCompleteListener.onMeditateNow();
            }
        });

        exploreAppFrameLayout.setOnClickListener(view -> {
            if (onConfirmationCompleteListener != null) {
                AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("explore", "contextual_onboarding_summary"));
                onConfirmationCompleteListener.onExplore();
            }
        });
    }

    /**
     * Called from BaseFragment.onDestroyView, dropping the click lambdas that refer back to this
     * fragment.
     */
    @Override
    public void tearDownListeners() {
        meditateNowFrameLayout.setOnClickListener(null);
        exploreAppFrameLayout.setOnClickListener(null);
    }

    @Override
    public void setUpUIElements() {
        setUpHeadline();
        setUpReason();
        setUpSessionTime();
        setUpHabitMessage();
        setUpHabitImage();
    }

    private void setUpHeadline() {
        headlineTextView.setText(R.string.so_to_recap);
    }

    private void setUpReason() {
        setUpReasonMessage();
        setUpReasonImage();
    }

    private void setUpReasonMessage() {
        reasonTextView.setText(getReasonMessage(newUserOnboardingSelections.reason));
    }

    /**
     * Maps the reason to a position in expanded_reason_titles, so the array's order must follow
     * these cases and hold at least six entries; e.g. MANAGING_ANXIETY reads index 4. Unlisted
     * values fall back to index 0, and a null reason makes the switch throw NullPointerException.
     */
    private String getReasonMessage(OnboardingReasons.ReasonType reason) {
        String message;
        String[] reasonTitles = getContext().getResources().getStringArray(R.array.expanded_reason_titles);
        switch (reason) {
            case SLEEPING_BETTER:
                message = reasonTitles[0];
                break;
            case BEING_LESS_STRESSED:
                message = reasonTitles[1];
                break;
            case FINDING_CALM:
                message = reasonTitles[2];
                break;
            case BEING_MORE_FOCUSED:
                message = reasonTitles[3];
                break;
            case MANAGING_ANXIETY:
                message = reasonTitles[4];
                break;
            case JUST_CHECKING_IT_OUT:
                message = reasonTitles[5];
                break;
            default:
                message = reasonTitles[0];
                break;
        }
        return message;
    }

    /**
     * Same reason-to-item mapping as getReasonMessage, with the sleeping-better icon as fallback;
     * the two switches must stay in step when a reason is added.
     */
    private void setUpReasonImage() {
        int imageResId;
        switch (newUserOnboardingSelections.reason) {
            case SLEEPING_BETTER:
                imageResId = R.drawable.ic_sleeping_better;
                break;
            case BEING_LESS_STRESSED:
                imageResId = R.drawable.ic_feeling_less_stressed;
                break;
            case FINDING_CALM:
                imageResId = R.drawable.ic_finding_calm;
                break;
            case BEING_MORE_FOCUSED:
                imageResId = R.drawable.ic_being_more_focused;
                break;
            case MANAGING_ANXIETY:
                imageResId = R.drawable.ic_managing_anxiety;
                break;
            case JUST_CHECKING_IT_OUT:
                imageResId = R.drawable.ic_just_checking_it_out;
                break;
            default:
                imageResId = R.drawable.ic_sleeping_better;
                break;
        }
        reasonImageView.setImageResource(imageResId);
    }

    private void setUpSessionTime() {
        int sessionTime = newUserOnboardingSelections.sessionTime;
        // Substitutes the session length into the formatted_session_time pattern, e.g. a
        // sessionTime of 10 fills the pattern's first placeholder with 10.
        sessionTimeTextView.setText(String.format(getString(R.string.formatted_session_time), sessionTime));
    }

    private void setUpHabitMessage() {
        habitTextView.setText(getHabitMessage(newUserOnboardingSelections.habit));
    }

    /**
     * Looks up the habit's display name in the habits array, which needs at least six entries in
     * case order. The evening teeth and shower cases reuse indices 2 and 3, so they read the same
     * names as the morning ones; only the icons set in setUpHabitImage tell them apart. Unlisted
     * values fall back to index 0.
     */
    private String getHabitMessage(HabitCard.HabitType habit) {
        String message;
        String[] habitNames = getContext().getResources().getStringArray(R.array.habits);
        switch (habit) {
            case WAKING_UP:
                message = habitNames[0];
                break;
            case EATING_BREAKFAST:
                message = habitNames[1];
                break;
            case BRUSHING_TEETH_AM:
                message = habitNames[2];
                break;
            case TAKING_SHOWER_AM:
                message = habitNames[3];
                break;
            case GETTING_HOME:
                message = habitNames[4];
                break;
            case EATING_DINNER:
                message = habitNames[5];
                break;
            case BRUSHING_TEETH_PM:
                message = habitNames[2];
                break;
            case TAKING_SHOWER_PM:
                message = habitNames[3];
                break;
            default:
                message = habitNames[0];
                break;
        }
        return message;
    }

    /**
     * Unlike the names, each of the eight habits has its own icon; any other value falls back to
     * the waking-up icon.
     */
    private void setUpHabitImage() {
        int imageResId;
        switch (newUserOnboardingSelections.habit) {
            case WAKING_UP:
                imageResId = R.drawable.ic_waking_up;
                break;
            case EATING_BREAKFAST:
                imageResId = R.drawable.ic_breakfast;
                break;
            case BRUSHING_TEETH_AM:
                imageResId = R.drawable.ic_teeth_am;
                break;
            case TAKING_SHOWER_AM:
                imageResId = R.drawable.ic_shower_am;
                break;
            case GETTING_HOME:
                imageResId = R.drawable.ic_getting_home;
                break;
            case EATING_DINNER:
                imageResId = R.drawable.ic_dinner;
                break;
            case BRUSHING_TEETH_PM:
                imageResId = R.drawable.ic_teeth_pm;
                break;
            case TAKING_SHOWER_PM:
                imageResId = R.drawable.ic_shower_pm;
                break;
            default:
                imageResId = R.drawable.ic_waking_up;
                break;
        }
        habitImageView.setImageResource(imageResId);
    }

    public void setOnConfirmationCompleteListener(OnConfirmationCompleteListener onConfirmationCompleteListener) {
        this.onConfirmationCompleteListener = onConfirmationCompleteListener;
    }

    public interface OnConfirmationCompleteListener {
        /**
         * Called after the get_started tap is tracked.
         */
        void onMeditateNow();

        /**
         * Called after the explore tap is tracked.
         */
        void onExplore();
    }
}
