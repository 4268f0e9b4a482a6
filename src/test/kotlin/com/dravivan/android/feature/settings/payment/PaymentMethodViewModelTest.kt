/*
 * Drives PaymentMethodViewModel through a real PaymentRepository whose two API objects answer from
 * fixed JSON. It checks both what the screen state shows and what reaches the card-update call.
 * Work the view model starts only completes once the Robolectric main looper is idled, so each
 * step is followed by idling before stateUpdater.state or fieldErrors is read. The last test
 * renders PaymentMethodScreen on its own to check that text typed into the name field reaches the
 * updatePaymentField callback.
 */
package com.dravivan.android.feature.settings.payment

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.R
import com.dravivan.android.feature.settings.payment.composable.PaymentMethodScreen
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.feature.settings.payment.data.GingerPaymentApi
import com.dravivan.android.feature.settings.payment.data.PaymentGingerRemoteDataSource
import com.dravivan.android.feature.settings.payment.data.PaymentRepository
import com.dravivan.android.feature.settings.payment.data.PaymentStripeRemoteDataSource
import com.dravivan.android.feature.settings.payment.data.PaymentsStripeApi
import com.dravivan.android.feature.settings.payment.models.GingerCardRequestNetwork
import com.dravivan.android.feature.settings.payment.models.GingerCardResponseNetwork
import com.dravivan.android.feature.settings.payment.models.PaymentFieldType
import com.dravivan.android.feature.settings.payment.models.StripeCardHolderNetwork
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentMethodViewModelTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * The tracker is built on Mockito mocks, which record tracking calls and return defaults.
     */
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    /**
     * Every request the view model sends to GingerPaymentApi.updateCard, in order. JUnit 4 creates
     * a new test instance per test method, so each test starts with an empty list.
     */
    private val stored = mutableListOf<GingerCardRequestNetwork>()

    /**
     * The cards JSON becomes the getCards answer, while createCardHolder ignores its arguments and
     * always returns token id tok_1. Idling right after construction lets the initial card load
     * finish before a test reads state, as the first test relies on.
     */
    private fun viewModel(cards: String) = PaymentMethodViewModel(
        PaymentMethodState(),
        PaymentRepository(
            PaymentStripeRemoteDataSource(object : PaymentsStripeApi {
                override suspend fun createCardHolder(cardId: String, expiryMonth: Int, expiryYear: Int, cvc: String, holderName: String) =
                    Gson().fromJson("""{"id":"tok_1","object":"token","type":"card"}""", StripeCardHolderNetwork::class.java)
            }),
            PaymentGingerRemoteDataSource(object : GingerPaymentApi {
                override suspend fun getCards() = Gson().fromJson(cards, GingerCardResponseNetwork::class.java)
                override suspend fun updateCard(card: GingerCardRequestNetwork) {
                    stored += card
                }
            })
        ),
        tracker
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aStoredCardShowsItsBrandLastDigitsAndExpiry() {
        val viewModel = viewModel(
            """{"has_cards":true,"cards":[{"card_last_four":"4242","card_exp_month":"3","card_exp_year":2027,
            "card_type":"credit","card_brand":"Visa","is_subscribed":true}]}"""
        )
        // Expected display: the brand and last four digits are joined by a space, and the expiry
        // shows as month/year. For example, card_exp_month "3" and card_exp_year 2027 give
        // "3/2027".
        assertEquals(PaymentMethodUiState.Card(CardContentModel("Visa 4242", "3/2027")), viewModel.stateUpdater.state.value.uiState)
    }

    @Test
    fun anIncompleteCardIsNotSentAndACompleteOneStoresStripesTokenWithTheZipCode() {
        val viewModel = viewModel("""{"has_cards":false,"cards":[]}""")
        // With has_cards false and an empty card list, the screen opens in the edit form.
        assertEquals(PaymentMethodUiState.Edit, viewModel.stateUpdater.state.value.uiState)

        // A four-digit card number and no zip code. The expected outcome flags both CARD_NUMBER
        // and ZIPCODE and sends nothing to updateCard.
        viewModel.formData = PaymentFormData(cardNumber = "4242", cvv = "12")
        viewModel.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.fieldErrors.value[PaymentFieldType.CARD_NUMBER])
        assertEquals(true, viewModel.fieldErrors.value[PaymentFieldType.ZIPCODE])
        assertEquals(emptyList<GingerCardRequestNetwork>(), stored)

        // Positionally these are the card number, two expiry numbers, the CVV and the zip code.
        // The stored request should pair the token from PaymentsStripeApi with the zip code, and
        // the progress dialog should be closed once saving ends.
        viewModel.formData = PaymentFormData("4242424242424242", 3, 27, "123", "10001")
        viewModel.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(GingerCardRequestNetwork("tok_1", "10001")), stored)
        assertEquals(false, viewModel.stateUpdater.state.value.showProgressDialog)
    }

    @Test
    fun theNameTypedOnTheEditScreenGoesToTheFieldUpdate() {
        val updates = mutableListOf<Pair<PaymentFieldType, String>>()
        composeRule.setContent {
            // Only the screen composable is rendered, in the edit state, with a callback that
            // records each field update; no view model is involved.
            PaymentMethodScreen(PaymentMethodState(uiState = PaymentMethodUiState.Edit), updatePaymentField = { field, value -> updates += field to value })
        }
        // The name field is found through its test-tag string resource, then the node inside it
        // that accepts text input. Typing into the empty field is expected to send a single update
        // pairing NAME with the whole typed text.
        val tag = ApplicationProvider.getApplicationContext<Context>().getString(R.string.payment_method_name_field_test_tag)
        composeRule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag))).performTextInput("Alex Doe")
        assertEquals(listOf(PaymentFieldType.NAME to "Alex Doe"), updates)
    }
}
