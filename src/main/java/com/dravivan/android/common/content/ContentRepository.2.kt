package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import io.reactivex.Completable
import io.reactivex.Maybe

@Suppress("TooManyFunctions")
class ContentRepository(
    private val contentLocalDataSource: ContentLocalDataSource,
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
) :
    PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    // On a failed upload the tracking is kept locally.
    fun addUserActivityTracking(userActivityTracking: UserActivityTracking): Completable =
        contentRemoteDataSource.addUserActivities(userRepository.userId, listOf(userActivityTracking))
            .doOnError {
                // doOnError does not swallow the failure, so the subscriber still gets the error
                // after the local save.
                contentLocalDataSource.addUserActivityTracking(userActivityTracking)
            }

    fun checkOfflineActivities(
        activityGroupId: Int?,
        listUserActivity: List<UserActivity>
    ): Maybe<List<UserActivity>> {
        return contentLocalDataSource.getUserItemsCompletedOffline()
            .flatMap { onlyOfflineActivities ->
                val onlyActivityIds = onlyOfflineActivities.map { it.actId }
                // With no group id the caller's list is returned unchanged.
                activityGroupId?.let {
                    getActivityGroup(it).map { activityGroup ->
                        val ownedActivityIDs = activityGroup?.groupItems?.map { item -> item.actId }
                        // The offline list is used only when every item of the group appears in
                        // it; a null group or null items makes the check false, and a group with
                        // no items passes it.
                        if (ownedActivityIDs?.all { item -> onlyActivityIds.contains(item) } == true) {
                            // This returns every offline-completed activity, including ones
                            // outside this group.
                            onlyOfflineActivities.map { userActivity ->
                                UserActivity(
                                    activityId = userActivity.actId,
                                    activityGroupId = userActivity.actGroId,
                                    status = userActivity.status
                                )
                            }
                        } else listUserActivity
                    }.toMaybe()
                } ?: Maybe.just(listUserActivity)
            }
    }

    private fun isAudioPlayerCaptionsToggleOn(): Boolean {
        val preference = Preferences.IsAudioPlayerCaptionsToggleOn
        // The preference's default must be a Boolean, or this cast throws.
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
    }

    private fun isVideoPlayerCaptionsToggleOn(): Boolean {
        val preference = Preferences.IsVideoPlayerCaptionsToggleOn
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
    }

    fun clearDownloadStateMap() {
        val preference = Preferences.DownloadStateMap
        // apply() writes in the background; after removal, reads of this key get the preference's
        // default.
        prefsDataSource.sharedPreferences.edit().remove(preference.prefKey).apply()
    }
}
