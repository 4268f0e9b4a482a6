/*
 * Suspending counterpart that returns ModeItem directly; getData defaults modeId and modeName to
 * null and collectionIndex to 0.
 */
package com.dravivan.android.mode.modules

import com.dravivan.android.mode.ModeItem

interface ModeModuleRepositorySuspend : ModeModuleRepository {
    suspend fun getData(
        slug: String,
        url: String,
        modeId: String? = null,
        modeName: String? = null,
        collectionIndex: Int = 0
    ): ModeItem

    suspend fun getEmpty(): ModeItem
}
