/*
 * Carries a purchase request's outcome between list form and a typed object. fromList reads three
 * positions in a fixed order, and toList writes them back in that same order, so a list built by
 * one is read correctly by the other. equals and hashCode work field by field through ErrorBoxer
 * instead of the data class defaults.
 */
package io.flutter.plugins.inapppurchaseamazon

import support.ErrorBoxer

/**
 * A message containing the receipt, user id and status of a purchase request.
 *
 */
internal data class AmazonPurchaseResponseMessage (
    val receipt: AmazonReceiptMessage? = null,
    val userId: String? = null,
    val status: AmazonPurchaseRequestStatus
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): AmazonPurchaseResponseMessage {
            // Slots are positional: 0 receipt, 1 userId, 2 status. A shorter list throws
            // IndexOutOfBoundsException, and a null or non-status value at slot 2 fails the cast.
            val receipt = pigeonVar_list[0] as AmazonReceiptMessage?
            val userId = pigeonVar_list[1] as String?
            val status = pigeonVar_list[2] as AmazonPurchaseRequestStatus
            return AmazonPurchaseResponseMessage(receipt, userId, status)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            receipt,
            userId,
            status,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != AmazonPurchaseResponseMessage::class.java) {
            return false
        }
        if (this === other) {
            return true
        }
        val message = other as AmazonPurchaseResponseMessage
        return ErrorBoxer.deepEquals(receipt, message.receipt) &&
            ErrorBoxer.deepEquals(userId, message.userId) &&
            ErrorBoxer.deepEquals(status, message.status)
    }

    override fun hashCode(): Int {
        var result = AmazonPurchaseResponseMessage::class.java.hashCode()
        result = 31 * result + ErrorBoxer.deepHash(receipt)
        result = 31 * result + ErrorBoxer.deepHash(userId)
        result = 31 * result + ErrorBoxer.deepHash(status)
        return result
    }
}
