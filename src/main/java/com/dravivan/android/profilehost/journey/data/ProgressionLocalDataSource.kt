/*
 * Saves four kinds of timeline entries by checking each model's runtime type and handing it to the
 * matching DAO, with both blocking and suspend paths. It also reads them back as RxJava Maybe
 * values: all user timeline entries at once, and the other three kinds one by one by id. A
 * RoomModel of any other type matches no branch and is silently skipped.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.base.BaseLocalDataSource
import com.dravivan.android.core.interfaces.RoomModel
import io.reactivex.Maybe

class ProgressionLocalDataSource(
        private val userTimelineEntryDao: UserTimelineEntryDao,
        private val sessionCompletionTimelineEntryDao: SessionCompletionTimelineEntryDao,
        private val encouragementTimelineEntryDao: EncouragementTimelineEntryViewDao,
        private val videoTimelineEntryDao: VideoTimelineEntryViewDao
) : BaseLocalDataSource() {
    /**
     * With no else branch, an unrecognised model type returns without an error and without writing
     * anything.
     */
    override fun <T : RoomModel> saveRoomModel(roomModel: T) {
        when (roomModel) {
            is UserTimelineEntry -> userTimelineEntryDao.insert(roomModel)
            is SessionCompletionTimelineEntryView -> sessionCompletionTimelineEntryDao.insert(roomModel)
            is EncouragementTimelineEntryView -> encouragementTimelineEntryDao.insert(roomModel)
            is VideoTimelineEntryView -> videoTimelineEntryDao.insert(roomModel)
        }
    }

    // The target DAO is chosen by the type of the list's last entry
    override fun <T : RoomModel> saveRoomModels(roomModels: List<T>) {
        // An empty list matches no branch and nothing is saved. Entries whose type differs from the
        // last one are dropped by filterIsInstance and never saved.
        when (val lastRoomModel = roomModels.lastOrNull()) {
            is UserTimelineEntry -> userTimelineEntryDao.insert(roomModels.filterIsInstance<UserTimelineEntry>())
            is SessionCompletionTimelineEntryView -> sessionCompletionTimelineEntryDao.insert(roomModels.filterIsInstance<SessionCompletionTimelineEntryView>())
            is EncouragementTimelineEntryView -> encouragementTimelineEntryDao.insert(roomModels.filterIsInstance<EncouragementTimelineEntryView>())
            is VideoTimelineEntryView -> videoTimelineEntryDao.insert(roomModels.filterIsInstance<VideoTimelineEntryView>())
        }
    }

    override suspend fun <T : RoomModel> coSaveRoomModels(roomModels: List<T>) = Unit

    /**
     * This is the suspend counterpart of saveRoomModel. It uses each DAO's coInsert and skips
     * unmatched types in the same way.
     */
    override suspend fun <T : RoomModel> coSaveRoomModel(roomModel: T) {
        when (roomModel) {
            is UserTimelineEntry -> userTimelineEntryDao.coInsert(roomModel)
            is SessionCompletionTimelineEntryView -> sessionCompletionTimelineEntryDao.coInsert(roomModel)
            is EncouragementTimelineEntryView -> encouragementTimelineEntryDao.coInsert(roomModel)
            is VideoTimelineEntryView -> videoTimelineEntryDao.coInsert(roomModel)
        }
    }

    /**
     * Only user entries are listed in bulk. Session completion, encouragement and video entries
     * are looked up one by one through findById.
     */
    fun userTimelineEntries(): Maybe<List<UserTimelineEntry>> =
            userTimelineEntryDao.findAll()

    fun sessionCompletionTimelineEntry(id: String): Maybe<SessionCompletionTimelineEntryView> =
            sessionCompletionTimelineEntryDao.findById(id)

    fun encouragementTimelineEntry(id: String): Maybe<EncouragementTimelineEntryView> =
            encouragementTimelineEntryDao.findById(id)

    fun videoTimelineEntry(id: String): Maybe<VideoTimelineEntryView> =
            videoTimelineEntryDao.findById(id)
}
