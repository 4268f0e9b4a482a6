/*
 * Existing-user error whose detail comes from a fixed string resource.
 */
package com.dravivan.android.common.exceptions

import com.dravivan.android.R

class Auth0ExistingUserException : HeadspaceException() {
    init {
        innerDetailResId = R.string.error_auth0_user_exists
    }
}
