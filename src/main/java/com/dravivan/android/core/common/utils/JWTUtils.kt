/*
 * Decodes a JWT with the Auth0 library and reads its scope or user-id claim as a string.
 */
package com.dravivan.android.core.common.utils

import com.auth0.android.jwt.JWT

object JWTUtils {

    fun getScope(token: String): String? {
        return JWT(token).getClaim(AUTH0_SCOPE_KEY).asString()
    }

    fun getUserId(token: String): String? {
        return JWT(token).getClaim(AUTH0_JWT_KEY).asString()
    }
}
