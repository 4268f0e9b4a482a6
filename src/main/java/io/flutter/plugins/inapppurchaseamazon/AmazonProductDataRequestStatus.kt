/*
 * Maps the integer codes 0 to 2 to product data request outcomes, and ofRaw returns null for
 * unknown codes.
 */
package io.flutter.plugins.inapppurchaseamazon

enum class AmazonProductDataRequestStatus(val raw: Int) {
    SUCCESSFUL(0),
    FAILED(1),
    NOT_SUPPORTED(2);

    companion object {
        fun ofRaw(raw: Int): AmazonProductDataRequestStatus? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
