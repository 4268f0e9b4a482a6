package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.common.content.mapper.TopicMapper
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.core.common.content.StickyPrefsRepository
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.topic.ui.models.Topic
import unnamed.aa4
import unnamed.oj2
import unnamed.s94

class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val stickyPrefsRepository: StickyPrefsRepository,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val topicMapper: TopicMapper
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    // Reads a preference from shared preferences as the requested type T.
    private inline fun <reified T> readPreference(preference: Preferences): T {
        // T is reified, so the branch is chosen by the caller's requested type. Each preference's
        // default must be of that type, or the cast throws ClassCastException. Types other than
        // these five throw IllegalArgumentException.
        return when (T::class) {
            String::class -> prefsDataSource.sharedPreferences.getString(
                preference.prefKey,
                preference.default as String
            ) as T
            Boolean::class -> prefsDataSource.sharedPreferences.getBoolean(
                preference.prefKey,
                preference.default as Boolean
            ) as T
            Int::class -> prefsDataSource.sharedPreferences.getInt(
                preference.prefKey,
                preference.default as Int
            ) as T
            Long::class -> prefsDataSource.sharedPreferences.getLong(
                preference.prefKey,
                preference.default as Long
            ) as T
            // Set::class matches any requested Set, but the value is always read with
            // getStringSet, so only Set<String> is meaningful here.
            Set::class -> {
                @Suppress("UNCHECKED_CAST")
                prefsDataSource.sharedPreferences.getStringSet(
                    preference.prefKey,
                    preference.default as Set<String>
                ) as T
            }
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
    }

    /**
     * Each stat is read from its *Old preference as an Int. A missing key yields that preference's
     * default.
     */
    fun getOldStats(): UserStats {
        val numTotalMinutes = readPreference<Int>(Preferences.TotalMinutesOld)
        val totalMinutes = UserStats.UserStat.TotalMinutes(numTotalMinutes)

        val numTotalSessions = readPreference<Int>(Preferences.TotalSessionsOld)
        val totalSessions = UserStats.UserStat.TotalSessions(numTotalSessions)

        val numAverageMinutes = readPreference<Int>(Preferences.AverageMinutesOld)
        val averageMinutes = UserStats.UserStat.AverageMinutes(numAverageMinutes)

        val numRunStreak = readPreference<Int>(Preferences.RunStreakOld)
        val runStreak = UserStats.UserStat.RunStreak(numRunStreak)

        val numHighestRunStreak =
            readPreference<Int>(Preferences.HighestRunStreakOld)
        val highestRunStreak = UserStats.UserStat.HighestRunStreak(numHighestRunStreak)

        return UserStats(totalMinutes, totalSessions, averageMinutes, runStreak, highestRunStreak)
    }

    fun getPreferredAuthorId(contentId: String, defaultNarratorId: Int): String {
        // The stored narrator choice is looked up by content id and the user's language long code,
        // falling back to defaultNarratorId.
        return stickyPrefsRepository.getPreferredNarratorId(
            contentId,
            defaultNarratorId,
            userLanguageRepository.getUserLanguage().longCode
        )
    }

    fun getPreferredContentDuration(contentId: String?): Int {
        // A null content id is looked up as the empty string.
        return stickyPrefsRepository.getPreferredContentDuration(contentId.orEmpty())
    }

    override suspend fun getRemotePage(query: ContentInterfacePagingQuery, pageIndex: Int, pageSize: Int): ContentInterfacePage? {
        val params = query.contentId
        val interfaceDescriptor = query.interfaceDescriptor
        // The paging position, page size and current user id are passed to the remote source as
        // target parameters.
        val targetParams = mapOf<String, Any?>(
            "page" to pageIndex,
            "limit" to pageSize,
            "userId" to userRepository.getUserId()
        )
        // This returns null both when the remote call yields nothing and when the mapped object is
        // not a ContentInterfacePage, rather than throwing.
        return contentRemoteDataSource.getInterface(params, interfaceDescriptor, targetParams)?.toDomainObject() as? ContentInterfacePage
    }

    fun getTopic(topicId: String): s94<Topic> {
        val topicById = contentLocalDataSource.getTopicById(topicId)
        val mapper = oj2 { topic: TopicDb -> topicMapper.toDomainObject(topic) }
        return aa4(topicById, mapper)
    }

}
