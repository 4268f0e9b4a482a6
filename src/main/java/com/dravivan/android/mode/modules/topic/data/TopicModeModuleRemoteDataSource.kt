/*
 * Fetches a topics module through TopicModeModuleApi, passing the url and the user id through
 * unchanged. Any Throwable is caught, not only Exception.
 */
package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.core.common.error.ErrorManager

class TopicModeModuleRemoteDataSource(
    private val topicModeModuleApi: TopicModeModuleApi,
    private val errorManager: ErrorManager
) {
    suspend fun getTopicModeModule(url: String, userId: String): TopicModeModuleNetwork =
        try {
            topicModeModuleApi.getTopicModeModule(url, userId)
        } catch (throwable: Throwable) {
            // Callers get the failure in the form ErrorManager.parseThrowable gives it.
            throw errorManager.parseThrowable(throwable)
        }
}
