package com.dravivan.android.core.common.ginger.gingerUser.models

import unnamed.G12

/**
 * Every field is a required non-null String, and each G12 name differs from its property name.
 */
data class LastLoginModel(
    @G12("HTTP_DEVICE_OS_VERSION") val deviceOsVersion: String,
    @G12("HTTP_DEVICE_OS") val deviceOs: String,
    @G12("HTTP_DEVICE_MODEL") val deviceModel: String,
    @G12("HTTP_DEVICE_TIMEZONE") val deviceTimezone: String,
    @G12("HTTP_DEVICE_BUILD_NUMBER") val deviceBuildNumber: String,
    @G12("HTTP_ACCEPT_LANGUAGE") val deviceAcceptLanguage: String,
    @G12("HTTP_USER_AGENT") val userAgent: String,
    @G12("HTTP_DEVICE_APPLICATION_VERSION") val appVersion: String
)
