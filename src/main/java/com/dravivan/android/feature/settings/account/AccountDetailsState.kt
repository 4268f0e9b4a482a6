/*
 * Holds the account details screen's state, built from a SavedStateHandle. Loading, saving and
 * deleting flags are exposed as event LiveData and StateFlows, alongside one-shot navigation
 * events. newEmail is nullable and mutable. screenTitle and isCoachingAddOnEnabled are read
 * through require, so they are expected to be present when the state is created.
 */
package com.dravivan.android.feature.settings.account

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import com.dravivan.android.core.common.base.MutableEventLiveData

class AccountDetailsState(savedState: SavedStateHandle) {
    sealed class NavigationEvent {
        object SplashRedirect : NavigationEvent()

        object FaqRedirect : NavigationEvent()

        object SocialAccountsRedirect : NavigationEvent()
    }

    val accounts: MutableEventLiveData<List<AccountDetailsItem>> = MutableEventLiveData()

    val isSaving: MutableEventLiveData<Boolean> = MutableEventLiveData()

    /**
     * Unlike accounts and isSaving, this starts with a value of false.
     */
    val isLoading: MutableEventLiveData<Boolean> = MutableEventLiveData(false)

    /**
     * This is null when the key is missing from saved state. It can be reassigned later.
     */
    var newEmail: String? = savedState["newEmail"]

    val screenTitle: Int = savedState.require("screenTitle")
    val isCoachingAddOnEnabled: Boolean = savedState.require("isCoachingAddOnEnabled")

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    val savingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val deletingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    interface AccountState {
        object Idle : AccountState
        object Loaded : AccountState
    }

    /**
     * This starts in Loaded, not Idle.
     */
    val uiStateFlow: MutableStateFlow<AccountState> = MutableStateFlow(AccountState.Loaded)

    /**
     * Serializable, so a FirstName or LastName value can be put into a Bundle or SavedStateHandle.
     * getValue returns the wrapped string.
     */
    sealed class EditField(private val value: String) : Serializable {
        fun getValue() = value
        class FirstName(firstName: String) : EditField(firstName)
        class LastName(lastName: String) : EditField(lastName)
    }
}
