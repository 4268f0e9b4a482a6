package com.dravivan.android.splash

/**
 * The leading + and ~ are part of the keys and must be kept.
 */
internal const val BRANCH_FIRST_SESSION = "+is_first_session"
internal const val BRANCH_CHANNEL = "~channel"
