package com.dravivan.android.feature.settings.payment.data

import com.dravivan.android.feature.settings.payment.models.GingerCardRequestNetwork
import com.dravivan.android.feature.settings.payment.models.GingerCardResponseNetwork
import com.dravivan.android.feature.settings.payment.models.StripeCardHolderNetwork

/** The member's stored cards, on the Ginger mobile API. */
open class PaymentGingerRemoteDataSource(private val api: GingerPaymentApi) {
    open suspend fun getCards(): GingerCardResponseNetwork = api.getCards()

    open suspend fun updateCard(card: GingerCardRequestNetwork) = api.updateCard(card)
}

/** Stripe's card token: the card details go to Stripe, which answers with the token id. */
open class PaymentStripeRemoteDataSource(private val api: PaymentsStripeApi) {
    open suspend fun createCardHolder(
        cardId: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvc: String,
        holderName: String
    ): StripeCardHolderNetwork = api.createCardHolder(cardId, expiryMonth, expiryYear, cvc, holderName)
}
