/*
 * Connects a payment-method view model to a stateless Compose screen. The stateful function
 * collects the view model's state flow and binds its actions to callbacks. The stateless screen
 * shows an app bar, an optional blocking progress dialog, and a body chosen by the current UI
 * state. Text typed into the edit form goes from per-field lambdas back through
 * updatePaymentField, which clears that field's error and replaces the view model's form data with
 * an updated copy.
 */
package com.dravivan.android.feature.settings.payment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CoreR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.feature.settings.payment.PaymentFormData
import com.dravivan.android.feature.settings.payment.PaymentMethodUiState
import com.dravivan.android.feature.settings.payment.PaymentMethodViewModel
import com.dravivan.android.feature.settings.payment.models.PaymentFieldType

import unnamed.NavigationAction
import com.dravivan.android.feature.settings.payment.PaymentMethodState

/**
 * Stateful Compose entry for the Payment Method screen.
 *
 * Binds the [PaymentMethodViewModel] and forwards its state and actions to the
 * stateless [PaymentMethodScreen].
 */
@Composable
fun PaymentMethodScreenStateful(viewModelArgs: ComposeScreenViewModelArgs) {
    val viewModel: PaymentMethodViewModel = viewModelArgs.viewModelWithNavigation()

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // emitted state recomposes the screen below.
    val state by viewModel.stateUpdater.state.collectAsStateWithLifecycle()
    PaymentMethodScreen(
        state = state,
        onBackClick = viewModel::navigateBack,
        onSubmit = viewModel::onSaveClicked,
        onHelpClick = { viewModel.navigate(NavigationAction(R.id.action_paymentMethod_to_paymentInfo)) },
        updatePaymentField = { field, value ->
            if (viewModel.formData == null) viewModel.formData = PaymentFormData()
            viewModel.showFieldError(field, error = false)
            viewModel.formData = when (field) {
                PaymentFieldType.NAME -> viewModel.formData
                // Each branch returns a copy of the form data with one field replaced, and the
                // when's result is assigned back to viewModel.formData. The null check above means
                // the form data exists before any copy is taken.
                PaymentFieldType.CARD_NUMBER -> viewModel.formData?.copy(cardNumber = value)
                PaymentFieldType.EXP_DATE -> {
                    // Expiry is entered as MMYY.
                    val date = if (value.length == 4) {
                        // For "1226", month parses to 12 and year to 26. For "12ab", year is null,
                        // so date is null.
                        val month = value.substring(0, 2).toIntOrNull()
                        val year = value.substring(2).toIntOrNull()
                        if (month != null && year != null) Pair(month, year) else null
                    } else {
                        // Any length other than four, such as "122" while the user is still
                        // typing, gives no date.
                        null
                    }
                    // An unparsed or incomplete entry keeps the existing form data, so earlier
                    // expiry values are not cleared.
                    date?.let { viewModel.formData?.copy(expMonth = it.first, expYear = it.second) } ?: viewModel.formData
                }
                PaymentFieldType.CVV -> viewModel.formData?.copy(cvv = value)
                // Card number, CVV and zip code are stored exactly as received, with no parsing in
                // this function.
                PaymentFieldType.ZIPCODE -> viewModel.formData?.copy(zipCode = value)
            }
        },
        onUpdateClick = viewModel::onUpdateClicked,
    )
}

/**
 * Every parameter has a default, so the screen can be called with no arguments. It then shows
 * Loading with no progress dialog.
 */
@Composable
fun PaymentMethodScreen(
    state: PaymentMethodState = PaymentMethodState(false, PaymentMethodUiState.Loading),
    onBackClick: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    updatePaymentField: (PaymentFieldType, String) -> Unit = { _, _ -> },
    onUpdateClick: () -> Unit = {},
) {
    HeadspaceTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HeadspaceTheme.colors.background, RectangleShape),
        ) {
            HeadspaceAppBar(
                stringResource(CoreR.string.payment_method),
                backButton = { BackIconButton(onBackClick) },
            )
            // The dialog is drawn over whichever body the when below selects. Its empty
            // onDismissRequest and the disabled back-press and outside-click dismissal keep it
            // open until showProgressDialog turns false.
            if (state.showProgressDialog) {
                // Blocking progress dialog that the user can't dismiss.
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                ) {
                    LoadingState(Modifier)
                }
            }
            // Binding uiState to a local lets the Card branch smart-cast and read card. Any state
            // other than Loading, Edit or Card draws nothing below the app bar.
            when (val uiState = state.uiState) {
                PaymentMethodUiState.Loading -> LoadingState(Modifier.fillMaxSize())
                // Each lambda tags the raw text with its field type, so one updatePaymentField
                // callback serves all five inputs.
                PaymentMethodUiState.Edit -> PaymentEditContent(
                    onSubmit,
                    onHelpClick,
                    { updatePaymentField(PaymentFieldType.NAME, it) },
                    { updatePaymentField(PaymentFieldType.CARD_NUMBER, it) },
                    { updatePaymentField(PaymentFieldType.EXP_DATE, it) },
                    { updatePaymentField(PaymentFieldType.CVV, it) },
                    { updatePaymentField(PaymentFieldType.ZIPCODE, it) },
                )
                is PaymentMethodUiState.Card -> PaymentCardContent(uiState.card, onHelpClick, onUpdateClick)
                else -> {}
            }
        }
    }
}
