/*
 * String keys for settings navigation arguments: the destination, a coaching add-on flag and a
 * screen title.
 */
@file:JvmName("SettingsDestinationKt")

package com.dravivan.android.core.interfaces.settings

const val SETTINGS_DESTINATION_KEY = "settingsDestination"
const val ARG_IS_COACHING_ADD_ON_ENABLED = "isCoachingAddOnEnabled"
const val ARG_SCREEN_TITLE = "screenTitle"
