/*
 * Serves the mode buttons directly through getModeButtons and also as a ModeModule.
 * getDataForModule ignores the layout entity and the index it gets, so every modes-buttons module
 * receives the same list.
 */
package com.dravivan.android.mode.modules.modesbuttons.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModesButtonsLocalDataSource
import com.dravivan.android.mode.modules.modesbuttons.data.remote.ModesButtonsRemoteDataSource
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData

/**
 * The buttons of the modes: fetched from the tab menu and stored; the stored ones are given when
 * the fetch fails.
 */
class ModesButtonsRepository(
    private val modesButtonsRemoteDataSource: ModesButtonsRemoteDataSource,
    private val modesButtonsLocalDataSource: ModesButtonsLocalDataSource
) : ModeModuleRepository {
    @Suppress("TooGenericExceptionCaught")
    suspend fun getModeButtons(): List<ModeButtonData> =
        try {
            // The list is saved only after a successful fetch, and a failing save also lands in
            // the catch.
            modesButtonsRemoteDataSource.getModeButtons().also { modesButtonsLocalDataSource.saveModeButtons(it) }
        } catch (exception: Exception) {
            // The exception is dropped here without being logged.
            modesButtonsLocalDataSource.getModeButtons()
        }

    override suspend fun getEmptyModule(): ModeModule = ModeModule.ModesButtonsModule(null)

    /**
     * Each call performs a fresh fetch; nothing is cached in memory between calls.
     */
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        ModeModule.ModesButtonsModule(getModeButtons())
}
