/*
 * Lists every object subclass of ReminderDialogItem as a dialog item and preselects the one whose
 * index equals the stored reminder interval. Later selections are reported as an ItemSelected
 * action carrying the item's index.
 */
package com.dravivan.android.reminder.dialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.reminder.ReminderDialogItem
import unnamed.MeditationRemindersDialogRepository
import unnamed.ReminderIntervalDialogListener
import unnamed.ReminderIntervalDialogState

class ReminderIntervalDialogViewModel(
    private val state: ReminderIntervalDialogState,
    mindfulTracker: MindfulTracker,
    private val meditationRemindersDialogRepository: MeditationRemindersDialogRepository
) : BaseViewModel(mindfulTracker), ReminderIntervalDialogListener {

    override fun getScreen() = Screen.NotAScreen

    init {
        state.items.value = ReminderDialogItem::class.sealedSubclasses
            .map {
                // Objects are singletons, so selected is reset to drop a value left from an
                // earlier dialog; a subclass that is not an object throws here.
                it.objectInstance!!.apply { selected = false }
            }
            .toMutableList()
            .also {
                // The stored interval doubles as the index of the item to preselect
                val intervalValue = meditationRemindersDialogRepository.getReminderInterval().interval
                // An interval of 1 selects the second item, and an interval outside the list's
                // range throws.
                it[intervalValue].selected = true
            }
    }

    override fun onItemSelected(item: ReminderDialogItem) {
        state.items.value?.indexOf(item)?.let {
            state.action.value = ReminderIntervalDialogState.Action.ItemSelected(it)
        }
    }
}
