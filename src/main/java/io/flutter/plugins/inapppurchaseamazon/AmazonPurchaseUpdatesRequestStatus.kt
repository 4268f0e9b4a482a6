package io.flutter.plugins.inapppurchaseamazon

/**
 * Status of a purchase updates request, carried as its raw integer value.
 *
 */
internal enum class AmazonPurchaseUpdatesRequestStatus(val raw: Int) {
    SUCCESSFUL(0),
    FAILED(1),
    NOT_SUPPORTED(2);

    companion object {
        /**
         * Returns null for raw values outside 0 to 2, so callers decide how to treat them.
         */
        fun ofRaw(raw: Int): AmazonPurchaseUpdatesRequestStatus? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
