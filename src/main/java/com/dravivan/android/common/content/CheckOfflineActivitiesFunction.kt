/*
 * Reconciles a user's activity list with activities completed offline. Completed items are first
 * applied through the repository, then the activity at the next ordinal is looked up in the local
 * data source and unlocked through ActivityIdToUnlockedListFunction. The original list is emitted
 * whether or not a next activity is found.
 */
package com.dravivan.android.common.content

import com.dravivan.android.contentinfo.room.entity.UserActivity
import io.reactivex.Maybe
import io.reactivex.MaybeSource

class CheckOfflineActivitiesFunction(
    private val listUserActivity: List<UserActivity>,
    private val repository: ContentRepository,
    private val activityGroupId: Int?
) : Function1<List<UserActivity.CompletedActivity>, MaybeSource<out List<UserActivity>>> {
    override fun invoke(itemsCompletedOffline: List<UserActivity.CompletedActivity>): MaybeSource<List<UserActivity>> {
        // With nothing completed offline, the list is emitted untouched and no lookup happens.
        if (itemsCompletedOffline.isEmpty()) {
            return Maybe.just(listUserActivity)
        }
        // Runs as soon as invoke is called, before the returned Maybe is subscribed, so it always
        // precedes the unlock step.
        repository.setupCompleteItems(
            listUserActivity,
            itemsCompletedOffline
        )
        // The next activity to unlock follows the highest completed ordinal
        val ordinal = (itemsCompletedOffline.maxByOrNull { item -> item.ordinalNumber }?.ordinalNumber
            ?: 0) + 1
        // Example: completed ordinals 2, 5 and 3 give 6, whose id is looked up under
        // activityGroupId (which may be null); a found id is unlocked, and an empty lookup still
        // emits the list.
        return repository.contentLocalDataSource.getActivityIdByOrdinal(
            activityGroupId,
            ordinal
        ).map(
            ActivityIdToUnlockedListFunction(
                repository,
                listUserActivity
            )
        ).switchIfEmpty(Maybe.just(listUserActivity))
    }
}
