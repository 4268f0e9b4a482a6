/*
 * Declares the onboarding API version number as a compile-time constant.
 */
package com.dravivan.android.foundation.data.user

const val ON_BOARDING_API_VERSION = 2
