/*
 * Sends a content id through the direct-to-play fetch flow as a downloads launch, with an empty
 * screen name and a downloads mode.
 */
package com.dravivan.android.flutter.helper

import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.mode.models.ModeInfo

internal suspend fun DirectToPlayHelper.downloadContent(contentId: String) {
    fetchMediaAndNavigateToPlayer(
        contentId,
        screenName = "",
        modeInfo = ModeInfo(null, "downloads", "downloads"),
        isFromSearch = false,
        isFromDownloads = true
    )
}
