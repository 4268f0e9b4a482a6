/*
 * Builds the guided program module for a mode layout from a remote list of program modules.
 * getDataForModule may first post a show-today action for the stress program, then fetches the
 * list from the layout URL and hands it to the guided program manager. It then filters, orders and
 * picks at most one program, records it as a Braze custom attribute, and wraps it in the module.
 * getGuidedProgramFromPath also hands fetched data to the manager, while getGuidedProgramModule
 * returns the fetched module as is.
 */
package com.dravivan.android.mode.modules.guidedprogram.data

import com.dravivan.android.common.braze.BrazeUserManager
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramListItemViewItem

class GuidedProgramModuleRepository(
        private val guidedProgramModuleRemoteDataSource: GuidedProgramModuleRemoteDataSource,
        private val guidedProgramManager: GuidedProgramManager,
        private val guidedProgramRepository: GuidedProgramRepository,
        private val brazeUserManager: BrazeUserManager,
) : ModeModuleRepository {

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val url = layoutEntity.url.orEmpty()
        // The stress action is posted only once the stress cool-down start time is judged older
        // than sixty days.
        if(guidedProgramManager.isOlderThanSixtyDays(guidedProgramManager.getStressTodayTabCoolDownStartTime())){
            guidedProgramRepository.postUserAction(GuidedProgram.STRESS.slug, GuidedProgramUserActionType.SHOW_TODAY_MODULE)
        }
        val programModuleNetworkModelList = guidedProgramModuleRemoteDataSource.getGuidedProgramModulesList(url)
        // The manager receives the full fetched list, including hidden and completed modules,
        // before any filtering.
        guidedProgramManager.applyModuleNetworkData(programModuleNetworkModelList)

        // Slugs not in the order list get index -1 and sort ahead of CBT; sortedBy is stable, so
        // ties keep network order. For example, STRESS, an unlisted slug and CBT come out as the
        // unlisted slug, CBT, STRESS.
        val sortedGuidedProgramsInOrder = programModuleNetworkModelList
            .filter { !it.hideModule && !it.isComplete && guidedProgramManager.shouldShowProgram(it.programSlug) }
            .sortedBy { guidedProgramModuleNetworkModel ->
                listOf(
                    GuidedProgram.CBT.slug,
                    GuidedProgram.SLEEP.slug,
                    GuidedProgram.STRESS.slug
                ).indexOf(guidedProgramModuleNetworkModel.programSlug)
            }

        // Pick the first opted-in program, otherwise the first program for paying subscribers
        val filteredGuidedProgramNetworkModels =
            (sortedGuidedProgramsInOrder.firstOrNull { it.isOptedIn }
                ?: if (guidedProgramManager.userRepository.subscriptionState == UserSubscriptionState.PAYING) {
                    // With no opted-in program, only paying subscribers get a fallback program.
                    sortedGuidedProgramsInOrder.firstOrNull()
                } else {
                    // Non-paying users with no opted-in program get no program at all.
                    null
                })
                    .also { programModuleNetworkModel ->
                        programModuleNetworkModel?.let {
                            // The Braze attribute is set only when a program was chosen.
                            trackBrazeEvent(programModuleNetworkModel)
                        }
                    }?.let { listOf(it) } ?: listOf()

        // An empty selection still returns a GuidedProgramModule, with a null model.
        val programModel = if (filteredGuidedProgramNetworkModels.isNotEmpty()) {
            // The list holds exactly one model at this point.
            GuidedProgramListItemViewItem(filteredGuidedProgramNetworkModels.toDomainObjects())
        } else {
            null
        }
        return ModeModule.GuidedProgramModule(programModel)
    }

    override suspend fun getEmptyModule(): ModeModule {
        // Same shape as a layout with no selected program.
        return ModeModule.GuidedProgramModule(null)
    }

    suspend fun getGuidedProgramFromPath(): List<GuidedProgramModuleNetwork> {
        val guidedProgramNetworkModel =
            guidedProgramModuleRemoteDataSource.getGuidedProgramFromPath()
        // As in getDataForModule, the manager sees the data before it is returned.
        guidedProgramManager.applyModuleNetworkData(guidedProgramNetworkModel)
        return guidedProgramNetworkModel
    }

    suspend fun getGuidedProgramModule(slug: String): GuidedProgramModuleNetwork {
        return guidedProgramModuleRemoteDataSource.getGuidedProgramModule(slug)
    }

    private suspend fun trackBrazeEvent(programModuleNetworkModel: GuidedProgramModuleNetwork) {
        // The attribute key comes from the enum constant's name in lowercase, so a SLEEP program
        // gives "sleep_program_last_completed_day".
        val slugProgram = programModuleNetworkModel.programSlug.let { programSlug ->
            GuidedProgram.fromSlug(programSlug).name.lowercase()
        }
        brazeUserManager.setCustomUserAttribute(
            Pair(
                slugProgram + "_program_last_completed_day",
                programModuleNetworkModel.getLastCompletedDayAttribute()
            )
        )
    }
}
