package com.dravivan.android.core.common.pagination.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.extensions.isHttpNotFound
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDb
import com.dravivan.android.core.common.pagination.domain.Page
import com.dravivan.android.core.common.pagination.domain.PagingItem

/**
 * Pages are numbered from 1, so REFRESH always fetches page 1 and stores 2 as the next key.
 */
private const val STARTING_PAGE_INDEX = 1

/**
 * @param ITEM - the item we are page through.
 * @param PAGE - our [Page] subclass that houses [ITEM]
 * @param QUERY - the query object we use
 *
 * This works the same way in which [Page] works. We implement a [Repository]
 * from which its [Page] and [QUERY ] subclasses know how to query their
 * own data.
 */
@OptIn(ExperimentalPagingApi::class)
class PagingRemoteMediator<ITEM : PagingItem, PAGE : Page, QUERY>(
    private val query: QUERY,
    private val repository: Repository<PAGE, QUERY>,
    private val database: RoomDatabase,
    private val remoteKeysDao: PaginationRemoteKeysDao,
    private val errorManager: ErrorManager
) : RemoteMediator<Int, ITEM>() {

    class Factory(
        private val database: RoomDatabase,
        private val remoteKeysDao: PaginationRemoteKeysDao,
        private val errorManager: ErrorManager
    ) {

        fun <ITEM : PagingItem, PAGE : Page, QUERY> newInstance(
            query: QUERY,
            repository: Repository<PAGE, QUERY>
        ) = PagingRemoteMediator<ITEM, PAGE, QUERY>(
            query = query,
            repository = repository,
            database = database,
            remoteKeysDao = remoteKeysDao,
            errorManager = errorManager
        )
    }

    /**
     * generateQueryId must return the same value for equal queries, because it is the key of the
     * stored remote key row.
     */
    interface Repository<PAGE : Page, QUERY> {
        fun generateQueryId(query: QUERY): String
        suspend fun getRemotePage(query: QUERY, pageIndex: Int, pageSize: Int): PAGE
        suspend fun clearPagingData(query: QUERY)
        suspend fun savePage(page: PAGE, query: QUERY)
    }

    private suspend fun getRemoteKeys(): PaginationRemoteKeysDb? {
        return remoteKeysDao.findByQuery(id(query))
    }

    fun id(query: QUERY): String {
        return repository.generateQueryId(query)
    }

    // This gets called the first time we instantiate our source. So the first time we paginate
    // through items. We then specify that we should launch our invalidation refresh in order
    // to potentially download information that is newer so we get the newest info.
    override suspend fun initialize() = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ITEM>
    ): MediatorResult {
        val pageIndex = when (loadType) {
            LoadType.REFRESH -> {
                STARTING_PAGE_INDEX
            }
            LoadType.PREPEND -> {
                // Pages only grow forward from page 1, so there is never anything to prepend.
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {

                // With no key row yet, nothing is fetched and the end is not reported.
                val remoteKey = getRemoteKeys()
                    ?: return MediatorResult.Success(endOfPaginationReached = false)

                // A null nextPage was stored when an earlier load ended pagination.
                remoteKey.nextPage
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        return try {
            // The failure is kept rather than thrown so that an HTTP 404 can count as the end of
            // data.
            val result = runCatching {
                repository.getRemotePage(query, pageIndex, state.config.pageSize)
            }

            val page = result.getOrNull()
            val error = result.exceptionOrNull()?.let {
                errorManager.parseThrowable(it)
            }

            // We need to know where the data ends.
            val endOfPaginationReached = page == null || page.items.isEmpty() || error.isHttpNotFound()

            // Any other parsed error fails the load before the database is touched, leaving the
            // cached data and key as they were.
            if (error != null && !error.isHttpNotFound()) { return MediatorResult.Error(error) }

            // Clearing, key update and page save commit together, so the stored key never points
            // past the data saved with it.
            database.withTransaction {
                // Only a refresh drops old data; appends add to the cached list.
                if (loadType == LoadType.REFRESH) {
                    repository.clearPagingData(query)
                }

                // Page 3 with items stores 4; an empty page or a 404 stores null.
                val nextPage = if (endOfPaginationReached) null else pageIndex + 1

                remoteKeysDao.coInsert(
                    PaginationRemoteKeysDb(
                        query = id(query),
                        nextPage = nextPage
                    )
                )

                // Null only after a 404; the end key is still saved.
                page?.let {
                    repository.savePage(it, query)
                }
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Throwable) {
            MediatorResult.Error(e)
        }
    }
}
