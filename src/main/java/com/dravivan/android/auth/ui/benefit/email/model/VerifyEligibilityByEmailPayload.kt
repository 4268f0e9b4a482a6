package com.dravivan.android.auth.ui.benefit.email.model

import unnamed.G12

/**
 * Only workEmail is required. The language fields default to null.
 */
data class VerifyEligibilityByEmailPayload(
    @field:G12("workEmail") val workEmail: String,
    @field:G12("language") val language: String? = null,
    @field:G12("eapLanguagePreference") val eapLanguagePreference: String? = null,
)
