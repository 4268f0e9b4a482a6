/*
 * One setting as category, key and value, used for both reading and updating settings.
 */
package com.dravivan.android.core.common.user.response

data class UserSettingApiEntity (
    val settingCategory: String,
    val settingKey: String,
    val settingValue: String
)
