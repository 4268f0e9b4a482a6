/*
 * Holds one media download's ids, optional name and author, and the network it needs.
 */
package com.dravivan.android.common.workers.download

import com.dravivan.android.core.common.utils.RequiredNetwork

data class DownloadMediaMetadata(
    val entityId: String,
    val contentId: String,
    val contentName: String?,
    val authorId: String?,
    val requiredConnection: RequiredNetwork,
)
