package com.dravivan.android.settingshost.settings

import com.dravivan.android.feature.settings.SettingItem

/**
 * The settings list's adapter: what its rows call back on the screen's view model.
 */
class SettingsAdapter {

    interface SettingClickHandler {
        fun onSettingClicked(settingItem: SettingItem)
    }

    interface DialogHandler {
        fun resetDialogState()
    }
}
