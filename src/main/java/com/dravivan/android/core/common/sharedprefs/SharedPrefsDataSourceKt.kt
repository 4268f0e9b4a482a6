/*
 * Top-level constants, compiled into the class SharedPrefsDataSourceKt for Java access.
 */
@file:JvmName("SharedPrefsDataSourceKt")

package com.dravivan.android.core.common.sharedprefs

const val UNKNOWN_INSTALL_CHANNEL = "Unknown"
const val DEFAULT_TAB_SLUG = "tab-menu-android-focus"
const val NARRATOR_NOT_CHOSEN = 0
