/*
 * Binds the interstitial reminder screen's ten views, the save bar included, into a
 * MeditationReminderInterstitialFragment. The constructor looks each one up by resource id in the
 * inflated layout and writes it to the matching public field. unbind nulls the fields again. The
 * fragment binds in onCreateView and unbinds in onDestroyView, so the fields are set only between
 * those two callbacks.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class MeditationReminderInterstitialFragment_ViewBinding implements Unbinder {
    /**
     * Reset to null by unbind, which is how a repeated unbind is detected.
     */
    public MeditationReminderInterstitialFragment target;

    public MeditationReminderInterstitialFragment_ViewBinding(MeditationReminderInterstitialFragment target, View source) {
        this.target = target;

        // Each lookup casts the found view to the given class and throws, naming the field, if the
        // id is absent, so every id here must exist in fragment_meditation_reminder_interstitial.
        target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTextView'", TextView.class);
        target.saveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRelativeLayout'", RelativeLayout.class);
        target.calendarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.calendar_rl, "field 'calendarRelativeLayout'", RelativeLayout.class);
        target.remindersRelativeLayout = Utils.findRequiredViewAsType(source, R.id.reminders_rl, "field 'remindersRelativeLayout'", RelativeLayout.class);
        target.calendarSwitchCompat = Utils.findRequiredViewAsType(source, R.id.calendar_sc, "field 'calendarSwitchCompat'", SwitchCompat.class);
        target.reminderSwitchCompat = Utils.findRequiredViewAsType(source, R.id.reminder_sc, "field 'reminderSwitchCompat'", SwitchCompat.class);
        target.reminderTimeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.reminder_time_rl, "field 'reminderTimeRelativeLayout'", RelativeLayout.class);
        target.reminderDayRelativeLayout = Utils.findRequiredViewAsType(source, R.id.reminder_day_rl, "field 'reminderDayRelativeLayout'", RelativeLayout.class);
        target.hazeFrameLayout = Utils.findRequiredViewAsType(source, R.id.haze_fl, "field 'hazeFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MeditationReminderInterstitialFragment target = this.target;
        // A second unbind throws rather than doing nothing, so it must be called only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the destroyed view tree be released while the fragment
        // instance lives on.
        target.dayTextView = null;
        target.timeTextView = null;
        target.saveRelativeLayout = null;
        target.calendarRelativeLayout = null;
        target.remindersRelativeLayout = null;
        target.calendarSwitchCompat = null;
        target.reminderSwitchCompat = null;
        target.reminderTimeRelativeLayout = null;
        target.reminderDayRelativeLayout = null;
        target.hazeFrameLayout = null;
    }
}
