package com.dravivan.android.core.common.exceptions

/**
 * - detail: The Auth0 error message
 */
data class Auth0AccessDeniedException(
    val detail: String
) : HeadspaceException() {
    /**
     * The Auth0 text becomes the shown detail. Because this is a data class, equality and hash
     * come from detail alone.
     */
    init {
        innerDetail = detail
    }
}
