/*
 * getDataForModule wraps the network result in a TopicModeModuleItemDb stamped with the current
 * time and saves it. It then maps the stored form through TopicModeModuleItemMapper into a
 * TopicSection. clearLanguageSpecificData drops every stored slug.
 */
package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemDb
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper
import java.util.Date

/**
 * The topics module of a mode: fetched from the layout entity's url and stored under its slug; the
 * stored one is given when the fetch fails, and none when nothing is stored.
 */
class TopicModeModuleRepository(
    private val topicModeModuleLocalDataSource: TopicModeModuleLocalDataSource,
    private val topicModeModuleRemoteDataSource: TopicModeModuleRemoteDataSource,
    private val userRepository: UserRepository,
    private val topicModeModuleItemMapper: TopicModeModuleItemMapper
) : ModeModuleRepository, LanguageDataCleanable {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.TopicSection(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val topicModeModuleDb = try {
            val network = topicModeModuleRemoteDataSource
                .getTopicModeModule(layoutEntity.url.orEmpty(), userRepository.userId)
            // A null title becomes empty and null topics become an empty list. Date() records when
            // this copy was fetched, so a fallback row keeps the time of its own fetch.
            TopicModeModuleItemDb(layoutEntity.slug, network.title.orEmpty(), Date(), network.topics.orEmpty())
                .also { topicModeModuleLocalDataSource.saveTopicModeModule(it) }
        } catch (exception: Exception) {
            // The exception is not logged here, and a failed save also ends up in this branch.
            topicModeModuleLocalDataSource.getTopicModeModule(layoutEntity.slug)
        }
        // A null row, meaning nothing is stored for the slug, gives TopicSection(null), the same
        // as getEmptyModule.
        return ModeModule.TopicSection(topicModeModuleDb?.let(topicModeModuleItemMapper::toDomainObject))
    }

    override fun clearLanguageSpecificData() {
        topicModeModuleLocalDataSource.clearLanguageSpecificData()
    }
}
