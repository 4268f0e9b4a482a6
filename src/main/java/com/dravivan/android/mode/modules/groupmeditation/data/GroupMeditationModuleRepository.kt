package com.dravivan.android.mode.modules.groupmeditation.data

/**
 * Renaming this value breaks matching against entries written under the old key.
 */
const val LIVE_EVENT_ID = "liveEventId"
