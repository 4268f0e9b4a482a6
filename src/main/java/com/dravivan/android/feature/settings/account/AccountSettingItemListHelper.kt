package com.dravivan.android.feature.settings.account

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.interfaces.auth.AuthRepository

/**
 * What the account rows are built from besides the account itself: texts, the member's sign-in
 * connection and the screen's arguments.
 */
class AccountSettingItemListHelper(
    val stringProvider: StringProvider,
    val authRepository: AuthRepository,
    val savedStateHandle: SavedStateHandle,
)
