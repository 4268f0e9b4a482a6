/*
 * Pairs each upsell type with a fixed integer code, 0 through 3.
 */
package com.dravivan.android.flutter.pigeon

enum class IAPUpsellType(val raw: Int) {
    ONBOARDING(raw = 0),
    GENERIC(raw = 1),
    CANCELLATION_WINBACK_OFFER(raw = 2),
    MONTHLY_TO_ANNUAL_UPGRADE(raw = 3);

    companion object {
    }
}
