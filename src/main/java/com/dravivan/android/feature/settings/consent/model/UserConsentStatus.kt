/*
 * Enumerates three consent states (declined, accepted and none), with no attached data.
 */
package com.dravivan.android.feature.settings.consent.model

enum class UserConsentStatus {
    DECLINED, ACCEPTED, NONE
}
