/*
 * Onboarding card that asks whether to turn on a daily reminder. The host activity must implement
 * ReminderCardListener: it supplies the text colour used in bindUIElements and receives
 * finishOnboarding when either button is pressed. "Yes" enables the reminder at the current time
 * of day and schedules it; "no" only finishes. Each button press and the screen view are logged to
 * AnalyticsTracker.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.ReminderCardBinding;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.SessionManager;

import java.util.Calendar;

public class ReminderCardFragment extends BaseFragment {

    /**
     * Set in onAttachToContext, which runs before onCreateView, so bindUIElements can read from
     * it.
     */
    ReminderCardListener mListener;

    ReminderCardBinding fragmentReminderCardBinding;

    TextView txtTitle, txtBody;
    private Button btnYes;
    private View btnNo;
    private int secondaryColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentReminderCardBinding = (ReminderCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_reminder_card, container, false);

        bindUIElements(fragmentReminderCardBinding.getRoot());
        setListeners();

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("onboarding", "reminder"));

        return fragmentReminderCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        // A non-Activity context leaves mListener null, and bindUIElements would then fail when it
        // reads the colour.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (ReminderCardListener) activity;
            } catch (ClassCastException e) {
                // Turns a host that lacks the interface into an error naming the activity, raised
                // at attach time rather than at first use.
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }


    @Override
    public void bindUIElements(View v) {
        // Cached so getSecondaryColor can return it later without asking the host again.
        secondaryColor = mListener.getSecondaryColor();

        btnYes = fragmentReminderCardBinding.btnYes;
        btnNo = fragmentReminderCardBinding.btnNo;
        txtTitle = fragmentReminderCardBinding.txtTitle;
        txtBody = fragmentReminderCardBinding.txtBody;

        txtTitle.setTextColor(secondaryColor);
        txtBody.setTextColor(secondaryColor);
    }

    @Override
    protected void setListeners() {
        btnYes.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("yes_please", "onboarding_reminder"));

            // Reminder time is stored as hhmm
            Calendar calendar = Calendar.getInstance();
            // Example: 7:45 pm gives 19 * 100 + 45 = 1945; 12:05 am gives 5.
            int timeNow = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);

            SessionManager.setReminderEnabled(true);
            ReminderUtils.scheduleDailyReminder(true);
            SessionManager.setReminderTime(timeNow);
            SessionManager.setReminderMode(2);

            // Called only after the reminder settings are saved, so the host sees them when it
            // finishes.
            mListener.finishOnboarding();
        });

        btnNo.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("no_thanks", "onboarding_reminder"));
            mListener.finishOnboarding();
        });
    }

    /**
     * Returns 0 until bindUIElements has run.
     */
    public int getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Contract the host activity must implement; onAttachToContext enforces it by casting.
     */
    public interface ReminderCardListener {
        void finishOnboarding();

        int getSecondaryColor();
    }
}
