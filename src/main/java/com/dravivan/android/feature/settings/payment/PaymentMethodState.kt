package com.dravivan.android.feature.settings.payment

/**
 * The payment method screen: a blocking progress dialog while a card is saved, over the loading,
 * editing or saved-card content.
 */
data class PaymentMethodState(
    val showProgressDialog: Boolean = false,
    val uiState: PaymentMethodUiState = PaymentMethodUiState.Loading,
)

sealed interface PaymentMethodUiState {
    object Loading : PaymentMethodUiState
    object Edit : PaymentMethodUiState
    data class Card(val card: CardContentModel) : PaymentMethodUiState
}

/** The saved card as its row shows it: brand and last four digits, and the expiry month/year. */
data class CardContentModel(val title: String, val expiration: String)

/** What the member has typed so far; the expiry comes as month and two-digit year. */
data class PaymentFormData(
    val cardNumber: String = "",
    val expMonth: Int = 0,
    val expYear: Int = 0,
    val cvv: String = "",
    val zipCode: String = "",
)
