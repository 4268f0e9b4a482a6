/*
 * Reads and updates a saved payment card through two remote sources: reading asks only the Ginger
 * source, while updating first creates a card holder through the Stripe source and then sends its
 * returned id, with the holder name, to the Ginger source.
 */
package com.dravivan.android.feature.settings.payment.data

import com.dravivan.android.feature.settings.payment.models.GingerCardRequestNetwork
import com.dravivan.android.feature.settings.payment.models.CardInfo
import com.dravivan.android.feature.settings.payment.models.UpdateCardParams

class PaymentRepository(
    private val paymentStripeRemoteDataSource: PaymentStripeRemoteDataSource,
    private val paymentGingerRemoteDataSource: PaymentGingerRemoteDataSource,
) {
    suspend fun getCardGinger(): CardInfo? {
        // Yields null when the card list is null or empty; only the first card is mapped to the
        // domain object.
        return paymentGingerRemoteDataSource.getCards().cards?.firstOrNull()?.toDomainObject()
    }
    
    suspend fun updateCard(cardParams: UpdateCardParams) {
        val stripeResponse = paymentStripeRemoteDataSource.createCardHolder(
            cardParams.cardId,
            cardParams.expiryMonth,
            cardParams.expiryYear,
            cardParams.cvc,
            cardParams.holderName
        )
        val gignerCardRequestNetwork = GingerCardRequestNetwork(stripeResponse.id, cardParams.holderName)
        return paymentGingerRemoteDataSource.updateCard(gignerCardRequestNetwork)
    }
    
}
