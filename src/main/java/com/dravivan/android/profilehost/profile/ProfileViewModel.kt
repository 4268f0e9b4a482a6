package com.dravivan.android.profilehost.profile

/**
 * Index of the journey tab. It must match the profile tab order.
 */
const val JOURNEY_TAB_POSITION = 2
