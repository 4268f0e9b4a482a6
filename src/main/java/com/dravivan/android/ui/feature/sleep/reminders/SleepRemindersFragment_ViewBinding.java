/*
 * Binds SleepRemindersFragment to its layout when ButterKnife binds it: it fills the fragment's
 * view and color fields and attaches click and checked-change listeners to four views, each
 * listener built with this binding and the fragment. The four listened-to views are also kept in
 * fields here so unbind can detach their listeners after clearing the fragment's view fields. Each
 * required lookup throws if its id is missing or the view is of another type.
 */
package com.dravivan.android.ui.feature.sleep.reminders;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import app.core.shared.ui.feature.sleep.reminders.CloseClickListener;
import app.core.shared.ui.feature.sleep.reminders.RemindersSwitchListener;
import app.core.shared.ui.feature.sleep.reminders.SaveClickListener;
import app.core.shared.ui.feature.sleep.reminders.TimeSelectorClickListener;

public class SleepRemindersFragment_ViewBinding implements Unbinder {
  public SleepRemindersFragment target;

  public View closeView;

  public View timeBackgroundView;

  public View remindersSwitchView;

  public View saveView;

  public SleepRemindersFragment_ViewBinding(final SleepRemindersFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeImageView' and method 'onCloseClicked'");
    // The cast checks that close_iv is an ImageView, though the fragment keeps no field for it.
    Utils.castView(view, R.id.close_iv, "field 'closeImageView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.caretImageView = Utils.findRequiredViewAsType(source, R.id.caret_iv, "field 'caretImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTextView'", TextView.class);
    // The same view is both the timeBackgroundImageView field and a click target, so it is looked
    // up once and cast.
    view = Utils.findRequiredView(source, R.id.time_background_iv, "field 'timeBackgroundImageView' and method 'onTimeSelectorClicked'");
    target.timeBackgroundImageView = Utils.castView(view, R.id.time_background_iv, "field 'timeBackgroundImageView'", ImageView.class);
    timeBackgroundView = view;
    view.setOnClickListener(new TimeSelectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.reminders_sw, "field 'remindersSwitch' and method 'onSwitchChecked'");
    target.remindersSwitch = Utils.castView(view, R.id.reminders_sw, "field 'remindersSwitch'", SwitchCompat.class);
    remindersSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RemindersSwitchListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_fl, "field 'saveTextView' and method 'onSaveClicked'");
    target.saveTextView = Utils.castView(view, R.id.save_fl, "field 'saveTextView'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));

    // Colors are resolved through the layout view's context, so they follow its resources and
    // configuration.
    Context context = source.getContext();
    target.lightSlateBlue = ContextCompat.getColor(context, R.color.slate_b);
    target.indigoB = ContextCompat.getColor(context, R.color.indigo_b);
    ContextCompat.getColor(context, R.color.indigo_c);
    target.periwinkleC = ContextCompat.getColor(context, R.color.periwinkle_c);
    ContextCompat.getColor(context, R.color.midnight_a);
    target.midnightB = ContextCompat.getColor(context, R.color.midnight_b);
  }

  @Override
  public void unbind() {
    SleepRemindersFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caretImageView = null;
    target.timeTextView = null;
    target.timeBackgroundImageView = null;
    target.remindersSwitch = null;
    target.saveTextView = null;

    // Listeners are removed from the retained views so those views no longer reach the listener
    // objects, which were given the binding and the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    timeBackgroundView.setOnClickListener(null);
    timeBackgroundView = null;
    ((CompoundButton) remindersSwitchView).setOnCheckedChangeListener(null);
    remindersSwitchView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
