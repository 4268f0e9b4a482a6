/*
 * Two top-level string constants, exposed to Java through the JWTUtilsKt class.
 */
@file:JvmName("JWTUtilsKt")

package com.dravivan.android.common.utils

const val AUTH0_JWT_KEY = "https://api.prod.calretix.com/hsId"

const val AUTH0_SCOPE_KEY = "scope"
