package com.dravivan.android.mode.modules.groupmeditation.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository

/**
 * The group meditation entry point: the live event, for members in the facelift experiment (the
 * others see it in the group meditation module); no event when the fetch fails.
 */
class GroupMeditationEntryPointModuleRepository(
    private val groupMeditationRepository: GroupMeditationRepository,
    private val variationExperimenter: VariationExperimenter
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.GroupMeditationEntryPoint(null)

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        ModeModule.GroupMeditationEntryPoint(
            if (variationExperimenter.isFaceliftEnabled()) groupMeditationRepository.getLiveEventOrNull(layoutEntity)
            else null
        )
}
