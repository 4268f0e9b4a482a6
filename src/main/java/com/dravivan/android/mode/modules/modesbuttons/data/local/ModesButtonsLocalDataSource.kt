/*
 * Bridges domain mode buttons and DAO rows, mapping each element through ModeButtonMapper in both
 * directions.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local

import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData

class ModesButtonsLocalDataSource(
    private val dao: ModeButtonsDao,
    private val modeButtonMapper: ModeButtonMapper
) {
    suspend fun getModeButtons(): List<ModeButtonData> =
        dao.getModeButtonsData().map(modeButtonMapper::toDomainObject)

    suspend fun saveModeButtons(buttons: List<ModeButtonData>) {
        // No rows are deleted here before the insert.
        dao.insertModeButtonsData(buttons.map(modeButtonMapper::toDatabaseObject))
    }
}
