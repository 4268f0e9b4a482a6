/*
 * Access-denied error whose literal detail replaces the default detail resource.
 */
package com.dravivan.android.common.exceptions

data class Auth0AccessDeniedException(val detail: String) : HeadspaceException() {
    init {
        innerDetail = detail
    }
}
