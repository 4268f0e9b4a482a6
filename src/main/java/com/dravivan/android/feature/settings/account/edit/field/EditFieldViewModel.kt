package com.dravivan.android.feature.settings.account.edit.field

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.auth.ui.signup.FieldValidator
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.validate.name.NameValidator
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.feature.settings.account.AccountDetailsState
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository

class EditFieldViewModel(
    val state: EditFieldState,
    private val stringProvider: StringProvider,
    private val repository: AccountSettingsRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.NotAScreen

    private val fieldValidator = FieldValidator(state.inputType::setValue) { value ->
        state.saving.value = false
        NameValidator.validate(value)
    }

    init {
        val editType = state.editType
        val hint = state.hint

        when (editType) {
            is AccountDetailsState.EditField.FirstName -> {
                state.savedIndex = R.string.edit_first_name
                hint.value = stringProvider(R.string.first_name)
            }
            is AccountDetailsState.EditField.LastName -> {
                state.savedIndex = R.string.edit_last_name
                hint.value = stringProvider(R.string.last_name)
            }
        }
        with(state.input) {
            observeForever(fieldValidator)
            value = editType.getValue()
        }
    }

    fun onPressSave() {
        state.hideKeyboardEvent.call()
        // A validation result of 0 means the input was rejected
        val newValue = state.inputType.value.let {
            if (it == null || it != 0) {
                state.input.value
            } else {
                state.saving.value = true
                state.errorMessage.value = stringProvider(R.string.special_characters_error)
                null
            }
        }
        newValue?.let {
            state.loading.value = true
            viewModelScope.safeLaunch(
                launchBody = {
                    val newName = newValue.trim()
                    when (state.editType) {
                        is AccountDetailsState.EditField.FirstName -> repository.changeFirstName(newName)
                        is AccountDetailsState.EditField.LastName -> repository.changeLastName(newName)
                    }
                    state.loading.value = false
                    navigateBack()
                },
                errorBody = {
                    state.loading.value = false
                    showErrorDialog(it)
                    state.hideKeyboardEvent.call()
                }
            )
        }
    }

    override fun onBackClick() {
        state.hideKeyboardEvent.call()
        navigateBack()
    }

    @Generated
    override fun onCleared() {
        state.input.removeObserver(fieldValidator)
    }
}
