/*
 * Drives the payment method screen: on creation it loads the stored card and switches the UI state
 * between a card summary and an edit form. onSaveClicked validates formData, which must be set
 * from outside, marks failing fields in fieldErrors and shows a dialog for each one. If every
 * check passes, it sends the card to the repository behind a progress dialog, tracks the result
 * and reloads the card. Screen state lives in stateUpdater, and per-field error flags live in
 * fieldErrors.
 */
package com.dravivan.android.feature.settings.payment

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.feature.settings.payment.data.PaymentRepository
import com.dravivan.android.feature.settings.payment.models.PaymentFieldType
import com.dravivan.android.feature.settings.payment.models.PaymentMethodValidationException
import com.dravivan.android.feature.settings.payment.models.UpdateCardParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaymentMethodViewModel(
    initialState: PaymentMethodState,
    private val paymentRepository: PaymentRepository,
    private val mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker),
    ToolbarHandler {

    override val screen: Screen
        get() = Screen.PaymentMethod

    /**
     * Seeded with the constructor's initialState; every change goes through updateState with copy,
     * so fields a call does not name are kept.
     */
    val stateUpdater = object : ViewStateHolder<PaymentMethodState>(initialState) {}

    // Field error tracking
    val fieldErrors = MutableStateFlow(initialFieldStates.toMutableMap())
    lateinit var fieldErrorsState: StateFlow<Map<PaymentFieldType, Boolean>>
    /**
     * Stays null until the screen assigns it; onSaveClicked treats null as failing all four
     * checks.
     */
    var formData: PaymentFormData? = null

    init {
        setupPaymentMethod()
    }

    fun onSaveClicked() {
        // Perform validation on save
        var isValid = true

        // A local copy lets the later non-null check smart-cast it and keeps the launched save
        // using the values that were validated.
        val data = formData

        // Card Number
        if (data?.cardNumber?.length != 16) {
            // A null form gives a null length, which is not 16, so it fails here; 15 or 17
            // characters fail as well.
            showFieldError(PaymentFieldType.CARD_NUMBER, true)
            isValid = false
        }

        // CVV
        if (data?.cvv?.length != 3) {
            // Only exactly 3 characters pass; a null form fails the same way as the card number
            // check.
            showFieldError(PaymentFieldType.CVV, true)
            isValid = false
        }

        // ZIP
        if (data?.zipCode.isNullOrEmpty()) {
            // Null or "" fails, but a whitespace-only ZIP passes.
            showFieldError(PaymentFieldType.ZIPCODE, true)
            isValid = false
        }

        // Expiration date
        if (data == null || (data.expMonth == 0) || (data.expYear == 0)) {
            // Zero in either part counts as unset; no other range is checked. Each failing check
            // opens its own dialog, so a null form requests four in turn.
            showFieldError(PaymentFieldType.EXP_DATE, true)
            isValid = false
        }

        // perform if valid
        if (isValid && data != null) {
            // Shown before the launch; both the success and error branches clear it.
            stateUpdater.updateState { currentState ->
                currentState.copy(showProgressDialog = true)
            }
            // setupPaymentMethod starts its own coroutine, so the progress dialog is hidden
            // without waiting for the reload.
            viewModelScope.safeLaunch(
                launchBody = {
                    // Saving; the ZIP code goes where Ginger stores it with Stripe's token
                    paymentRepository.updateCard(UpdateCardParams(data.cardNumber, data.expMonth, data.expYear, data.cvv, data.zipCode))
                    trackSaveResult(success = true)
                    setupPaymentMethod()
                    stateUpdater.updateState { currentState ->
                        currentState.copy(showProgressDialog = false)
                    }
                },
                errorBody = {
                    trackSaveResult(success = false)
                    showErrorDialog(it)
                    stateUpdater.updateState { currentState ->
                        currentState.copy(showProgressDialog = false)
                    }
                },
            )
        }
    }

    /**
     * Switches to the edit form from any state, for example to replace an existing card.
     */
    fun onUpdateClicked() {
        stateUpdater.updateState { currentState ->
            currentState.copy(
                uiState = PaymentMethodUiState.Edit,
            )
        }
    }

    fun showFieldError(
        type: PaymentFieldType,
        error: Boolean,
    ) {
        // A new map is assigned so the StateFlow sees a changed value; passing false only clears
        // the flag and shows nothing.
        fieldErrors.value = fieldErrors.value.toMutableMap().also { it[type] = error }

        if (!error) return

        when (type) {
            PaymentFieldType.CARD_NUMBER -> {
                showErrorDialog(
                    PaymentMethodValidationException,
                    fallbackMessageResId = R.string.payment_method_card_error,
                )
            }
            PaymentFieldType.EXP_DATE -> {
                showErrorDialog(
                    PaymentMethodValidationException,
                    fallbackMessageResId = R.string.payment_method_exp_date_error,
                )
            }
            PaymentFieldType.CVV -> {
                showErrorDialog(
                    PaymentMethodValidationException,
                    fallbackMessageResId = R.string.payment_method_cvv_error,
                )
            }
            PaymentFieldType.ZIPCODE -> {
                showErrorDialog(
                    PaymentMethodValidationException,
                    fallbackMessageResId = R.string.payment_method_zip_code_error,
                )
            }
            else -> {
                // Any other field type shows the dialog without a field-specific fallback message.
                showErrorDialog(PaymentMethodValidationException)
            }
        }
    }

    /**
     * Runs from init and after each successful save. A card with brand "Visa", last four "4242",
     * month 3 and year 2027 shows "Visa 4242" and "3/2027", with no zero padding. No card opens
     * the edit form, and an error leaves uiState unchanged.
     */
    private fun setupPaymentMethod() {
        viewModelScope.safeLaunch(
            launchBody = {
                // Getting payment methods
                val card = paymentRepository.getCardGinger()
                if (card != null) {
                    stateUpdater.updateState { currentState ->
                        currentState.copy(
                            uiState = PaymentMethodUiState.Card(
                                CardContentModel(
                                    title = "${card.cardBrand} ${card.cardLastFour}",
                                    expiration = "${card.cardExpMonth}/${card.cardExpYear}",
                                ),
                            ),
                        )
                    }
                } else {
                    stateUpdater.updateState { currentState ->
                        currentState.copy(
                            uiState = PaymentMethodUiState.Edit,
                        )
                    }
                }
            },
            errorBody = {
                showErrorDialog(it)
            },
        )
    }

    /**
     * Both outcomes fire the same PaymentMethodSaved event with the Save label, and only the
     * status differs.
     */
    private fun trackSaveResult(success: Boolean) {
        mindfulTracker.fireEvent(
            eventName = EventName.PaymentMethodSaved.name,
            eventData = ActivityCta(
                label = CtaLabel.Save,
                activityStatus = if (success) ActivityStatus.Complete else ActivityStatus.Failed,
            ),
        )
    }

    companion object {
        /**
         * Every field starts with no error; fieldErrors copies this map, so each view model gets
         * its own.
         */
        private val initialFieldStates = PaymentFieldType.values().associateWith { false }.toMutableMap()
    }
}
