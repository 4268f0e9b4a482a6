/*
 * Opens the Flutter player feature for a content id and, unless this is a wake-up launch, marks
 * that content as completed in the dynamic playlist repository.
 */
package com.dravivan.android.flutter.helper

import com.dravivan.android.flutter.pigeon.HSFeatures

internal suspend fun FlutterPlayerHelper.launchPlayer(
    contentId: Int,
    onPlayerLoadFail: () -> Unit,
    analyticsMap: Map<String, String>,
    isWakeUp: Boolean
) {

    // The load is skipped when PLAYERS is already current, so the id, analytics placeholders and
    // navigation callback are then not sent again.
    if (flutterFeatureManager.currentFeature != HSFeatures.PLAYERS) {
        flutterFeatureManager.load(
            HSFeatures.PLAYERS,
            mapOf(
                "contentId" to contentId,
                "analyticsPlaceholders" to analyticsMap
            ),
            playerNavCallback(
                onLoadFail = onPlayerLoadFail,
                onNavigateBackToMediaSource = { historyTracker.navigateBackToPopUpDestination() }
            )
        )
    }

    // The completion mark runs whether or not the feature was loaded.
    if (isWakeUp.not()) {
        dynamicPlaylistSectionRepository.markItemAsCompletedByContentId(contentId.toString())
    }
}
