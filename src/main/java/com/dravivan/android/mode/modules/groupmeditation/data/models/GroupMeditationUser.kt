/*
 * Identifies a group meditation participant by id, display name and avatar image id.
 */
package com.dravivan.android.mode.modules.groupmeditation.data.models

data class GroupMeditationUser (
    val userId: String,
    val name: String,
    val avatarImageId: String
)
