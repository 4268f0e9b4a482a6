/*
 * Feeds Paging with history pages from the repository, one request per load, keyed by page number.
 */
package com.dravivan.android.profilehost.journeydetail.data.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry

/**
 * Pages of the activity history, numbered from 1; an empty page ends the list.
 */
class JourneyDetailPaginationSource(
    private val repository: JourneyDetailRepository
) : PagingSource<Int, JourneyDetailEntry>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JourneyDetailEntry> {
        // A null key on the first load or a refresh starts at page 1.
        val page = params.key ?: 1
        return try {
            val entries = repository.getFullActivityHistory(params.loadSize, page)
            // For example, page 3 gives prevKey 2 and nextKey 4. Page 1 has no previous key, and
            // an empty result stops appending.
            LoadResult.Page(entries, if (page == 1) null else page - 1, if (entries.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // A failure becomes LoadResult.Error, so Paging shows an error state and the load can
            // be retried.
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor page's prevKey plus one is that page's own number. For page 1, prevKey is null,
     * so the refresh starts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, JourneyDetailEntry>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
