/*
 * Maps the integer codes 0 to 3 to product kinds, and ofRaw returns null for unknown codes.
 */
package io.flutter.plugins.inapppurchaseamazon

enum class AmazonProductType(val raw: Int) {
    CONSUMABLE(0),
    ENTITLED(1),
    SUBSCRIPTION(2),
    UNKNOWN(3);

    companion object {
        fun ofRaw(raw: Int): AmazonProductType? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
