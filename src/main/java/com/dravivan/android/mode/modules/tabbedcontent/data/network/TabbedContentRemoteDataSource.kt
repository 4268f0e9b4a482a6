/*
 * Fetches a tabbed content module through TabbedContentApi and rethrows any Throwable as the
 * result of ErrorManager.parseThrowable, so callers see a single error form.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.network

import com.dravivan.android.core.common.error.ErrorManager

class TabbedContentRemoteDataSource(
    private val tabbedContentApi: TabbedContentApi,
    private val errorManager: ErrorManager
) {
    suspend fun getTabbedContent(url: String, userId: String): TabbedContentNetwork =
        try {
            tabbedContentApi.getTabbedContent(url, userId)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
