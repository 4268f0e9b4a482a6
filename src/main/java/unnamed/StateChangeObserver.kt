package unnamed

import androidx.lifecycle.Observer
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersState
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel

/**
 * Follows the wake-up reminder switch. A value equal to the stored one changes nothing (the stored
 * state being shown, or the switch put back); turned on, the screen is asked to check the
 * notification permission first (Finish); turned off, the reminder is saved off at once.
 */
class StateChangeObserver(private val viewModel: WakeUpRemindersViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when {
            value == viewModel.repository.currentState() -> Unit
            value -> viewModel.uiState.events.value = WakeUpRemindersState.AccountDetails.Finish
            else -> viewModel.saveState(false)
        }
    }
}
