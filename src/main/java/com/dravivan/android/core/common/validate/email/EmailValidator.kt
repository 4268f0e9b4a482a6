package com.dravivan.android.core.common.validate.email

import java.util.regex.Pattern

/**
 * Leading and trailing whitespace is ignored, and whitespace-only input trims to empty and fails
 * the pattern.
 */
object EmailValidator {

    private val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\'\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z][a-zA-Z\\-]{0,25})+"
    )

    fun validate(email: String): Boolean = with(email) {
        return if (isEmpty()) {
            false
        } else {
            EMAIL_ADDRESS_PATTERN.matcher(trim()).matches()
        }
    }
}
