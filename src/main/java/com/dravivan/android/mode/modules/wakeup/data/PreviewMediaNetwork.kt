/*
 * Gson-mapped pair of a preview media id and its type as text.
 */
package com.dravivan.android.mode.modules.wakeup.data

import com.google.gson.annotations.SerializedName

data class PreviewMediaNetwork(
    @SerializedName("previewMediaId") val previewMediaId: Int,
    @SerializedName("previewMediaType") val previewMediaType: String
)
