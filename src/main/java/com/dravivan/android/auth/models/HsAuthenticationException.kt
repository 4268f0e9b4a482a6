/*
 * Defines an exception that carries one fixed error code, and its message is always that code's
 * own text. Catch sites can branch on code while logs show the readable message.
 */
package com.dravivan.android.auth.models

/**
 * Being a data class, two instances with the same code are equal. No cause is passed to Throwable.
 */
data class HsAuthenticationException(val code: ErrorCode) : Throwable() {
    // Keep throwable message same as error code.
    override val message: String
        get() = code.message

    enum class ErrorCode(val message: String) {
        NO_JWT("There was no JWT generated for this user"),
        NO_USER_ID("Could not retrieve the user id from the access token"),
        NO_MFA("There was no MFA required error returned from Auth0"),
        NO_MFA_TOKEN("There was no MFA token returned from Auth0"),
        NO_OOB("There was no MFA oob code returned from Auth0"),
        NO_RECOVERY_CODE("There was no MFA recovery code returned from Auth0"),
    }
}
