/*
 * A verification code needs exactly six characters that are all Char.isDigit, so Unicode digits
 * count; a recovery code only has to be non-blank.
 */
package com.dravivan.android.core.common.validate.mfacode

object MfaCodeValidator {

    private const val CONFIRMATION_CODE_LENGTH = 6

    fun validateVerificationCode(code: String): Boolean = with(code) {
        return length == CONFIRMATION_CODE_LENGTH && all { it.isDigit() }
    }

    fun validateRecoveryCode(code: String): Boolean = code.isNotBlank()
}
