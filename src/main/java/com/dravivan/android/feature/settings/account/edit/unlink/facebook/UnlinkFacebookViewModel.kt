package com.dravivan.android.feature.settings.account.edit.unlink.facebook

import androidx.lifecycle.Observer
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.validate.password.PasswordValidator
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver

class UnlinkFacebookViewModel(mindfulTracker: MindfulTracker, val repository: AccountSettingsRepository, val viewState: UnlinkFacebookState, val logger: Logger) : BaseViewModel(mindfulTracker), ToolbarHandler {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val screen: Screen
        get() = Screen.NotAScreen

    val passwordObserver = Observer<String> { password ->
        viewState.passwordValidation.value = PasswordValidator.validate(password)
    }

    var confirmDisposable: CallbackCompletableObserver? = null

    init {
        viewState.password.observeForever(passwordObserver)
    }

    /** The unlink button: the member is asked to confirm first. */
    fun onUnlinkClicked() {
        viewState.event.value = UnlinkFacebookState.UnlinkFacebookEvent.PageForward
    }

    /**
     * The confirmation: Facebook is unlinked with the password typed; done, the screen closes,
     * and a failure says the password was not right.
     */
    fun onDialogConfirmed() {
        confirmDisposable?.dispose()
        confirmDisposable = repository.unlinkFacebook(viewState.password.value.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CallbackCompletableObserver({ ConfirmErrorHandler(this).invoke(it) }, { onBackClick() }))
    }

    override fun onBackClick() {
        navigateBack()
        viewState.event.value = UnlinkFacebookState.UnlinkFacebookEvent.Finish
    }

    @Generated
    override fun onCleared() {
        confirmDisposable?.dispose()
        viewState.password.removeObserver(passwordObserver)
    }
}
