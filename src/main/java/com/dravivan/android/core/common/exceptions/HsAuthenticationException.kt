/*
 * An authentication failure tagged with a single enum code; data class equality means two errors
 * with the same code are equal.
 */
package com.dravivan.android.core.common.exceptions

data class HsAuthenticationException(
    val code: ErrorCode
): Throwable() {
    enum class ErrorCode(val message: String) {
        NO_JWT("There was no JWT generated for this user"),
        NO_USER_ID("Could not retrieve the user id from the access token"),

        NO_MFA_TOKEN("There was no MFA token returned from Auth0"),

        NO_OOB("There was no MFA oob code returned from Auth0"),

        NO_RECOVERY_CODE("There was no MFA recovery code returned from Auth0")
    }

    /**
     * The message is always the code's fixed text, whatever the call site.
     */
    override val message: String
        get() = code.message
}
