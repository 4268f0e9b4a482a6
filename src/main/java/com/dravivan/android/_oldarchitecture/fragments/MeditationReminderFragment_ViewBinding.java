/*
 * Binds the reminder screen's views into a MeditationReminderFragment. The constructor looks up
 * nine views in an inflated layout by resource id and writes each one into the matching public
 * field of the target. unbind later nulls those same fields, and it may run only once per
 * instance.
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

public class MeditationReminderFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MeditationReminderFragment target;

    public MeditationReminderFragment_ViewBinding(MeditationReminderFragment target, View source) {
        this.target = target;

        // Each lookup casts the view found under the id to the given class and fails with an
        // exception naming the field if it is absent, so the layout must contain every one of
        // these ids.
        target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTextView'", TextView.class);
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
        MeditationReminderFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor bound, so the fragment stops referencing the
        // released view tree.
        target.dayTextView = null;
        target.timeTextView = null;
        target.calendarRelativeLayout = null;
        target.remindersRelativeLayout = null;
        target.calendarSwitchCompat = null;
        target.reminderSwitchCompat = null;
        target.reminderTimeRelativeLayout = null;
        target.reminderDayRelativeLayout = null;
        target.hazeFrameLayout = null;
    }
}
