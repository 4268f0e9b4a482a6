/*
 * Defines the string names of the kinds of user statistic as top-level constants.
 */
@file:JvmName("UserStatNetworkKt")

package com.dravivan.android.common.content.network

const val RUN_STREAK = "RUN_STREAK"
const val TOTAL_MINUTES = "TOTAL_MINUTES"
const val TOTAL_SESSIONS = "TOTAL_SESSIONS"
const val AVERAGE_MINUTES = "AVERAGE_MINUTES"
const val HIGHEST_RUN_STREAK = "HIGHEST_RUN_STREAK"
