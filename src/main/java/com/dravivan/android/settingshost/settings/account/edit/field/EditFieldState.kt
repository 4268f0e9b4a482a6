/*
 * Backing state for editing one account field, whose kind is read from the saved state under the
 * editType argument's name. The live input sits alongside draft, saving, loading, title and event
 * holders.
 */
package com.dravivan.android.settingshost.settings.account.edit.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.settingshost.settings.account.AccountDetailsState

class EditFieldState(state: SavedStateHandle) {
    var layoutResId: Int = 0

    val editField: AccountDetailsState.EditField = state.require(EditFieldFragmentArgs::editType.name)

    val input = MutableLiveData<String>()
    val draftInput = MutableLiveData<String>()
    val errorMessage = SingleLiveEvent<String>()
    val saving = MutableLiveData<Boolean>()
    /**
     * Whitespace-only input counts as empty: "  " trims to "" and disables saving, null also
     * disables it, and " a " enables it.
     */
    val isSaveButtonEnabled: LiveData<Boolean> = input.map { !it?.trim().isNullOrEmpty() }
    val hideKeyboardEvent = SingleLiveEvent<Unit>()

    val titleResId = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
}
