package com.dravivan.android.settingshost.settings

import com.dravivan.android.feature.settings.SettingItem

/**
 * The rows the settings adapter shows; the screen refills it from the view model's setting items.
 */
class SettingsItemList : ArrayList<SettingItem>()
