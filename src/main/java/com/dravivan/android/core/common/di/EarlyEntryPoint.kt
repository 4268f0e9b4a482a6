package com.dravivan.android.core.common.di

import com.dravivan.android.common.accessibility.ActivityConfigManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt cannot inject reach the singleton ActivityConfigManager.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface EarlyEntryPoint {
    val activityConfigManager: ActivityConfigManager
}
