/*
 * Passes topics module rows straight to TopicModeModuleDao: one nullable row read per slug and one
 * insert per save.
 */
package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemDb

class TopicModeModuleLocalDataSource(
    private val topicModeModuleDao: TopicModeModuleDao
) {
    /**
     * Deletes the stored topics of every slug.
     */
    fun clearLanguageSpecificData() = topicModeModuleDao.deleteAll()

    suspend fun getTopicModeModule(slug: String) = topicModeModuleDao.getTopicModeModule(slug)

    suspend fun saveTopicModeModule(topicModeModuleItemDb: TopicModeModuleItemDb) {
        // Saves the single row given; no delete by slug happens first.
        topicModeModuleDao.coInsert(topicModeModuleItemDb)
    }
}
