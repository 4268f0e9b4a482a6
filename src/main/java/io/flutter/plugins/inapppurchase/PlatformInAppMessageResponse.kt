/*
 * Maps the integer codes 0 and 1 to in-app message responses, and ofRaw returns null for any other
 * code.
 */
package io.flutter.plugins.inapppurchase

enum class PlatformInAppMessageResponse(val raw: Int) {
    NO_ACTION_NEEDED(0),
    SUBSCRIPTION_STATUS_UPDATED(1);

    companion object {
        fun ofRaw(raw: Int): PlatformInAppMessageResponse? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
