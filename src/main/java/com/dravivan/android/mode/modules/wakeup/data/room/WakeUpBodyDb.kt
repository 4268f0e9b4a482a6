/*
 * Holds the stored fields of one wake-up entry: its text, preview media details, a timestamp and
 * an optional slug.
 */
package com.dravivan.android.mode.modules.wakeup.data.room

import java.util.Date

class WakeUpBodyDb(
    val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val previewMediaId: Int,
    val previewMediaType: String,
    val previewMediaUrl: String,
    val timeStamp: Date,
    val contentfulSlug: String?
)
