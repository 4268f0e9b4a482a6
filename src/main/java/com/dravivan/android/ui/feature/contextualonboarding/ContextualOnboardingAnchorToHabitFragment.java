/*
 * Onboarding step where the user anchors a reminder to a daily habit. Two pager pages, morning
 * then evening, each host a habit picker child fragment that reports card taps and reminder times
 * back here through HabitCardListener. A tap stores the card, clears the other page's selection
 * and reveals the Next button; page swipes show Next only on the page whose time of day matches
 * the stored card. Next hands the habit type and stored hour and minute to
 * OnAnchorToHabitCompleteListener. BaseFragment calls bindUIElements, setUpUIElements and
 * setUpListeners in that order, so views are bound before the pager and click listener use them.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.ViewPagerAdapter;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.ViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ContextualOnboardingAnchorToHabitFragment extends BaseFragment implements ContextualOnboardingHabitPickerFragment.HabitCardListener {
    private FrameLayout nextFrameLayout;
    private ViewPager viewPager;
    private FontableTabLayout fontableTabLayout;
    private ContextualOnboardingHabitPickerFragment morningContextualOnboardingHabitPickerFragment;
    private ContextualOnboardingHabitPickerFragment eveningContextualOnboardingHabitPickerFragment;
    /**
     * Null until the first card tap; afterwards always the latest tapped card from either page.
     */
    private HabitCard selectedHabitCard;
    /**
     * Localised morning or evening string of the tapped card, compared with getString results in
     * onPageSelected; while empty, swipes leave Next's alpha untouched.
     */
    private String currentSelectedHabitTime = "";
    private OnAnchorToHabitCompleteListener onAnchorToHabitCompleteListener;
    private AppBarLayout appBarLayout;
    /**
     * Both stay 0 until a picker calls onReminderTimeSet, and are sent unchanged when Next is
     * tapped.
     */
    private int reminderHour;
    private int reminderMinute;

    public ContextualOnboardingAnchorToHabitFragment() {

    }

    public static ContextualOnboardingAnchorToHabitFragment newInstance(Bundle args) {
        ContextualOnboardingAnchorToHabitFragment contextualOnboardingAnchorToHabitFragment = new ContextualOnboardingAnchorToHabitFragment();
        contextualOnboardingAnchorToHabitFragment.setArguments(args);
        return contextualOnboardingAnchorToHabitFragment;
    }

    public static ContextualOnboardingAnchorToHabitFragment newInstance() {
        ContextualOnboardingAnchorToHabitFragment contextualOnboardingAnchorToHabitFragment = new ContextualOnboardingAnchorToHabitFragment();
        return contextualOnboardingAnchorToHabitFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged each time the fragment is created, including after recreation.
        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("card", "activity", "morning", "event_based_reminder"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contextual_onboarding_anchor_to_habit, container, false);
    }

    @Override
    public void bindUIElements(View view) {
        nextFrameLayout = view.findViewById(R.id.next_fl);
        viewPager = view.findViewById(R.id.vp);
        fontableTabLayout = view.findViewById(R.id.tabs);
        appBarLayout = view.findViewById(R.id.appbar_layout);
    }

    @Override
    public void setUpListeners() {
        nextFrameLayout.setOnClickListener(view -> {
            // Taps do nothing, including analytics, until a listener is set and a card is picked.
            if (onAnchorToHabitCompleteListener != null && selectedHabitCard != null) {
                AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("event_based_reminder_next", "contextual_onboarding"));
                // Breadcrumb for crash reports recording which card was confirmed.
                Crashlytics.log("ContextualOnboarding : selectedHabitCard - " + selectedHabitCard);
                onAnchorToHabitCompleteListener.onAnchorToHabit(selectedHabitCard.habitType, reminderHour, reminderMinute);
            }
        });
    }

    @Override
    public void tearDownListeners() {
        nextFrameLayout.setOnClickListener(null);
    }

    @Override
    public void onHabitCardClicked(HabitCard habitCard) {
        selectedHabitCard = habitCard;
        // Fades Next in only from fully hidden (alpha exactly 0), so repeated taps don't restart
        // the animation.
        if (nextFrameLayout.getAlpha() == 0) {
            nextFrameLayout.animate().alpha(1f).setDuration(200).start();
        }
        // Collapses the app bar with animation and pads the pager's bottom by the primary button
        // height, leaving room for the Next button that now shows.
        appBarLayout.setExpanded(false, true);
        viewPager.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.button_height_primary));
        Crashlytics.log("ContextualOnboarding : habitCard - " + habitCard);
        // A card on one page clears the other page's selection, so at most one card is picked
        // across both; e.g. tapping EATING_DINNER sets evening and clears the morning picker.
        // Habit types outside these eight cases change neither.
        switch (habitCard.habitType) {
            case WAKING_UP:
            case EATING_BREAKFAST:
            case BRUSHING_TEETH_AM:
            case TAKING_SHOWER_AM:
                currentSelectedHabitTime = getString(R.string.morning);
                eveningContextualOnboardingHabitPickerFragment.clearSelection();
                break;
            case GETTING_HOME:
            case EATING_DINNER:
            case BRUSHING_TEETH_PM:
            case TAKING_SHOWER_PM:
                currentSelectedHabitTime = getString(R.string.evening);
                morningContextualOnboardingHabitPickerFragment.clearSelection();
                break;
        }
    }

    @Override
    public void onReminderTimeSet(int reminderHour, int reminderMinute) {
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    @Override
    public void setUpUIElements() {
        setUpViewPager();
    }

    /**
     * Page order fixes the indices used in onPageSelected: the morning picker is added first
     * (index 0), the evening picker second (index 1).
     */
    private void setUpViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Example: with an evening card picked, swiping to page 0 fades Next out and
                // swiping back to page 1 fades it in; with no card picked neither inner branch
                // runs. Each page switch is also tracked as a button tap.
                if (index == 0) {
                    if (currentSelectedHabitTime.equals(getString(R.string.morning))) {
                        nextFrameLayout.animate().alpha(1f).setDuration(200).start();
                    } else if (currentSelectedHabitTime.equals(getString(R.string.evening))) {
                        nextFrameLayout.animate().alpha(0f).setDuration(200).start();
                    }
                    AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("morning", "event_based_reminder"));
                } else if (index == 1) {
                    if (currentSelectedHabitTime.equals(getString(R.string.morning))) {
                        nextFrameLayout.animate().alpha(0f).setDuration(200).start();
                    } else if (currentSelectedHabitTime.equals(getString(R.string.evening))) {
                        nextFrameLayout.animate().alpha(1f).setDuration(200).start();
                    }
                    AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("evening", "event_based_reminder"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Bundle arg = new Bundle();
        // Each picker gets its own Bundle carrying its time of day under the TIME_OF_DAY key.
        arg.putString("TIME_OF_DAY", getString(R.string.morning));
        morningContextualOnboardingHabitPickerFragment = ContextualOnboardingHabitPickerFragment.newInstance(arg);
        morningContextualOnboardingHabitPickerFragment.setHabitCardListener(this);
        viewPagerAdapter.addFragment(morningContextualOnboardingHabitPickerFragment, getString(R.string.morning));

        arg = new Bundle();
        arg.putString("TIME_OF_DAY", getString(R.string.evening));
        eveningContextualOnboardingHabitPickerFragment = ContextualOnboardingHabitPickerFragment.newInstance(arg);
        eveningContextualOnboardingHabitPickerFragment.setHabitCardListener(this);
        viewPagerAdapter.addFragment(eveningContextualOnboardingHabitPickerFragment, getString(R.string.evening));

        viewPager.setAdapter(viewPagerAdapter);

        // Linking the tabs to the pager creates one tab per adapter page, which the loop then
        // gives the adapter's custom views.
        fontableTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            fontableTabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i));
        }
        // Marks the first tab's custom view selected, since the pager opens on page 0.
        fontableTabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    public void setOnAnchorToHabitCompleteListener(OnAnchorToHabitCompleteListener onAnchorToHabitCompleteListener) {
        this.onAnchorToHabitCompleteListener = onAnchorToHabitCompleteListener;
    }

    public interface OnAnchorToHabitCompleteListener {
        /**
         * Receives the chosen habit type and the last reminder hour and minute reported by a
         * picker.
         */
        void onAnchorToHabit(HabitCard.HabitType habitType, int reminderHour, int reminderMinute);
    }
}
