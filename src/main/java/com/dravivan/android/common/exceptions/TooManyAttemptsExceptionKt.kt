@file:JvmName("TooManyAttemptsExceptionKt")

package com.dravivan.android.common.exceptions

/**
 * String value for Auth0 too many attempts error.
 */
const val TOO_MANY_ATTEMPTS_ERROR_CODE = "too_many_attempts"
