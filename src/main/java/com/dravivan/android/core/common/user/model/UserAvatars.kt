/*
 * Holds the user's current avatar and the avatars they may choose from.
 */
package com.dravivan.android.core.common.user.model

data class UserAvatars(
    val myAvatar: String,
    val availableAvatars: List<String>
)
