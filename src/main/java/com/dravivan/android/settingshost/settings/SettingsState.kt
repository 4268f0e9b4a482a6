package com.dravivan.android.settingshost.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.feature.settings.SettingItem

/**
 * What the settings screen shows, and the arguments it was opened with: the screen to redirect
 * to at once (consumed on first read), what invoked it and the link it was opened with, which names
 * the notifications page to open.
 */
class SettingsState(savedStateHandle: SavedStateHandle) {
    val redirection = Redirection(savedStateHandle.get<SettingsRedirection>("settingsRedirection"))
    val invocationSource = Redirection(savedStateHandle.get<String>("invocationSource"))
    val notificationsSource: String? = savedStateHandle.get<String>("deepLinkCommand")

    val settingItems = MutableLiveData<List<SettingItem>>()
    val event = MutableLiveData<Event>(Event.Idle)
    /** Whether the toolbar shadow shows: true once the list has scrolled down from its top. */
    val scrollState = MutableEventLiveData<Boolean>()

    sealed class Event {
        object Idle : Event()
        object LoggedOut : Event()
        object PrivacyPolicy : Event()
        object ShowLogoutDialog : Event()
    }
}
