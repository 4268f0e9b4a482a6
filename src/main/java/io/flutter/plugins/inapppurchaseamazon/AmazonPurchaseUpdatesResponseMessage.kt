/*
 * Holds one page of purchase updates (receipts, user id, whether more remain, and status) and
 * converts it to and from a four-slot list. toList emits fields in the order fromList reads them,
 * so the pair round-trips. equals and hashCode compare and hash each field through ErrorBoxer, in
 * declaration order.
 */
package io.flutter.plugins.inapppurchaseamazon

import support.ErrorBoxer

/**
 * A message containing the receipts, user id, paging flag and status of a purchase updates request.
 *
 */
internal data class AmazonPurchaseUpdatesResponseMessage (
    val receipts: List<AmazonReceiptMessage?>,
    val userId: String? = null,
    val hasMore: Boolean,
    val status: AmazonPurchaseUpdatesRequestStatus
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): AmazonPurchaseUpdatesResponseMessage {
            // This cast is unchecked for elements, so a list with wrong element types passes here
            // and fails only when an item is read.
            val receipts = pigeonVar_list[0] as List<AmazonReceiptMessage?>
            val userId = pigeonVar_list[1] as String?
            val hasMore = pigeonVar_list[2] as Boolean
            val status = pigeonVar_list[3] as AmazonPurchaseUpdatesRequestStatus
            return AmazonPurchaseUpdatesResponseMessage(receipts, userId, hasMore, status)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            receipts,
            userId,
            hasMore,
            status,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != AmazonPurchaseUpdatesResponseMessage::class.java) {
            return false
        }
        if (this === other) {
            return true
        }
        val message = other as AmazonPurchaseUpdatesResponseMessage
        return ErrorBoxer.deepEquals(receipts, message.receipts) &&
            ErrorBoxer.deepEquals(userId, message.userId) &&
            ErrorBoxer.deepEquals(hasMore, message.hasMore) &&
            ErrorBoxer.deepEquals(status, message.status)
    }

    /**
     * Seeds with the class hash, then folds four fields as result = 31*result + hash, wrapping on
     * Int overflow, so reordering the fields changes the value.
     */
    override fun hashCode(): Int {
        var result = AmazonPurchaseUpdatesResponseMessage::class.java.hashCode()
        result = 31 * result + ErrorBoxer.deepHash(receipts)
        result = 31 * result + ErrorBoxer.deepHash(userId)
        result = 31 * result + ErrorBoxer.deepHash(hasMore)
        result = 31 * result + ErrorBoxer.deepHash(status)
        return result
    }
}
