/*
 * Channel id used when Braze supplies no channel for a notification.
 */
package com.dravivan.android.common.braze

const val BRAZE_CHANNEL_ID = "BRAZE_CHANNEL_ID"
