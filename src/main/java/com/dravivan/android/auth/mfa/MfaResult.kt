package com.dravivan.android.auth.mfa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a sign-in that needs a second factor hands to the MFA screen: the MFA token, the one-time
 * code's challenge, the email it went to, and whether the user is enrolling or returning.
 */
@Parcelize
data class MfaResult(
    val mfaToken: String,
    val oobCode: String,
    val email: String,
    val mfaType: MfaType,
    val recoveryCode: String? = null
) : Parcelable
