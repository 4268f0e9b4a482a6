/*
 * Package-level constants: two string keys and a minimum notification count.
 */
package com.dravivan.android.profilehost.buddies

const val BUDDY_COUNT = "buddy_count"
const val BUDDY_USER_ID = "buddy_user_id"

internal const val MIN_NOTIFICATIONS = 4
