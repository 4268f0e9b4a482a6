/*
 * Declares the too-many-attempts code string; JvmName sets the name of the Java facade class that
 * holds it.
 */
@file:JvmName("TooManyAttemptsExceptionKt")

package com.dravivan.android.core.common.exceptions

const val TOO_MANY_ATTEMPTS_ERROR_CODE = "too_many_attempts"
