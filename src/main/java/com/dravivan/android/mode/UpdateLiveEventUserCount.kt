/*
 * Fetches the participant count for the given live event and stores it on the group meditation
 * module's live event, if there is one.
 */
package com.dravivan.android.mode

private suspend fun ModeViewModel.updateLiveEventUserCount(liveEventId: String) {
    groupMeditationRepository.dataSource.getLiveEventUserCount(
        liveEventId = liveEventId,
    ).also { userCount ->
        updateGroupMeditationModule {
            it.liveEvent?.userCount = userCount
        }
    }
}
