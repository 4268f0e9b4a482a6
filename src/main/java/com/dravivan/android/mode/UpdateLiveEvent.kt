/*
 * Fetches the current live event and puts it into the module list in place of the old group
 * meditation module, keeping that module's position.
 */
package com.dravivan.android.mode

import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent

private suspend fun ModeViewModel.updateLiveEvent() {
    val liveEvent: LiveEvent = groupMeditationRepository.dataSource.getLiveEvent()
    val oldModule = getGroupMeditationModule()

    // With no existing module, the list is left unchanged, but the updates are still scheduled.
    oldModule?.also {
        val newModule = ModeModule.LiveEventContent(liveEvent).apply {
            position = oldModule.position
        }

        modeState.modulesLiveData.apply {
            value!!.toMutableList().also {
                it[it.indexOf(oldModule)] = newModule
                // Assigning the edited copy makes LiveData notify its observers.
                value = it
            }
        }
    }

    scheduleGroupMeditationUpdates()
}
