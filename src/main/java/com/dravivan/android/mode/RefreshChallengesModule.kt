/*
 * Reloads the challenges module at a given list position from its repository, then closes the
 * tracing span once the list is updated.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan

suspend fun ModeViewModel.refreshChallengesModule(
    challengesIndex: Int,
    refreshChallengesModuleSpan: HeadspaceSpan.HeadspaceChildSpan
) {
    modeState.modules.let { modules ->
        val refreshedChallengesModule = challengeModuleRepository.getData((modules.value!![challengesIndex]).moduleId)
        // Copies the existing id onto the fetched module so the replacement keeps the id that was
        // used to fetch it.
        refreshedChallengesModule.moduleId = (modules.value!![challengesIndex]).moduleId
        val mutableChallengesModules = modules.value!!.toMutableList()
        mutableChallengesModules[challengesIndex] = refreshedChallengesModule
        modules.value = mutableChallengesModules
    }
    screenTracer.endSpan(refreshChallengesModuleSpan)
}
