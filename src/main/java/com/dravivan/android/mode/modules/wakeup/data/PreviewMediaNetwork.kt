package com.dravivan.android.mode.modules.wakeup.data

import unnamed.bq6

/**
 * previewMediaType stays a raw string here and is not checked against MediaType.
 */
data class PreviewMediaNetwork(
    @bq6("previewMediaId") val previewMediaId: Int,
    @bq6("previewMediaType") val previewMediaType: String
)
