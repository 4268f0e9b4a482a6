/*
 * Represents one receipt and moves it between an eight-slot list and typed fields. fromList and
 * toList share the slot order receiptId, sku, termSku, productType, purchaseDate, cancelDate,
 * userId, canceled, so a list from toList rebuilds an equal object. receiptId, productType and
 * canceled must be non-null; the other five may be null.
 */
package io.flutter.plugins.inapppurchaseamazon

import support.ErrorBoxer

/**
 * A message describing a single purchase receipt.
 *
 */
internal data class AmazonReceiptMessage (
    val receiptId: String,
    val sku: String? = null,
    val termSku: String? = null,
    val productType: AmazonProductType,
    val purchaseDate: Long? = null,
    val cancelDate: Long? = null,
    val userId: String? = null,
    val canceled: Boolean
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): AmazonReceiptMessage {
            // A null here fails the cast to non-null String, as does a null at slot 3 or 7.
            val receiptId = pigeonVar_list[0] as String
            val sku = pigeonVar_list[1] as String?
            val termSku = pigeonVar_list[2] as String?
            val productType = pigeonVar_list[3] as AmazonProductType
            // The dates must arrive as Long or null; a boxed Int in these slots fails the cast
            // rather than widening.
            val purchaseDate = pigeonVar_list[4] as Long?
            val cancelDate = pigeonVar_list[5] as Long?
            val userId = pigeonVar_list[6] as String?
            val canceled = pigeonVar_list[7] as Boolean
            return AmazonReceiptMessage(receiptId, sku, termSku, productType, purchaseDate, cancelDate, userId, canceled)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            receiptId,
            sku,
            termSku,
            productType,
            purchaseDate,
            cancelDate,
            userId,
            canceled,
        )
    }

    override fun equals(other: Any?): Boolean {
        // Requires the exact class, so any other type, including null, is never equal.
        if (other == null || other.javaClass != AmazonReceiptMessage::class.java) {
            return false
        }
        if (this === other) {
            return true
        }
        val message = other as AmazonReceiptMessage
        // Fields are compared in declaration order, and && stops at the first mismatch.
        return ErrorBoxer.deepEquals(receiptId, message.receiptId) &&
            ErrorBoxer.deepEquals(sku, message.sku) &&
            ErrorBoxer.deepEquals(termSku, message.termSku) &&
            ErrorBoxer.deepEquals(productType, message.productType) &&
            ErrorBoxer.deepEquals(purchaseDate, message.purchaseDate) &&
            ErrorBoxer.deepEquals(cancelDate, message.cancelDate) &&
            ErrorBoxer.deepEquals(userId, message.userId) &&
            ErrorBoxer.deepEquals(canceled, message.canceled)
    }

    override fun hashCode(): Int {
        // With the class hash as c, two fields would give (c*31 + h0)*31 + h1; here all eight
        // fields fold the same way in declaration order.
        var result = AmazonReceiptMessage::class.java.hashCode()
        result = 31 * result + ErrorBoxer.deepHash(receiptId)
        result = 31 * result + ErrorBoxer.deepHash(sku)
        result = 31 * result + ErrorBoxer.deepHash(termSku)
        result = 31 * result + ErrorBoxer.deepHash(productType)
        result = 31 * result + ErrorBoxer.deepHash(purchaseDate)
        result = 31 * result + ErrorBoxer.deepHash(cancelDate)
        result = 31 * result + ErrorBoxer.deepHash(userId)
        result = 31 * result + ErrorBoxer.deepHash(canceled)
        return result
    }
}
