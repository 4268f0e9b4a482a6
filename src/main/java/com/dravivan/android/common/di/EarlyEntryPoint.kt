/*
 * Declares an entry point interface exposing an ActivityConfigManager instance.
 */
package com.dravivan.android.common.di

import com.dravivan.android.common.accessibility.ActivityConfigManager

interface EarlyEntryPoint {
    val activityConfigManager: ActivityConfigManager
}
