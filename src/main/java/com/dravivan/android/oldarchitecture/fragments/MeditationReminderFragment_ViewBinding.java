/*
 * Binds the reminder fragment's nine view fields with ButterKnife and releases them again. The
 * constructor looks up each ID in the inflated layout and assigns the view to the matching field
 * on the fragment, failing if a view is missing or has the wrong type. unbind nulls the same
 * fields and can succeed only once.
 */
package com.dravivan.android.oldarchitecture.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class MeditationReminderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; null after unbind.
   */
  public MeditationReminderFragment target;

  public MeditationReminderFragment_ViewBinding(MeditationReminderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the ID is absent or the view
    // cannot be cast to the given class.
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
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to the destroyed view hierarchy.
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
