package io.flutter.plugins.inapppurchaseamazon

/**
 * Status of a purchase request, carried as its raw integer value.
 *
 */
internal enum class AmazonPurchaseRequestStatus(val raw: Int) {
    SUCCESSFUL(0),
    FAILED(1),
    INVALID_SKU(2),
    ALREADY_PURCHASED(3),
    NOT_SUPPORTED(4);

    companion object {
        /**
         * Returns null for any raw value not listed here, so callers must handle unknown codes.
         */
        fun ofRaw(raw: Int): AmazonPurchaseRequestStatus? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
