package com.dravivan.android.mode.modules.groupmeditation.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent

/**
 * Renaming this value breaks matching against entries written under the old key.
 */
const val LIVE_EVENT_ID = "liveEventId"

/**
 * The live event of a group meditation module: fetched from the layout entry's url, or the next
 * live event when the entry has none; null when the fetch fails. Members in the facelift
 * experiment get it in the entry point module, the others in the group meditation module.
 */
internal suspend fun GroupMeditationRepository.getLiveEventOrNull(layoutEntity: LayoutEntity): LiveEvent? =
    try {
        layoutEntity.url?.takeIf { it.isNotEmpty() }?.let { getLiveEvent(it) } ?: getLiveEvent()
    } catch (@Suppress("TooGenericExceptionCaught") exception: Exception) {
        null
    }

internal fun VariationExperimenter.isFaceliftEnabled(): Boolean =
    this(ExperimentVariation.GroupMeditationFaceliftVariation) == VariationType.Treatment

class GroupMeditationModuleRepository(
    private val groupMeditationRepository: GroupMeditationRepository,
    private val variationExperimenter: VariationExperimenter
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.LiveEventContent(null)

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        ModeModule.LiveEventContent(
            if (variationExperimenter.isFaceliftEnabled()) null
            else groupMeditationRepository.getLiveEventOrNull(layoutEntity)
        )
}
