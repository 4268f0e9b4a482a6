/*
 * Wraps SensitiveContentConsentDao so that saving, deleting and looking up a consent by content id
 * each run on the injected IO dispatcher. It also exposes stringArrayProvider, which
 * SensitiveContentRepository uses to read the list of sensitive content ids.
 */
package com.dravivan.android.gdpr.sensitivecontent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SensitiveContentLocalDataSource(
    private val sensitiveContentDao: SensitiveContentConsentDao,
    val stringArrayProvider: (Int) -> Array<String>,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun saveContentConsent(contentId: String) {
        withContext(ioDispatcher) {
            sensitiveContentDao.insert(SensitiveContentEntity(contentId))
        }
    }

    suspend fun removeContentConsent(contentId: String) {
        withContext(ioDispatcher) {
            sensitiveContentDao.deleteByContentId(contentId)
        }
    }

    suspend fun findConsentByContentId(contentId: String) =
        withContext(ioDispatcher) {
            sensitiveContentDao.findByContentId(contentId)
        }
}
