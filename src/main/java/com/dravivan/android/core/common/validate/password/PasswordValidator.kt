/*
 * Scans the trimmed password once, raising a flag for each character class seen, and returns true
 * as soon as the needed flags combine; only SPECIAL_CHARS counts as a symbol.
 */
package com.dravivan.android.core.common.validate.password

const val SPECIAL_CHARS = "!@#$%^&*"

object PasswordValidator {

    const val MIN_PASSWORD_LENGTH = 8

    // Minimum length check
    // At least an uppercase, lowercase and digit or special char
    fun validate(password: String): Boolean = with(password.trim()) {
        if (length < MIN_PASSWORD_LENGTH) {
            return false
        }

        var containsLowerCase = false
        var containsUpperCase = false
        var containsSpecialChar = false
        var containsDigit = false
        for (c in this) {
            if (c.isLowerCase()) {
                containsLowerCase = true
            }
            if (c.isUpperCase()) {
                containsUpperCase = true
            }
            if (SPECIAL_CHARS.contains(c)) {
                containsSpecialChar = true
            }
            if (c.isDigit()) {
                containsDigit = true
            }
            // Example: "abcdefG1" turns true at the final '1', while "Abcdefgh" ends the loop with
            // no digit or special character and returns false.
            if ((containsLowerCase && containsUpperCase && (containsSpecialChar || containsDigit))) {
                return true
            }
        }
        return false
    }
}
