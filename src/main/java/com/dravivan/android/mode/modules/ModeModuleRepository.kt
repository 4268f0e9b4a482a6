package com.dravivan.android.mode.modules

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule

/**
 * The store of one module type of a layout: the module shown while loading, and the module with
 * the data of the layout entity at the given position among the layout's modules.
 */
interface ModeModuleRepository {
    suspend fun getEmptyModule(): ModeModule

    suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule
}
