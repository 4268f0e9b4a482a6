package com.dravivan.android.settingshost.settings.notifications.mindfulmoments

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.widget.HeadspaceSnackbar

/**
 * What the mindful moments setting shows: whether it is loading, whether the reminders are on,
 * and a one-shot message once a change is saved or fails.
 */
class MindfulMomentsState {
    val loading = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
    val event = SingleLiveEvent<MindfulMomentsEvent>()

    sealed class MindfulMomentsEvent {
        data class ShowMessage(
            @StringRes val messageResId: Int,
            val snackbarState: HeadspaceSnackbar.SnackbarState
        ) : MindfulMomentsEvent()
    }
}
