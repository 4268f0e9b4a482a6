package com.dravivan.android.mode.modules.groupmeditation.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository

/**
 * The group meditation basecamp entry of the meditate mode: it loads no data, and it is shown to
 * the members that the basecamp experiment puts in any variation other than control.
 */
class GroupMeditationBasecampModuleRepository(
    private val variationExperimenter: VariationExperimenter
) : ModeModuleRepository {
    fun isEnabled(): Boolean =
        variationExperimenter(ExperimentVariation.GroupMeditationBasecampVariation) != VariationType.Control

    override suspend fun getEmptyModule(): ModeModule = ModeModule.GmBasecampModule()

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        ModeModule.GmBasecampModule()
}
