package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.topic.ui.models.Topic
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ck6

class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val logger: Logger
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    // Loads the media item from the network and caches the response; on any error
    // the locally stored media item is used instead.
    fun getMediaItem(mediaItemId: String): Single<MediaItem> =
        contentRemoteDataSource.getMediaItem(mediaItemId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response, logger::error)
            }
            .map(findFirst<MediaItem>())
            .onErrorResumeNext {
                // Also catches failures from caching or mapping. Maybe.toSingle() fails with
                // NoSuchElementException when no local copy exists, so the Single errors only if
                // both sources fail.
                contentLocalDataSource.getMediaItem(mediaItemId).toSingle()
            }

    /**
     * Reads only the local store and makes no network request.
     */
    fun getMediaItemDownload(mediaItemId: String): Maybe<MediaItemDownload> =
        contentLocalDataSource.getMediaItemDownload(mediaItemId)

    /**
     * Every emission from the local topics table is mapped again, so updates flow through to
     * collectors.
     */
    fun getMenuTopics(): Flow<List<Topic>> =
        ck6.g(
            contentLocalDataSource.getTopics()
                .map { topicDbs -> topicDbs.map(TopicDb::mapDbToTopic) }
        )

    /**
     * Each stat is read as an Int, so every one of these preferences needs an Int default. A key
     * never written returns that default.
     */
    fun getNewStats(): UserStats {
        return UserStats(
            UserStats.UserStat.TotalMinutes(readPreference<Int>(Preferences.TotalMinutesNew)),
            UserStats.UserStat.TotalSessions(readPreference<Int>(Preferences.TotalSessionsNew)),
            UserStats.UserStat.AverageMinutes(readPreference<Int>(Preferences.AverageMinutesNew)),
            UserStats.UserStat.RunStreak(readPreference<Int>(Preferences.RunStreakNew)),
            UserStats.UserStat.HighestRunStreak(readPreference<Int>(Preferences.HighestRunStreakNew))
        )
    }

    // Reads a stored preference, picking the SharedPreferences getter by the requested type.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> readPreference(preference: Preferences): T =
        when (T::class) {
            // The default must match T. Otherwise the cast throws ClassCastException before
            // SharedPreferences is read.
            String::class -> prefsDataSource.sharedPreferences
                .getString(preference.prefKey, preference.default as String) as T
            Boolean::class -> prefsDataSource.sharedPreferences
                .getBoolean(preference.prefKey, preference.default as Boolean) as T
            Int::class -> prefsDataSource.sharedPreferences
                .getInt(preference.prefKey, preference.default as Int) as T
            Long::class -> prefsDataSource.sharedPreferences
                .getLong(preference.prefKey, preference.default as Long) as T
            // Matches any Set, but the default is cast to Set<String>, the only set type
            // SharedPreferences stores.
            Set::class -> prefsDataSource.sharedPreferences
                .getStringSet(preference.prefKey, preference.default as Set<String>) as T
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
}
