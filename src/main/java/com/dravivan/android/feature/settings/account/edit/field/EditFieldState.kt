/*
 * Holds the observable fields for editing one account field, reading the field kind from the
 * saved-state handle under the key "editType" when the state is built.
 */
package com.dravivan.android.feature.settings.account.edit.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.feature.settings.account.AccountDetailsState
import com.dravivan.android.core.common.base.MutableEventLiveData

class EditFieldState(
    state: SavedStateHandle
) {
    var savedIndex = 0

    val editType: AccountDetailsState.EditField = state.require("editType")
    val input = MutableEventLiveData<String>()
    val hint = MutableEventLiveData<String>()
    val errorMessage = SingleLiveEvent<String>()
    val loading = MutableEventLiveData<Boolean>()
    /**
     * Derived from input: null or whitespace-only text gives false, so "  " trims to "" and
     * disables save, while " a " gives true.
     */
    val isSaveButtonEnabled: LiveData<Boolean> = input.map { it?.trim()?.isNotEmpty() ?: false }
    val hideKeyboardEvent = SingleLiveEvent<Unit>()
    val inputType = MutableEventLiveData<Int>()
    val saving = MutableEventLiveData<Boolean>()
}
