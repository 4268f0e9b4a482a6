/*
 * Tests PaymentRepository against two anonymous APIs, and tests the CardVisualTransformation that
 * formats card input. The GingerPaymentApi object returns one fixed card and records each update
 * request in stored. The PaymentsStripeApi object builds its token id from the card number it
 * receives, so the stored request shows which number reached createCardHolder.
 */
package com.dravivan.android.feature.settings.payment

import androidx.compose.ui.text.AnnotatedString
import com.dravivan.android.feature.settings.payment.data.GingerPaymentApi
import com.dravivan.android.feature.settings.payment.data.PaymentGingerRemoteDataSource
import com.dravivan.android.feature.settings.payment.data.PaymentRepository
import com.dravivan.android.feature.settings.payment.data.PaymentStripeRemoteDataSource
import com.dravivan.android.feature.settings.payment.data.PaymentsStripeApi
import com.dravivan.android.feature.settings.payment.helper.CardVisualTransformation
import com.dravivan.android.feature.settings.payment.models.CardInfo
import com.dravivan.android.feature.settings.payment.models.GingerCardRequestNetwork
import com.dravivan.android.feature.settings.payment.models.GingerCardResponseNetwork
import com.dravivan.android.feature.settings.payment.models.StripeCardHolderNetwork
import com.dravivan.android.feature.settings.payment.models.UpdateCardParams
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentTest {
    private val stored = mutableListOf<GingerCardRequestNetwork>()
    private val ginger = object : GingerPaymentApi {
        override suspend fun getCards() = Gson().fromJson(
            """{"has_cards":true,"cards":[{"card_last_four":"4242","card_exp_month":"12","card_exp_year":2030,
            "card_type":"credit","card_brand":"Visa","is_subscribed":true}]}""", GingerCardResponseNetwork::class.java
        )
        override suspend fun updateCard(card: GingerCardRequestNetwork) { stored += card }
    }
    private val stripe = object : PaymentsStripeApi {
        // The token id is "tok_" plus cardId. For example, card 4242424242424242 gives
        // tok_4242424242424242.
        override suspend fun createCardHolder(cardId: String, expiryMonth: Int, expiryYear: Int, cvc: String, holderName: String) =
            Gson().fromJson("""{"id":"tok_$cardId","object":"token","type":"card"}""", StripeCardHolderNetwork::class.java)
    }

    @Test
    fun theFirstCardIsReadAndAnUpdateStoresStripesToken() = runBlocking {
        val repository = PaymentRepository(PaymentStripeRemoteDataSource(stripe), PaymentGingerRemoteDataSource(ginger))
        // getCardGinger is expected to return the first card of the response as CardInfo, keeping
        // the month as a string and the year as an int.
        assertEquals(CardInfo("4242", "12", 2030, "credit", "Visa", true), repository.getCardGinger())
        // The stored request holds the token built from this card number plus the zip code. So
        // updateCard has to get the token from the Stripe data source before calling the Ginger
        // API.
        repository.updateCard(UpdateCardParams("4242424242424242", 12, 2030, "123", "10001"))
        assertEquals(listOf(GingerCardRequestNetwork("tok_4242424242424242", "10001")), stored)
    }

    @Test
    fun cardNumbersShowInDashedGroupsAndExpiryDatesAsMonthSlashYear() {
        // The input has 17 digits, but the expected text keeps only the first 16, split into four
        // groups of four by dashes.
        val card = CardVisualTransformation(CardVisualTransformation.Type.CARD).filter(AnnotatedString("12345678123456789"))
        assertEquals("1234-5678-1234-5678", card.text.text)
        // Each offset shifts by one for every dash before it. Original offset 16 has three dashes
        // before it, so 16 + 3 = 19. Transformed offset 5 sits just after the first dash and maps
        // back to original offset 4.
        assertEquals(19, card.offsetMapping.originalToTransformed(16))
        assertEquals(4, card.offsetMapping.transformedToOriginal(5))
        // For expiry input, a slash follows the two month digits. Transformed offset 3, after the
        // slash, maps back to 2, the end of the original text.
        val date = CardVisualTransformation(CardVisualTransformation.Type.EXP_DATE).filter(AnnotatedString("12"))
        assertEquals("12/", date.text.text)
        assertEquals(2, date.offsetMapping.transformedToOriginal(3))
    }
}
