package com.dravivan.android.core.common.ginger.gingerUser.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a required non-null String, and each serialized name differs from its property name.
 */
data class LastLoginModel(
    @SerializedName("HTTP_DEVICE_OS_VERSION") val deviceOsVersion: String,
    @SerializedName("HTTP_DEVICE_OS") val deviceOs: String,
    @SerializedName("HTTP_DEVICE_MODEL") val deviceModel: String,
    @SerializedName("HTTP_DEVICE_TIMEZONE") val deviceTimezone: String,
    @SerializedName("HTTP_DEVICE_BUILD_NUMBER") val deviceBuildNumber: String,
    @SerializedName("HTTP_ACCEPT_LANGUAGE") val deviceAcceptLanguage: String,
    @SerializedName("HTTP_USER_AGENT") val userAgent: String,
    @SerializedName("HTTP_DEVICE_APPLICATION_VERSION") val appVersion: String
)
