package com.dravivan.android.foundation.data.buddies

/**
 * A buddy relationship, as the buddies API returns it and as the BuddyV2 table of the old Room
 * database keeps it.
 */
data class Buddy(
    val id: String?,
    val userId: String?,
    val buddyUserId: String?,
    val name: String?,
    val status: String?,
    val buddyStatus: String?,
    val avatarResId: Int
)
