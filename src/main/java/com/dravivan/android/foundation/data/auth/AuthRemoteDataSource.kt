/*
 * Declares a compile-time constant naming the Android platform for this package.
 */
package com.dravivan.android.foundation.data.auth

const val PLATFORM_ANDROID = "ANDROID"
