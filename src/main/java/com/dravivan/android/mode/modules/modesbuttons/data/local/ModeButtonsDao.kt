/*
 * Provides a suspending read of every stored mode-button row and a bulk insert of a list of them.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local

import com.dravivan.android.mode.modules.modesbuttons.data.local.models.ModeButtonDb

/**
 * The stored mode buttons.
 */
interface ModeButtonsDao {
    suspend fun getModeButtonsData(): List<ModeButtonDb>

    suspend fun insertModeButtonsData(buttons: List<ModeButtonDb>)
}
