/*
 * Domain model of a wake-up entry: its text, its preview media id and type with an optional URL,
 * its video segments and an optional slug.
 */
package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class WakeUp(
    val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val previewMediaId: Int,
    val previewMediaType: MediaType,
    val videoSegments: List<VideoSegment>,
    val previewMediaUrl: String? = null,
    val contentfulSlug: String?
) : ModeModuleContentModel
