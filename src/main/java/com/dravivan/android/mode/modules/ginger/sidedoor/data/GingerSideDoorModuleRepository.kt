/*
 * Builds the care side door module from one preference. The first load reads it as false, writes
 * it as seen and asks for the tooltip. Later loads read true and ask for no tooltip.
 */
package com.dravivan.android.mode.modules.ginger.sidedoor.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The side door to the care app in the mode toolbar: its tooltip is shown the first time the module
 * loads, and marked seen then.
 */
class GingerSideDoorModuleRepository(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.GingerSideDoorModule(null)

    /**
     * Runs the preference read and write on the injected IO dispatcher.
     */
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        withContext(ioDispatcher) {
            val tooltipSeen = sharedPrefsDataSource.read(Preferences.GingerSideDoorTooltipSeen)
            if (!tooltipSeen) {
                // The flag is written while the module is built, so a load whose result is never
                // displayed still uses up the tooltip.
                sharedPrefsDataSource.write(Preferences.GingerSideDoorTooltipSeen, true)
            }
            // showTooltip negates the value read before the write. A first read of false gives
            // true, and every later read of true gives false.
            ModeModule.GingerSideDoorModule(GingerSideDoorContentModel(showTooltip = !tooltipSeen))
        }
}
