package com.dravivan.android.feature.settings.payment.models

/** The member's saved card as the payment screens show it. */
data class CardInfo(
    val cardLastFour: String,
    val cardExpMonth: String,
    val cardExpYear: Int,
    val cardType: String,
    val cardBrand: String,
    val isSubscribed: Boolean
)

data class GingerCardResponse(val cards: List<CardInfo>?, val hasCards: Boolean)

/** What the member typed to replace the card: Stripe turns it into a token before the card is stored. */
data class UpdateCardParams(
    val cardId: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String,
    val holderName: String
)
