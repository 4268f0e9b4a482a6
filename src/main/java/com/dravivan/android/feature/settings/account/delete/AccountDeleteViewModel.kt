/*
 * Runs the account deletion flow, keeping all screen state in AccountDeleteStateHolder and
 * changing it only through copy lambdas. On creation it loads the stored birthdate unless the
 * holder is already loaded. onDobContinueClicked parses dobInput and compares it with birthdate,
 * moving to the Confirm step on a match. onDeleteClicked then asks the repository to delete the
 * account and navigates back. Email and snackbar are one-shot events that the UI must mark
 * consumed after handling them.
 */
package com.dravivan.android.feature.settings.account.delete

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.compose.widget.snackbar.HeadspaceSnackbarData
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteStep
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered

class AccountDeleteViewModel(
    val stateHolder: AccountDeleteStateHolder,
    mindfulTracker: MindfulTracker,
    val repository: AccountDeleteRepository,
    val logger: Logger
) : BaseViewModel(mindfulTracker),
    ToolbarHandler {

    override val screen: Screen
        get() = Screen.NotAScreen

    /**
     * Starts as the current moment, and only a successful fetchBirthdate replaces it; the entered
     * date must equal this value exactly.
     */
    var birthdate = Date()

    /**
     * Raw text written by the screen, expected as eight digits for month, day and year, e.g.
     * "07041990".
     */
    var dobInput = ""

    init {
        // A holder that is already loaded keeps its current step and only clears the spinner, so
        // no second fetch runs.
        if (stateHolder.isLoaded) {
            stateHolder.updateState { it.copy(isLoading = false) }
        } else {
            stateHolder.updateState { it.copy(isLoading = true) }
            fetchBirthdate()
        }
    }

    private fun fetchBirthdate() {
        // The first lambda runs the fetch. The second receives the failure, logs it, shows an
        // error dialog and moves to the Error step, so the spinner is cleared either way.
        viewModelScope.safeLaunch(
            {
                birthdate = repository.getBirthDate()
                stateHolder.updateState { it.copy(isLoading = false, step = AccountDeleteStep.Info(DeleteAccountViewState.Dob(false))) }
            },
            {
                logger.error(it, "fetchBirthdate parse error")
                showErrorDialog(it)
                stateHolder.updateState { state -> state.copy(isLoading = false, step = AccountDeleteStep.Error) }
            }
        )
    }

    fun onDeleteClicked() {
        // The deletion is asked for, and the account details show it as requested.
        stateHolder.updateState { it.copy(isLoading = true) }
        viewModelScope.safeLaunch(
            {
                repository.triggerDeleteAccount(true)
                // Loading is cleared before leaving the screen. On failure the screen stays open
                // with the spinner off.
                stateHolder.updateState { it.copy(isLoading = false) }
                navigateBack()
            },
            {
                logger.error(it, "onDeleteClicked error")
                showErrorDialog(it)
                stateHolder.updateState { state -> state.copy(isLoading = false) }
            }
        )
    }

    fun onDobContinueClicked() {
        // Validity of the entered date paired with the error message resource (-1 when valid)
        val isValid = try {
            val formatter = SimpleDateFormat(
                "MMddyyyy",
                Locale.getDefault()
            )
            // SimpleDateFormat is lenient by default, so "13012000" rolls over to January 1, 2001
            // instead of failing. Date equality compares exact milliseconds, and the parsed value
            // is local midnight.
            val inputDate = formatter.parse(dobInput)
            if (inputDate == birthdate) {
                true to -1
            } else {
                false to R.string.account_delete_error_mismatch_date
            }
        } catch (throwable: ParseException) {
            logger.error(throwable, "isValid parse error ${throwable.message}")
            false to R.string.account_delete_error_invalid_date
        }
        if (isValid.first) {
            stateHolder.updateState { it.copy(step = AccountDeleteStep.Info(DeleteAccountViewState.Confirm)) }
        } else {
            // A mismatched or unparsable entry returns to the date step with the flag set to true.
            // It also raises a snackbar carrying the chosen message.
            stateHolder.updateState {
                it.copy(
                    step = AccountDeleteStep.Info(DeleteAccountViewState.Dob(true)),
                    snackbar = triggered(HeadspaceSnackbarData(isValid.second))
                )
            }
        }
    }

    fun onLaunchEmailClick() {
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("mailto:help@support.example")
        )
        // The intent is stored as a triggered event; the UI launches it and calls
        // onLaunchEmailConsumed so it fires only once.
        stateHolder.updateState { state ->
            state.copy(launchEmail = triggered(emailIntent))
        }
    }

    fun onLaunchEmailConsumed() =
        stateHolder.updateState { state -> state.copy(launchEmail = consumed()) }

    fun onSnackbarConsumed() = stateHolder.updateState { it.copy(snackbar = consumed()) }

    /** The account deletion FAQ, in the web view. */
    fun onFaqClick() = navigate(object : NavDirections {
        // The destination and a "webPage" argument reach navigate through an anonymous
        // NavDirections.
        override val actionId = R.id.action_accountDelete_to_webviewActivity
        override val arguments = bundleOf("webPage" to WebPage.AccountDeleteFAQ)
    })
}
