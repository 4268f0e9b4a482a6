/*
 * One response entry, pairing a setting's id with its category, key and value.
 */
package com.dravivan.android.core.common.user.response

data class UserSettingObjectContainer(
    val id: String,
    val attributes: UserSettingApiEntity
)
