/*
 * Routes every read and write of the content tables through the DAOs passed to the constructor, so
 * callers never touch a DAO directly. Incoming models are dispatched by runtime type:
 * saveRoomModel picks a DAO for each RoomModel subclass, and coInsertInterface picks one for each
 * InterfaceEntity. Composite interfaces are stored as a parent row, then their tiles or narrators,
 * then one cross-ref row per child. getInterface goes the other way, mapping a
 * ContentInterfaceType back to one DAO lookup by content id. Reads are returned in whatever shape
 * the DAO gives (Maybe, Single, Flow, Flowable, LiveData, PagingSource or a suspend result), and
 * suspend lookups that return null become empty Maybes through rxMaybe.
 */
package com.dravivan.android.common.content.database

import androidx.paging.PagingSource
import com.dravivan.android.common.content.database.dao.ContentActivityDao
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao
import com.dravivan.android.common.content.database.dao.TopicCategoryDao
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao
import com.dravivan.android.common.content.database.dao.TopicDao
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTileJoinDb
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao
import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentTilesCrossRef
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao
import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb
import com.dravivan.android.contentinfo.narrator.entity.EdhsInfoAndNarrators
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleNarratorCrossRef
import com.dravivan.android.contentinfo.narrator.entity.NarratorsEdhsInfoDb
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao
import com.dravivan.android.contentinfo.room.dao.ContentTileDao
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.MediaItemDao
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.UserActivityDao
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao
import com.dravivan.android.contentinfo.room.dao.UserContentDao
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao
import com.dravivan.android.contentinfo.room.entity.ActivityGroup
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb
import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetsListDb
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.contentinfo.room.entity.UserContent
import com.dravivan.android.contentinfo.room.entity.VideoPlayerDb
import com.dravivan.android.contentinfo.room.entity.VideoPlaylistPlayerDb
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineListDb
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesTilesCrossRef
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.interfaces.RoomModel
import com.dravivan.android.core.database.content.entity.ContentActivityDb
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDb
import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.withContext

/**
 * The local store of the content repository: reads and writes the content tables of the Room
 * database through its DAOs. Rx reads run when they are subscribed; writes that belong together
 * run in one transaction.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class ContentLocalDataSource(
    private val roomDatabase: HeadspaceRoomDatabase,
    private val contentInfoAuthorSelectGenderModuleDao: ContentInfoAuthorSelectGenderModuleDao,
    private val contentInfoDownloadModuleDao: ContentInfoDownloadModuleDao,
    private val contentInfoHeaderModuleDao: ContentInfoHeaderModuleDao,
    private val contentInfoHeaderMinimalModuleDao: ContentInfoHeaderMinimalModuleDao,
    private val contentInfoCollectionContentModuleDao: ContentInfoCollectionContentModuleDao,
    private val contentInfoTechniquesModuleDao: ContentInfoTechniquesModuleDao,
    private val contentTileDao: ContentTileDao,
    private val contentInfoSkeletonDao: ContentInfoSkeletonDao,
    private val topicDao: TopicDao,
    private val topicCategoryWithContentTileDao: TopicCategoryWithContentTileDao,
    private val topicCategoryDao: TopicCategoryDao,
    private val contentInfoModuleDescriptorDao: ContentInfoModuleDescriptorDao,
    private val activityGroupDao: ActivityGroupDao,
    private val userActivityDao: UserActivityDao,
    private val orderedActivityDao: OrderedActivityDao,
    private val leveledSessionTimelineDao: LeveledSessionTimelineDao,
    private val mediaItemDao: MediaItemDao,
    private val userContentDao: UserContentDao,
    private val mediaItemDownloadDao: MediaItemDownloadDao,
    private val userActivityGroupDao: UserActivityGroupDao,
    private val userActivityTrackingDao: UserActivityTrackingDao,
    private val contentActivityGroupDao: ContentActivityGroupDao,
    private val contentActivityDao: ContentActivityDao,
    private val edhsBannerDao: EdhsBannerDao,
    private val recentlyPlayedDao: RecentlyPlayedDao,
    private val narratorModuleDao: NarratorModuleDao,
    private val narratorsEdhsInfoDao: NarratorsEdhsInfoDao,
    private val interfaceDescriptorDao: InterfaceDescriptorDao,
    private val playableAssetsListDao: PlayableAssetsListDao,
    private val audioPlayerDualChannelDao: AudioPlayerDualChannelDao,
    private val videoPlaylistPlayerDao: VideoPlaylistPlayerDao,
    private val contentCompletionDataDao: ContentCompletionDataDao,
    private val playableAssetConfigDao: PlayableAssetConfigDao,
    private val audioPlayerDao: AudioPlayerDao,
    private val videoPlayerDao: VideoPlayerDao,
    private val singleLevelSessionTimelineDao: SingleLevelSessionTimelineDao,
) {

    /** The tracked activities that are still waiting to be sent; read on subscription. */
    val userActivitiesTracking: Maybe<List<UserActivityTracking>>
        get() = rxMaybe { userActivityTrackingDao.coFindAll() }

    /** The recently played rows that are still waiting to be synced. */
    val recentPlayedContent: Maybe<List<RecentPlayedDb>>
        get() = recentlyPlayedDao.findAll()

    // Each model goes to the DAO of its table; a model of no content table is refused.
    fun saveRoomModel(roomModel: RoomModel) {
        // The branches are checked from top to bottom, and only the sixteen listed types are
        // accepted. Any other model throws IllegalArgumentException, which aborts the shared
        // transaction in saveRoomModels but only reaches onError in saveApiResponse.
        // ContentInfoMinimalHeaderModuleDb, for one, is not listed here and is stored in this
        // class only through coInsertInterface.
        when (roomModel) {
            is ActivityGroup -> activityGroupDao.insert(roomModel)
            is ContentInfoAuthorSelectGenderModuleDb -> contentInfoAuthorSelectGenderModuleDao.insert(roomModel)
            is ContentInfoDownloadModuleDb -> contentInfoDownloadModuleDao.insert(roomModel)
            is ContentInfoHeaderModuleDb -> contentInfoHeaderModuleDao.insert(roomModel)
            is ContentInfoModuleDescriptor -> contentInfoModuleDescriptorDao.insert(roomModel)
            is ContentInfoSkeletonDb -> contentInfoSkeletonDao.insert(roomModel)
            is ContentInfoCollectionContentModuleDb -> contentInfoCollectionContentModuleDao.insert(roomModel)
            is ContentTileDb -> contentTileDao.insert(roomModel)
            is LeveledSessionTimelineDb -> leveledSessionTimelineDao.insert(roomModel)
            is MediaItem -> mediaItemDao.insert(roomModel)
            is MediaItemDownload -> mediaItemDownloadDao.insert(roomModel)
            is TopicDb -> topicDao.insert(roomModel)
            is UserActivity -> userActivityDao.insert(roomModel)
            is UserActivityGroup -> userActivityGroupDao.insert(roomModel)
            is UserActivityTracking -> userActivityTrackingDao.insert(roomModel)
            is UserContent -> userContentDao.insert(roomModel)
            else -> throw IllegalArgumentException("No content table for ${roomModel.javaClass.simpleName}")
        }
    }

    // All the models share one transaction, so the list is stored whole or not at all. For
    // example, if the third of five models is of an unlisted type, the two rows already inserted
    // are rolled back and the IllegalArgumentException reaches the caller.
    fun saveRoomModels(roomModels: List<RoomModel>) {
        roomDatabase.runInTransaction { roomModels.forEach { saveRoomModel(it) } }
    }

    // Runs the blocking, transactional saveRoomModels on Dispatchers.IO, so a coroutine caller
    // does not perform the inserts on its own thread.
    suspend fun coSaveRoomModels(roomModels: List<RoomModel>) = withContext(Dispatchers.IO) {
        saveRoomModels(roomModels)
    }

    /**
     * Stores each model of a deserialized response; a model that fails is handed to onError and
     * the others are still stored.
     */
    fun saveApiResponse(response: List<*>, onError: (Throwable) -> Unit) {
        // filterIsInstance silently drops elements that are not RoomModel instances. No
        // surrounding transaction is opened here, unlike saveRoomModels, so each model is saved
        // independently. With three models where the second throws, the first and third stay
        // stored and onError is called once. Because the catch takes Throwable, every failure from
        // saveRoomModel goes to onError instead of ending the loop.
        response.filterIsInstance<RoomModel>().forEach { roomModel ->
            try {
                saveRoomModel(roomModel)
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }

    // Inserts a single tracking row directly, without going through saveRoomModel's type dispatch.
    // The row is read back through userActivitiesTracking and can be removed with
    // deleteUserActivitiesTracking.
    fun addUserActivityTracking(userActivityTracking: UserActivityTracking) {
        userActivityTrackingDao.insert(userActivityTracking)
    }

    // The activities completed while offline, with their ordinal in their group.
    fun getUserItemsCompletedOffline(): Maybe<List<UserActivity.CompletedActivity>> = orderedActivityDao.findCompletedOffline()

    // The DAO takes the group id as a nullable String. The safe call turns 42 into "42" and keeps
    // null as null, rather than passing the text "null".
    fun getActivityIdByOrdinal(activityGroupId: Int?, ordinal: Int): Maybe<Int> =
        orderedActivityDao.findActivityIdByOrdinal(activityGroupId?.toString(), ordinal)

    fun deleteUserActivitiesTracking(userActivitiesTracking: List<UserActivityTracking>) {
        userActivityTrackingDao.delete(userActivitiesTracking)
    }

    // Stores the info row, clears the stored narrators with deleteNarrators, then inserts the new
    // list, all in one transaction. If the final insert throws, the deletion is rolled back as
    // well and the earlier narrators remain. An empty narrators list leaves no narrator rows after
    // the call.
    fun insertNarrators(narratorsEdhsInfoDb: NarratorsEdhsInfoDb, narrators: List<NarratorEdhs>) {
        roomDatabase.runInTransaction {
            narratorsEdhsInfoDao.insertInfo(narratorsEdhsInfoDb)
            narratorsEdhsInfoDao.deleteNarrators()
            narratorsEdhsInfoDao.insertNarrators(narrators.map { it.toDatabaseObject() })
        }
    }

    // The stored narrators all belong to the one stored info, since insertNarrators replaces them.
    fun getNarratorsEdhsInfoDb(): Maybe<EdhsInfoAndNarrators> =
        narratorsEdhsInfoDao.findInfo().flatMap { info ->
            narratorsEdhsInfoDao.findNarrators().map { narrators -> EdhsInfoAndNarrators(info, narrators) }
        }

    // Passed straight through from the banner DAO; the Maybe completes empty when no banner row
    // exists.
    fun getEdhsBanner(): Maybe<EdhsBannerDb> = edhsBannerDao.getEdhs()

    // - activity groups and activities
    fun insertContentActivityGroup(contentActivityGroupDb: ContentActivityGroupDb) {
        // Writes the body row first, then the ordered activities, then the ordered techniques, all
        // in one transaction. A throw in any of the three rolls back the other two. The DAO
        // inserts use REPLACE, so saving the same group again overwrites rows with equal keys.
        roomDatabase.runInTransaction {
            contentActivityGroupDao.insertContentActivityGroup(contentActivityGroupDb.body)
            contentActivityGroupDao.insertOrderedActivities(contentActivityGroupDb.orderedActivities)
            contentActivityGroupDao.insertOrderedTechniques(contentActivityGroupDb.orderedTechniques)
        }
    }

    // Runs the blocking transaction on Dispatchers.IO for coroutine callers.
    suspend fun coInsertContentActivityGroup(contentActivityGroupDb: ContentActivityGroupDb) =
        withContext(Dispatchers.IO) { insertContentActivityGroup(contentActivityGroupDb) }

    // Returns null when no ContentActivityGroupBody row has this id.
    suspend fun coGetContentActivityGroup(activityGroupId: String): ContentActivityGroupDb? =
        contentActivityGroupDao.coFindById(activityGroupId)

    // rxMaybe wraps the same suspend lookup: a null result completes the Maybe empty, and a found
    // group is emitted once, only when the Maybe is subscribed.
    fun getContentActivityGroup(activityGroupId: String): Maybe<ContentActivityGroupDb> =
        rxMaybe { contentActivityGroupDao.coFindById(activityGroupId) }

    // Writes the body, variations and cards of one activity in one transaction, each with REPLACE.
    // Storing an activity again overwrites rows with the same keys. Nothing here deletes
    // variations or cards that the new copy no longer lists.
    fun insertContentActivity(contentActivityDb: ContentActivityDb) {
        roomDatabase.runInTransaction {
            contentActivityDao.insertContentActivity(contentActivityDb.body)
            contentActivityDao.insertActivityVariations(contentActivityDb.activityVariations)
            contentActivityDao.insertActivityCards(contentActivityDb.activityCards)
        }
    }

    // Each insertContentActivity call opens its own runInTransaction inside this one, and Room
    // nests them. The whole list therefore commits or rolls back as one: a failure on the fourth
    // of ten activities also undoes the first three.
    fun insertContentActivities(contentActivities: List<ContentActivityDb>) {
        roomDatabase.runInTransaction { contentActivities.forEach { insertContentActivity(it) } }
    }

    // Same blocking write as insertContentActivity, moved onto Dispatchers.IO.
    suspend fun coInsertContentActivity(contentActivityDb: ContentActivityDb) =
        withContext(Dispatchers.IO) { insertContentActivity(contentActivityDb) }

    // Unlike getContentActivity, a missing row is an error here. The DAO's null becomes a
    // NoSuchElementException naming the id, so callers must catch it rather than test for null.
    suspend fun coGetContentActivity(activityId: Int): ContentActivityDb =
        contentActivityDao.coFindById(activityId) ?: throw NoSuchElementException("No activity $activityId")

    // A missing activity completes the Maybe empty instead of throwing.
    fun getContentActivity(activityId: Int): Maybe<ContentActivityDb> =
        rxMaybe { contentActivityDao.coFindById(activityId) }

    // Returns null when no activity group is cached under this id.
    suspend fun coGetActivityGroup(activityGroupId: String): ActivityGroup? =
        activityGroupDao.coFindById(activityGroupId)

    // Without a cached group there are no ordered activities.
    suspend fun coGetOrderedActivitiesByActivityGroupId(activityGroup: ActivityGroup?): List<OrderedActivityDb> =
        activityGroup?.let { orderedActivityDao.coFindByActivityGroupId(it.id) } ?: emptyList()

    // This is a Single rather than a Maybe. With Room's RxJava support, a query that finds no row
    // makes the Single fail with EmptyResultSetException, so callers must handle that error.
    fun getFirstOrderedActivity(activityGroupId: String): Single<OrderedActivityDb> =
        orderedActivityDao.findFirstByActivityGroupId(activityGroupId)

    // - content tiles
    suspend fun coInsertContentTiles(contentTileDb: ContentTileDb) = contentTileDao.coInsert(contentTileDb)

    // A null id list is passed to the DAO as an empty list, so the DAO never receives null.
    suspend fun coGetContentTilesByContentId(contentIds: List<String>?): List<ContentTileDb> =
        contentTileDao.coFindByContentIds(contentIds.orEmpty())

    // Reuses the list query with a one-element list and keeps only its first row. No match
    // completes the Maybe empty; if several tiles match, only the first returned is emitted.
    fun getContentTileByContentId(contentId: String): Maybe<ContentTileDb> =
        rxMaybe { contentTileDao.coFindByContentIds(listOf(contentId)).firstOrNull() }

    // Each call asks the DAO for a new PagingSource, since Paging needs a fresh instance after
    // every invalidation. A null contentType is passed on unchanged.
    fun contentTilePagingSource(contentId: String, contentType: String?): PagingSource<Int, ContentTileWithCollectionDetailsDb> =
        contentInfoCollectionContentModuleDao.pagingSource(contentId, contentType)

    // Deletes the tile join rows for this content id first, then the module row itself.
    suspend fun deleteContentInfoCollectionContentById(contentId: String) {
        contentInfoCollectionContentModuleDao.deleteCrossRef(contentId)
        contentInfoCollectionContentModuleDao.deleteByContentId(contentId)
    }

    // - topics
    fun getTopics(): Flow<List<TopicDb>> = topicDao.observeAllTopics()

    // Room keeps this LiveData current by re-running the query whenever the topic table changes.
    fun getTopicById(topicId: String): LiveData<TopicDb> = topicDao.findById(topicId)

    // Categories, their tiles and the joins between them are stored together.
    fun saveTopicCategoryWithContentTiles(topicCategories: List<TopicCategoryWithContentTilesDb>) {
        // One transaction covers every category in the list. For each category it writes the
        // category row, then its tiles, then one join row per tile pairing the category id with
        // the tile id. With categories A (tiles 1, 2) and B (tile 3), three tiles and three joins
        // (A-1, A-2, B-3) are written, and a throw anywhere rolls back all of them.
        roomDatabase.runInTransaction {
            topicCategories.forEach { category ->
                topicCategoryDao.insert(category.topicCategory)
                contentTileDao.insert(category.contentTiles)
                topicCategoryWithContentTileDao.insert(category.contentTiles.map { tile ->
                    TopicCategoryWithContentTileJoinDb(category.topicCategory.id, tile.id)
                })
            }
        }
    }

    // Room re-emits this Flowable whenever the underlying tables change, so subscribers also see
    // categories saved later by saveTopicCategoryWithContentTiles.
    fun observeTopicCategoryWithContentTile(topicId: String): Flowable<List<TopicCategoryWithContentTilesDb>> =
        topicCategoryWithContentTileDao.observeTopicCategories(topicId)

    // - content info
    fun getContentInfoModuleDescriptors(ids: List<String>): Maybe<List<ContentInfoModuleDescriptor>> =
        rxMaybe { contentInfoModuleDescriptorDao.coFindByIds(ids) }

    // Completes empty when no skeleton is stored for the content.
    fun getContentInfoSkeleton(contentId: String): Maybe<ContentInfoSkeletonDb> =
        rxMaybe { contentInfoSkeletonDao.coFindByContentId(contentId) }

    // The Single fails when nothing is stored for the content; getInterface turns that failure
    // into null.
    fun getLeveledSessionTimeline(contentId: String): Single<LeveledSessionTimelineDb> =
        leveledSessionTimelineDao.findByContentId(contentId)

    suspend fun coInsertInterfaceDescriptors(interfaceDescriptors: List<InterfaceDescriptorDb>) =
        interfaceDescriptorDao.coInsertAll(interfaceDescriptors)

    // Reads back, by content id, the descriptors written through coInsertInterfaceDescriptors.
    suspend fun coGetInterfaceDescriptors(contentId: String): List<InterfaceDescriptorDb> =
        interfaceDescriptorDao.coFindInterfaceDescriptorsByContentId(contentId)

    /**
     * Stores an interface under its content id; composite interfaces also store their tiles and
     * the joins to them.
     */
    suspend fun coInsertInterface(interfaceEntity: InterfaceEntity, contentId: String) {
        // Audio players get the contentId argument copied in before the insert, so they are stored
        // under the id given here. List wrappers store their inner lists. Composite modules store
        // the module row, then their tiles or narrators, then one cross-ref per child. No
        // transaction is opened in this method, so the steps of a composite are separate writes.
        when (interfaceEntity) {
            is AudioPlayerDb -> audioPlayerDao.coInsert(interfaceEntity.copy(contentId = contentId))
            is AudioPlayerDualChannelDb -> audioPlayerDualChannelDao.coInsert(interfaceEntity.copy(contentId = contentId))
            is ContentCompletionDataDb -> contentCompletionDataDao.coInsert(interfaceEntity)
            is ContentInfoAuthorSelectGenderModuleDb -> contentInfoAuthorSelectGenderModuleDao.coInsert(interfaceEntity)
            is ContentInfoDownloadModuleDb -> contentInfoDownloadModuleDao.coInsert(interfaceEntity)
            is ContentInfoHeaderModuleDb -> contentInfoHeaderModuleDao.coInsert(interfaceEntity)
            is ContentInfoMinimalHeaderModuleDb -> contentInfoHeaderMinimalModuleDao.coInsert(interfaceEntity)
            is ContentTileDb -> contentTileDao.coInsert(interfaceEntity)
            is LeveledSessionTimelineDb -> leveledSessionTimelineDao.coInsert(interfaceEntity)
            is PlayableAssetConfigDb -> playableAssetConfigDao.coInsert(interfaceEntity)
            is PlayableAssetsListDb -> playableAssetsListDao.coInsert(interfaceEntity.playableAssets)
            is SingleLevelSessionTimelineListDb -> singleLevelSessionTimelineDao.coInsert(interfaceEntity.list)
            is VideoPlayerDb -> videoPlayerDao.coInsert(interfaceEntity)
            is VideoPlaylistPlayerDb -> videoPlaylistPlayerDao.coInsert(interfaceEntity)
            is RelatedTechniquesWithContentTiles -> {
                // These join rows carry only the module id and the tile id, with no position, so
                // the order of the tiles is not recorded, unlike the collection content below.
                val module = interfaceEntity.contentInfoTechniquesModuleDb
                contentInfoTechniquesModuleDao.coInsert(module)
                contentTileDao.coInsert(interfaceEntity.contentTiles)
                interfaceEntity.contentTiles.forEach {
                    contentInfoTechniquesModuleDao.insertContentTileCrossRef(RelatedTechniquesTilesCrossRef(module.id, it.id))
                }
            }
            is CollectionContentWithContentTiles -> {
                val module = interfaceEntity.collectionContentModule
                contentInfoCollectionContentModuleDao.coInsert(module)
                contentTileDao.coInsert(interfaceEntity.contentTiles)
                // forEachIndexed stores each tile's position in its join row, so tiles [x, y, z]
                // get indexes 0, 1 and 2 and the received order is kept.
                interfaceEntity.contentTiles.forEachIndexed { index, tile ->
                    contentInfoCollectionContentModuleDao.insertContentTileCrossRef(
                        CollectionContentTilesCrossRef(module.id, tile.id, index)
                    )
                }
            }
            is NarratorModuleDb -> {
                // Writes the module body, then the narrators, then one join per narrator pairing
                // the body id with the narrator id. Two narrators produce two cross-ref rows.
                narratorModuleDao.coInsertNarratorModule(interfaceEntity.body)
                narratorModuleDao.coInsertNarrators(interfaceEntity.narrators)
                interfaceEntity.narrators.forEach {
                    narratorModuleDao.coInsertNarratorModuleCrossRef(NarratorModuleNarratorCrossRef(interfaceEntity.body.id, it.id))
                }
            }
            is ContentTileWithCollectionDetailsDb -> {
                // Stores a single tile of a collection. Here the join's first field is the
                // contentId argument rather than a module id, and tileIndexInCollection supplies
                // the position.
                contentTileDao.coInsert(interfaceEntity.contentTileDb)
                contentInfoCollectionContentModuleDao.insertContentTileCrossRef(
                    CollectionContentTilesCrossRef(contentId, interfaceEntity.contentTileDb.id, interfaceEntity.tileIndexInCollection)
                )
            }
            else -> throw IllegalArgumentException("No interface table for ${interfaceEntity.javaClass.simpleName}")
        }
    }

    /** The stored interface of this type for the content, or null when none is stored. */
    suspend fun getInterface(contentId: String, interfaceType: ContentInterfaceType): InterfaceEntity? =
        when (interfaceType) {
            // Each interface type maps to one lookup by content id. Any type not listed falls to
            // else and returns null, so an interface of an unlisted type always reads as absent.
            ContentInterfaceType.ContentInfoPageHeader -> contentInfoHeaderModuleDao.coFindByContentId(contentId)
            ContentInterfaceType.ContentInfoMinimalPageHeader -> contentInfoHeaderMinimalModuleDao.findByContentId(contentId)
            ContentInterfaceType.ContentInfoDownloadContent -> contentInfoDownloadModuleDao.coFindByContentId(contentId)
            ContentInterfaceType.ContentInfoAuthorSelectGender -> contentInfoAuthorSelectGenderModuleDao.coFindByContentId(contentId)
            ContentInterfaceType.ContentInfoSelectNarrator -> narratorModuleDao.coFindByContentId(contentId)
            ContentInterfaceType.ContentInfoRelatedTechniques -> contentInfoTechniquesModuleDao.coFindByContentId(contentId)
            // Both collection interface types read the same module rows and keep the first, so
            // content with no module yields null.
            ContentInterfaceType.ContentInfoCollectionContentTiles,
            ContentInterfaceType.ContentInfoCollectionContentList ->
                contentInfoCollectionContentModuleDao.findByContentId(contentId).firstOrNull()
            // The DAO returns a Single, which fails when no timeline row exists. toMaybe followed
            // by onErrorComplete turns that failure, and any other query error, into an empty
            // result, which awaitSingleOrNull returns as null.
            ContentInterfaceType.ContentInfoLeveledSessionTimeline ->
                leveledSessionTimelineDao.findByContentId(contentId).toMaybe().onErrorComplete().awaitSingleOrNull()
            // An empty row list gives null. Otherwise the rows are wrapped in a single
            // SingleLevelSessionTimelineListDb, the same wrapper whose list coInsertInterface
            // stores.
            ContentInterfaceType.ContentInfoCourseSessionTimeline ->
                singleLevelSessionTimelineDao.findByContentId(contentId).takeIf { it.isNotEmpty() }
                    ?.let { SingleLevelSessionTimelineListDb(it) }
            // Uses the same empty-to-null rule as the course timeline, wrapping the rows in
            // PlayableAssetsListDb, whose playableAssets coInsertInterface stores.
            ContentInterfaceType.PlayableAssetList ->
                playableAssetsListDao.findByContentId(contentId).takeIf { it.isNotEmpty() }?.let { PlayableAssetsListDb(it) }
            // The duration and narrator playback configs read the same row type for the content.
            ContentInterfaceType.PlaybackConfigDuration,
            ContentInterfaceType.PlaybackConfigNarrator -> playableAssetConfigDao.findByContentId(contentId)
            ContentInterfaceType.AudioPlayer -> audioPlayerDao.findByContentId(contentId)
            ContentInterfaceType.AudioPlayerDualChannel -> audioPlayerDualChannelDao.findByContentId(contentId)
            ContentInterfaceType.VideoPlayer -> videoPlayerDao.findByContentId(contentId)
            ContentInterfaceType.VideoPlaylistPlayer -> videoPlaylistPlayerDao.findByContentId(contentId)
            else -> null
        }

    // - media items and downloads
    fun getMediaItem(mediaItemId: String): Maybe<MediaItem> = mediaItemDao.findById(mediaItemId)

    // Deletes the given media item row through its DAO.
    fun deleteMediaItem(mediaItem: MediaItem) = mediaItemDao.delete(mediaItem)

    // Completes empty when no download is stored for this media item id.
    fun getMediaItemDownload(mediaItemId: String): Maybe<MediaItemDownload> = mediaItemDownloadDao.findById(mediaItemId)

    // Reads every stored download row, with no filter.
    fun getAllMediaItemDownloads(): Maybe<List<MediaItemDownload>> = mediaItemDownloadDao.findAll()

    // Removes the given download row through its DAO.
    fun deleteMediaItemDownload(mediaItemDownload: MediaItemDownload) = mediaItemDownloadDao.delete(mediaItemDownload)

    // - user progress
    // A null id list reads every stored user activity.
    fun getUserActivities(activityIds: List<String>?, activityGroupIds: String?): Maybe<List<UserActivity>> =
        if (activityIds == null) userActivityDao.findAll() else userActivityDao.findAllWithActivityIdList(activityIds)

    // The ids come comma separated, as the request takes them.
    fun getUserActivityGroups(activityGroupIds: String): Maybe<List<UserActivityGroup>> =
        userActivityGroupDao.findAllWithActivityGroupIds(activityGroupIds.split(",").map { it.trim() })

    // Looks up a user activity group by its own id; the next method searches by activity group id
    // instead.
    fun getUserActivityGroupById(userActivityGroupId: String): Maybe<UserActivityGroup> =
        userActivityGroupDao.findById(userActivityGroupId)

    fun getUserActivityGroupByActivityGroupId(activityGroupId: String): Maybe<UserActivityGroup> =
        userActivityGroupDao.findByActivityGroupId(activityGroupId)

    // Reads every stored user content row, with no filter.
    fun getUserContentData(): Maybe<List<UserContent>> = userContentDao.findAll()

    // - recently played
    suspend fun saveRecentlyPlayed(recentlyPlayed: List<RecentPlayedDb>) = recentlyPlayedDao.coInsert(recentlyPlayed)

    // The returned Completable performs the delete only when it is subscribed.
    fun deleteRecentPlayedContent(recentlyPlayed: List<RecentPlayedDb>): Completable = recentlyPlayedDao.delete(recentlyPlayed)
}
