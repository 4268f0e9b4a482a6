/*
 * Mirrors the theme object inside guided program payloads. The conversions shown here read only
 * textColor and secondaryTextColor, so the other fields are parsed but never reach the domain
 * models.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.google.gson.annotations.SerializedName

class GuidedProgramThemeNetwork(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("scheme")
    val scheme: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("secondaryTextColor")
    val secondaryTextColor: String,
    @SerializedName("iconColor")
    val iconColor: String,
    @SerializedName("background")
    val background: String?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
)
