/*
 * Signals that a user already exists, using a fixed localized detail message.
 */
package com.dravivan.android.core.common.exceptions

import com.dravivan.android.core.common.R

class Auth0ExistingUserException : HeadspaceException() {
    init {
        innerDetailResId = R.string.error_auth0_user_exists
    }
}
