package com.dravivan.android.core.interfaces.auth.models

import android.annotation.SuppressLint

/**
 * App Mirror of Auth0 user state
 */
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
