/*
 * Enumerates two consent codes, email retargeting and affirmative consent, as plain constants.
 */
package com.dravivan.android.feature.settings.consent.model

enum class UserConsentCode {
    EMAIL_RETARGETING, AFFIRMATIVE_CONSENT
}
