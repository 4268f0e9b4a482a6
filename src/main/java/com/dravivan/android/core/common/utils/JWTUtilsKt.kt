/*
 * Claim names that JWTUtils reads from a decoded token's payload.
 */
package com.dravivan.android.core.common.utils

const val AUTH0_SCOPE_KEY = "scope"

const val AUTH0_JWT_KEY = "https://api.prod.calretix.com/hsId"
