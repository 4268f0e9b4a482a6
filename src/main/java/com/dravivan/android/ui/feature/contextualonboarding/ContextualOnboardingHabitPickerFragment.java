/*
 * Shows the reminder step of contextual onboarding as a two-column grid: four habit cards for the
 * morning or evening, chosen by the TIME_OF_DAY argument, followed by a time-picker footer.
 * Tapping a card sets a preset reminder time for that habit, shows it on the grid, and passes both
 * the card and the time to the HabitCardListener. The footer opens a system time picker, whose
 * result replaces the time and is passed on without a card. The hour and minute fields hold the
 * current reminder time; they start at the device's current time and seed the picker.
 * clearSelection lets the host reset the grid's visible state.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.ui.components.HabitSpacingDecoration;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.Calendar;

public class ContextualOnboardingHabitPickerFragment extends BaseFragment implements
        TimePickerDialog.OnTimeSetListener,
        HabitCardsAdapter.HabitPickerListener {
    /**
     * Argument key for the time of day. "morning" or "evening" in any letter case fills the grid;
     * a missing or different value leaves it empty.
     */
    public static final String KEY_TIME_OF_DAY = "TIME_OF_DAY";

    public interface HabitCardListener {
        void onHabitCardClicked(HabitCard habitCard);

        void onReminderTimeSet(int hour, int minute);
    }

    private RecyclerView recyclerView;

    /**
     * Raw argument value; it is lowercased only when compared, in addItemsToAdapter.
     */
    private String timeOfDay;
    /**
     * Current reminder time in 24-hour form (hour 0 to 23). onCreate, card presets and the time
     * picker all set it, and it is the picker's starting time.
     */
    private int hour;
    private int minute;

    private ContextualOnboardingHabitPickerFragment.HabitCardListener habitCardListener;
    private HabitCardsAdapter habitCardsAdapter = new HabitCardsAdapter();

    public ContextualOnboardingHabitPickerFragment() {
    }

    public static ContextualOnboardingHabitPickerFragment newInstance(Bundle args) {
        ContextualOnboardingHabitPickerFragment fragment = new ContextualOnboardingHabitPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ContextualOnboardingHabitPickerFragment newInstance() {
        return new ContextualOnboardingHabitPickerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            timeOfDay = args.getString(KEY_TIME_OF_DAY);
        }

        // Seeds hour and minute with the current local time, so a picker opened before any card
        // tap starts at now.
        final Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contextual_onboarding_habit_picker, container, false);
    }

    @Override
    protected void bindUIElements(View view) {
        recyclerView = view.findViewById(R.id.rv);
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
    }

    @Override
    public void onHabitCardClicked(HabitCard habitCard) {
        String habitValue;

        // Each habit has a fixed preset time. The default label shares the WAKING_UP branch, so
        // any type not listed behaves like waking up at 7:00.
        switch (habitCard.habitType) {
            default:
            case WAKING_UP:
                hour = 7;
                minute = 0;
                habitValue = getString(R.string.am_waking_up_label);
                break;
            case BRUSHING_TEETH_AM:
                hour = 7;
                minute = 30;
                habitValue = getString(R.string.am_brushing_teeth_label);
                break;
            case TAKING_SHOWER_AM:
                hour = 7;
                minute = 30;
                habitValue = getString(R.string.am_shower_label);
                break;
            case EATING_BREAKFAST:
                hour = 8;
                minute = 0;
                habitValue = getString(R.string.am_breakfast_label);
                break;
            case GETTING_HOME:
                hour = 18;
                minute = 0;
                habitValue = getString(R.string.pm_getting_home_label);
                break;
            case EATING_DINNER:
                hour = 19;
                minute = 0;
                habitValue = getString(R.string.pm_dinner_label);
                break;
            case TAKING_SHOWER_PM:
                hour = 21;
                minute = 0;
                habitValue = getString(R.string.pm_shower_label);
                break;
            case BRUSHING_TEETH_PM:
                hour = 21;
                minute = 30;
                habitValue = getString(R.string.pm_brushing_teeth_label);
                break;
        }

        // Shows the time on the grid in 12-hour form; for example EATING_DINNER at 19:00 appears
        // as "7:00 PM".
        habitCardsAdapter.setTime(recyclerView, formatTime(hour, minute));

        // The card goes to the listener before its time. The analytics tap below is logged whether
        // or not a listener is set.
        if (habitCardListener != null) {
            habitCardListener.onHabitCardClicked(habitCard);
            habitCardListener.onReminderTimeSet(hour, minute);
        }
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent(habitValue,
                "event_based_reminder"));
    }

    @Override
    public void onTimePickerClicked() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("time_picker",
                "event_based_reminder"));
        launchTimePicker();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        //update parent views and data
        hour = hourOfDay;
        // The parameter minute hides the field, so the field is written through this; afterwards
        // both hold the same value for formatTime.
        this.minute = minute;

        habitCardsAdapter.setTime(recyclerView, formatTime(hour, minute));

        // Unlike a card tap, only onReminderTimeSet is called here; no card is passed.
        if (habitCardListener != null) {
            habitCardListener.onReminderTimeSet(hour, minute);
        }
    }

    /**
     * Converts a 24-hour time to 12-hour text with zero-padded minutes: 0:05 gives "12:05 AM",
     * 12:00 gives "12:00 PM", 13:30 gives "1:30 PM".
     */
    private String formatTime(int hour, int minute) {
        String meridiem = hour < 12 ? "AM" : "PM";
        if (hour == 0) {
            hour = 12;
        } else if (hour > 12) {
            hour = hour - 12;
        }
        return String.format("%d:%02d %s", hour, minute, meridiem);
    }

    /**
     * Opens at the stored hour and minute and follows the device's 24-hour setting; the result
     * comes back to onTimeSet.
     */
    private void launchTimePicker() {
        TimePickerDialog dialog = new TimePickerDialog(getContext(),
                R.style.TimePickerDialog,
                this,
                hour,
                minute,
                DateFormat.is24HourFormat(getContext()));

        // Below API 21 the dialog window's background is made transparent.
        if (Build.VERSION.SDK_INT < 21) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    @Override
    protected void setUpUIElements() {
        //horizontal card rv
        setUpHabitCards();
    }

    private void setUpHabitCards() {
        // Two columns: items of view type 2 take a full row and items of type 1 take one column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (habitCardsAdapter.getItemViewType(position)) {
                    case 2: {
                        return 2;
                    }
                    case 1:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HabitSpacingDecoration(getContext()));
        // The fragment receives card taps through onHabitCardClicked and footer taps through
        // onTimePickerClicked.
        habitCardsAdapter.listener = this;
        recyclerView.setAdapter(habitCardsAdapter);
        addItemsToAdapter();
    }

    /**
     * Without a time of day nothing is added. Each known value adds four cards followed by a null
     * entry, which sits at the last position that clearSelection treats as the footer.
     */
    private void addItemsToAdapter() {
        if (timeOfDay == null) {
            return;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "MORNING"
        // matches in every locale.
        switch (timeOfDay.toLowerCase(java.util.Locale.ROOT)) {
            case "morning": {
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.WAKING_UP));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.EATING_BREAKFAST));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.BRUSHING_TEETH_AM));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.TAKING_SHOWER_AM));
                habitCardsAdapter.addItem(null);
                break;
            }
            case "evening": {
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.GETTING_HOME));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.EATING_DINNER));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.BRUSHING_TEETH_PM));
                habitCardsAdapter.addItem(new HabitCard(HabitCard.HabitType.TAKING_SHOWER_PM));
                habitCardsAdapter.addItem(null);
                break;
            }
        }
    }

    /**
     * Clears the adapter's selection, then resets the bound views directly. Each card position
     * (all but the last) is unchecked and its overlay fades to half alpha, and the last position's
     * overlay fades out, each over 200 ms. It expects every position to have a bound view holder,
     * and it does not reset the stored hour and minute.
     */
    public void clearSelection() {
        HabitCardsAdapter adapter = habitCardsAdapter;
        RecyclerView rv = recyclerView;
        adapter.clearSelection();
        //clear habit card selections
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            HabitCardsAdapter.HabitCardViewHolder vhh = (HabitCardsAdapter.HabitCardViewHolder) rv.findViewHolderForAdapterPosition(i);
            vhh.checkBox.setChecked(false);
            vhh.overlay.animate().alpha(0.5f).setDuration(200).start();
        }
        //clear time picker
        HabitCardsAdapter.HabitFooterViewHolder vhf = (HabitCardsAdapter.HabitFooterViewHolder)
                rv.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        vhf.overlay.animate().alpha(0f).setDuration(200).start();
    }

    /**
     * Receives card taps and reminder times. If it is unset, taps only update the grid, and card
     * taps are still logged.
     */
    public void setHabitCardListener(ContextualOnboardingHabitPickerFragment.HabitCardListener hab) {
        habitCardListener = hab;
    }
}
