/*
 * Shared string constants for authorization scope names and the MFA token key.
 */
package com.dravivan.android.core.interfaces.auth.mfa

object MfaConstants {
    const val UPDATE_EMAIL_SCOPE = "update:email"
    const val EMAIL_SCOPE = "email"
    const val MFA_TOKEN = "mfa_token"
}
