package com.dravivan.android.settingshost.settings.notifications.wakeupreminders

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.widget.HeadspaceSnackbar

/**
 * What the wake-up reminder setting shows: whether its switch is on, and one-shot events for the
 * screen.
 */
class WakeUpRemindersState {
    val primary = MutableLiveData<Boolean>()
    val events = SingleLiveEvent<AccountDetails>()

    /** The screen's events. */
    sealed class AccountDetails {
        /** A change was saved, or failed: this message shows in a snackbar. */
        class MediumSegment(
            @StringRes val messageResId: Int,
            val snackbarState: HeadspaceSnackbar.SnackbarState,
        ) : AccountDetails()

        /** The switch was turned on: the screen checks the notification permission before saving. */
        object Finish : AccountDetails()
    }
}
