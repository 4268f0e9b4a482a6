package com.dravivan.android.mode.modules.goalsettings.data

/**
 * Day count used for goal expiry; 14 days is two weeks.
 */
private const val GOAL_EXPIRATION_DAY_COUNT = 14
