/*
 * Forwards each checked-state change of the reminder switch to the fragment with the switch and
 * its new state as given; there is no debouncing, and CompoundButton also fires this when
 * setChecked is called in code.
 */
package app.core.shared.ui.feature.sleep.reminders;

import android.widget.CompoundButton;

import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment;
import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment_ViewBinding;

/**
 * The binding's listener that hands the reminder switch's changes to
 * SleepRemindersFragment.onSwitchChecked.
 */
public class RemindersSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, this is the fragment that receives every switch change.
     */
    private final SleepRemindersFragment target;

    public RemindersSwitchListener(SleepRemindersFragment_ViewBinding binding, SleepRemindersFragment target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSwitchChecked(button, checked);
    }
}
