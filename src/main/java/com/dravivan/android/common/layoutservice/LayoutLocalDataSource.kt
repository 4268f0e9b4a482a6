/*
 * Contract for the on-device store of tab menu entries and of layouts grouped by parent URL, with
 * LiveData and suspend reads. As a LanguageDataCleanable, it can be wiped when language-specific
 * data must go.
 */
package com.dravivan.android.common.layoutservice

import androidx.lifecycle.LiveData
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import com.dravivan.android.mode.modules.LanguageDataCleanable

interface LayoutLocalDataSource : LanguageDataCleanable {

    suspend fun getTabs(slug: String): List<TabLayoutEntity>

    suspend fun clearTabLayout()

    suspend fun clearLayoutEntities()

    fun getDefaultValues(slug: String): List<TabLayoutEntity>

    fun saveLayoutsByParentUrl(layoutList: List<LayoutEntity>, modeUrl: String)

    fun getLayoutsByParentUrl(url: String): LiveData<List<LayoutEntity>>

    /**
     * One-shot read of the same rows that getLayoutsByParentUrl observes.
     */
    suspend fun getLayoutsByParentUrlSuspend(url: String): List<LayoutEntity>

    fun getTabByName(tabName: String): LiveData<TabLayoutEntity>

    suspend fun saveTabLayout(layoutList: List<TabLayoutEntity>)
}
