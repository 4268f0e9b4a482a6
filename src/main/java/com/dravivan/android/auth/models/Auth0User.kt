/*
 * Plain data holder for an authenticated user; only email is required, and privileges,
 * connections, country and creation date default to null.
 */
package com.dravivan.android.auth.models

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class Auth0User(
    var hsId: String?,
    var firstName: String?,
    var lastName: String?,
    var email: String,
    var privileges: Set<String>? = null,
    var connections: Set<AuthUserConnection>? = null,
    var countryCode: String? = null,
    var creationDate: String? = null
)
