/*
 * Greets the user on the first progressive-onboarding screen and handles the mood step that
 * follows. onCreate gets analytics from the application's component, caches Resources and logs a
 * screen view. onCreateView binds the views through ButterKnife, marks the view active, paints the
 * screen white and writes the greeting. isViewActive stays true from onCreateView until
 * onDestroyView, so code that holds the fragment can tell whether the bound view fields are
 * usable. showMoodSummary maps a mood index to one of three summary strings and fades that summary
 * in.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.display.view.animation.ViewAnimations;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import shared.app.core.ui.screen.onboarding.FabFadeListener;
import shared.app.core.ui.screen.onboarding.MoodSummaryAnimationListener;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingOneIntroFragment extends BaseFragment {

    /**
     * Handed out by getListener; nothing in this class assigns it.
     */
    public OnNameListener listener;
    public boolean isViewActive = true;
    /**
     * getMoodTag and getMoodName expect 0 to 3 here and return an empty string for any other
     * value.
     */
    public int moodIndex;
    public int fabTranslationY;
    /**
     * Whole-pixel offsets that the binding fills from dimension resources; the feeling-great card
     * has no offset field.
     */
    public int prettyGoodMoodCardTranslationY;
    public int notTheBestMoodCardTranslationY;
    public int roughDayMoodCardTranslationY;
    /**
     * Cached in onCreate so that showMoodSummary can read the summary array.
     */
    public Resources resources;
    public FloatingActionButton nextFloatingActionButton;
    public TextView titleTextView;
    public TextView moodSummaryTextView;
    public LinearLayout linearLayout;
    public MoodCardView feelingGreatMoodCardView;
    public MoodCardView prettyGoodMoodCardView;
    public MoodCardView notTheBestMoodCardView;
    public MoodCardView roughDayMoodCardView;
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it once, and a second unbind throws.
     */
    public Unbinder unbinder;
    public AnalyticsTracker analytics;

    public static boolean isViewActive(ProgressiveOnboardingOneIntroFragment fragment) {
        return fragment.isViewActive;
    }

    public static OnNameListener getListener(ProgressiveOnboardingOneIntroFragment fragment) {
        return fragment.listener;
    }

    /**
     * Maps moodIndex 0 to 3 to a fixed key; for example, 2 gives not_best. getMoodName returns the
     * same strings for the same indices.
     */
    public static String getMoodTag(ProgressiveOnboardingOneIntroFragment fragment) {
        String moodTag = "";
        switch (fragment.moodIndex) {
            case 0:
                moodTag = "great";
                break;
            case 1:
                moodTag = "good";
                break;
            case 2:
                moodTag = "not_best";
                break;
            case 3:
                moodTag = "rough_day";
                break;
        }
        return moodTag;
    }

    public static String getMoodName(ProgressiveOnboardingOneIntroFragment fragment) {
        String moodName = "";
        switch (fragment.moodIndex) {
            case 0:
                moodName = "great";
                break;
            case 1:
                moodName = "good";
                break;
            case 2:
                moodName = "not_best";
                break;
            case 3:
                moodName = "rough_day";
                break;
        }
        return moodName;
    }

    /**
     * Fades the next button to full opacity with a 200 ms duration, and FabFadeListener receives
     * the animation callbacks with this fragment.
     */
    public static void showNextButton(ProgressiveOnboardingOneIntroFragment fragment) {
        ViewAnimations.fadeTo(fragment.nextFloatingActionButton, 1.0F, 600L)
                .setDuration(200L)
                .setListener(new FabFadeListener(fragment))
                .start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, because getActivity and getContext are dereferenced
        // directly.
        analytics = ((AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent)
                .analyticsTrackerProvider.get();
        resources = getContext().getResources();
        analytics.trackScreenView(getContext(), new ScreenViewEvent("card", "activity", "welcome_back",
                "progressive_onboarding"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layoutView = inflater.inflate(R.layout.fragment_progressive_onboarding_one_intro, container, false);
        // Fills the bound view fields, which showContent below needs for titleTextView.
        unbinder = ButterKnife.bind(this, layoutView);
        // Set back to true because the same fragment can rebuild its view after onDestroyView has
        // cleared the flag.
        isViewActive = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));
        showContent();
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so the flag already reads false by the time the view fields
        // become null.
        isViewActive = false;
        unbinder.unbind();
    }

    // The binding sets and clears this screen's click listeners.
    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
    }

    public void showContent() {
        String firstName = UserSession.getUser().firstName;
        String name;
        // Short first names are capitalised; missing or long ones fall back to a generic greeting
        if (!TextUtils.isEmpty(firstName) && firstName.length() <= 9) {
            // Example: anna becomes Anna, while a ten-letter name or a null name takes the
            // R.string.there fallback.
            StringBuilder stringBuilder = new StringBuilder(firstName);
            stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
            name = stringBuilder.toString();
        } else {
            name = getString(R.string.there);
        }

        // The greeting format must hold one string placeholder, which receives name.
        titleTextView.setText(String.format(getString(R.string.progressive_onboarding_one_greeting_message), name));
    }

    /**
     * Removes taps from the next button and from all four mood cards; call it only while the views
     * are bound, because unbind nulls these fields.
     */
    public void clearNextButtonListener() {
        nextFloatingActionButton.setOnClickListener(null);
        clearMoodCardClickListeners();
    }

    public final void clearMoodCardClickListeners() {
        feelingGreatMoodCardView.setOnClickListener(null);
        prettyGoodMoodCardView.setOnClickListener(null);
        notTheBestMoodCardView.setOnClickListener(null);
        roughDayMoodCardView.setOnClickListener(null);
    }

    /**
     * Fades the given view to transparent with no start delay; the parameter is animated, not the
     * linearLayout field.
     */
    public final void fadeOutView(View linearLayout) {
        ViewAnimations.fadeTo(linearLayout, 0.0F, 200L)
                .setStartDelay(0L)
                .start();
    }

    /**
     * Uses its argument, not the moodIndex field. Indices 2 and 3 share the third summary, so 3
     * shows moodSummaries[2], and any other index leaves the text empty. The array needs at least
     * three entries.
     */
    public final void showMoodSummary(int moodIndex, long startDelay) {
        String[] moodSummaries = resources.getStringArray(R.array.mood_summaries);
        String moodKey = "";
        switch (moodIndex) {
            case 0:
                moodKey = moodSummaries[0];
                break;
            case 1:
                moodKey = moodSummaries[1];
                break;
            case 2:
            case 3:
                moodKey = moodSummaries[2];
                break;
        }

        moodSummaryTextView.setText(moodKey);
        // Fades the summary in after startDelay over 200 ms, and MoodSummaryAnimationListener
        // receives the callbacks with this fragment.
        ViewPropertyAnimator viewPropertyAnimator = moodSummaryTextView
                .animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(200L);
        viewPropertyAnimator
                .setListener(new MoodSummaryAnimationListener(this))
                .start();
    }

    public interface OnNameListener {
        void onName(String name);
    }
}
