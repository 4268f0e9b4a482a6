package com.dravivan.android.common.pagination.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.extensions.isHttpNotFound
import com.dravivan.android.common.pagination.database.PaginationRemoteKeysDao
import com.dravivan.android.common.pagination.database.PaginationRemoteKeysDb
import com.dravivan.android.common.pagination.domain.Page
import com.dravivan.android.common.pagination.domain.PagingItem
import com.dravivan.android.common.utils.ErrorUtils

/**
 * Page indexes are 1-based, and a refresh always restarts from this index.
 */
private const val STARTING_PAGE_INDEX = 1

/**
 * A [RemoteMediator] that handles paged data from the [repository]
 *
 * This class contains the logic to fetch some initial data, some boundary data (data appended to an existing non-empty list)
 * and to deal with the refresh of the Paging library.
 *
 * It uses a small "key/value" store provided by [PaginationRemoteKeysDao] that keeps track of the next page should be fetched
 * when there's a need to load more data (append boundary).
 *
 * The pagination query works like a key, the query type is customizable as long as it can be transformed into an identifier
 * (see [PagingRemoteMediator.Repository.generateQueryId])
 */
@OptIn(ExperimentalPagingApi::class)
class PagingRemoteMediator<ITEM : PagingItem, PAGE : Page, QUERY>(
    private val query: QUERY,
    private val repository: Repository<PAGE, QUERY>,
    private val database: HeadspaceRoomDatabase,
    private val remoteKeysDao: PaginationRemoteKeysDao,
    private val errorUtils: ErrorUtils,
) : RemoteMediator<Int, ITEM>() {

    /**
     * Holds the shared dependencies so each query can get its own mediator.
     */
    class Factory(
        private val database: HeadspaceRoomDatabase,
        private val remoteKeysDao: PaginationRemoteKeysDao,
        private val errorUtils: ErrorUtils,
    ) {
        fun <ITEM : PagingItem, PAGE : Page, QUERY> newInstance(
            query: QUERY,
            repository: Repository<PAGE, QUERY>,
        ): PagingRemoteMediator<ITEM, PAGE, QUERY> {
            return PagingRemoteMediator(query, repository, database, remoteKeysDao, errorUtils)
        }
    }

    interface Repository<PAGE : Page, QUERY> {
        /**
         * Fetches an entire page of data
         */
        suspend fun getRemotePage(
            query: QUERY,
            pageIndex: Int,
            pageSize: Int
        ): PAGE

        /**
         * Generates an id for the pagination query which will be the key used for the remote keys table.
         */
        fun generateQueryId(query: QUERY): String

        suspend fun savePage(page: PAGE, query: QUERY)

        suspend fun clearPagingData(query: QUERY)
    }

    /**
     * Keys are looked up by generateQueryId, so ids must be stable and distinct per query or
     * queries share keys.
     */
    private suspend fun getRemoteKeys(): PaginationRemoteKeysDb? {
        return remoteKeysDao.findByQuery(query.id())
    }

    private fun QUERY.id(): String {
        return repository.generateQueryId(this)
    }

    override suspend fun initialize(): InitializeAction {
        // Every start refreshes from the first page, replacing any cached data.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ITEM>): MediatorResult {
        return try {
            val pageIndex = when (loadType) {
                REFRESH -> {
                    STARTING_PAGE_INDEX
                }

                PREPEND -> {
                    // Paging only moves forward, so prepend always reports the end.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                APPEND -> {
                    // No key row means no refresh has stored one yet, so this reports success
                    // without ending pagination.
                    val remoteKeys = getRemoteKeys() ?: return MediatorResult.Success(
                        endOfPaginationReached = false
                    )
                    // A null nextPage means the last page is already stored.
                    remoteKeys.nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val result = runCatching { repository.getRemotePage(query, pageIndex, state.config.pageSize) }
            val data = result.getOrNull()
            val error = result.exceptionOrNull()?.let(errorUtils::parseThrowable)

            // A 404 counts as the end rather than an error. For example, a 404 on page 3 stores
            // nextPage null and stops appends.
            val endOfPaginationReached =
                data?.items.isNullOrEmpty() || error.isHttpNotFound()

            if (error != null && !error.isHttpNotFound()) {
                // Any page loading error other than "not found" moves the UI to an error state.
                return MediatorResult.Error(error)
            }

            // The transaction keeps the clear, the new key and the saved page together, so a
            // failure rolls all of them back.
            database.withTransaction {
                if (loadType == REFRESH) {
                    repository.clearPagingData(query)
                }
                // For example, a non-empty page 2 stores nextPage 3.
                val nextPage = if (endOfPaginationReached) {
                    null
                } else {
                    pageIndex + 1
                }
                remoteKeysDao.coInsert(
                    PaginationRemoteKeysDb(query = query.id(), nextPage = nextPage)
                )
                // Data is null after a 404, so only the key is written.
                data?.let {
                    repository.savePage(data, query)
                }
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (ex: Throwable) {
            MediatorResult.Error(ex)
        }
    }
}
