/*
 * Top-level settings response, holding the setting entries under data.
 */
package com.dravivan.android.core.common.user.response

data class UserSettingsResponsePayload(val data: List<UserSettingObjectContainer>)
