/*
 * Repository contract returning ModeItem inside bs4; getData defaults modeId and modeName to null
 * and collectionIndex to 0.
 */
package com.dravivan.android.mode.modules

import com.dravivan.android.mode.ModeItem
import unnamed.bs4

interface ModeModuleRepositoryRx : ModeModuleRepository {
    fun getData(
        slug: String,
        url: String,
        modeId: String? = null,
        modeName: String? = null,
        collectionIndex: Int = 0
    ): bs4<ModeItem>

    fun getEmpty(): bs4<ModeItem>
}
