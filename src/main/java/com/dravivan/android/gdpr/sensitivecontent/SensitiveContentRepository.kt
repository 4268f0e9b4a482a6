/*
 * Decides whether a content item needs a consent prompt, and stores or removes that consent
 * through SensitiveContentLocalDataSource. An item is sensitive only when the GDPR feature is on
 * and its id is in sensitive_content_ids. A prompt is needed only for sensitive items that have no
 * stored consent and are not favorites.
 */
package com.dravivan.android.gdpr.sensitivecontent

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.favorites.data.FavoritesRepository

class SensitiveContentRepository(
    private val sensitiveContentLocalDataSource: SensitiveContentLocalDataSource,
    private val favoritesRepository: FavoritesRepository,
    private val experimenterManager: ExperimenterManager
) {
    suspend fun shouldShowConsent(contentId: String): Boolean {
        val isSensitiveContent = isSensitiveContent(contentId)
        if (!isSensitiveContent) return false
        val exists = checkIfConsentExist(contentId)
        // Example: a sensitive id with no stored consent that is a favorite gives false, so
        // favoriting skips the prompt.
        return !exists && !favoritesRepository.isFavorite(contentId)
    }

    private suspend fun checkIfConsentExist(contentId: String): Boolean {
        return sensitiveContentLocalDataSource.findConsentByContentId(contentId) != null
    }

    suspend fun saveContentConsent(contentId: String) {
        sensitiveContentLocalDataSource.saveContentConsent(contentId)
    }

    suspend fun removeContentConsent(contentId: String) {
        sensitiveContentLocalDataSource.removeContentConsent(contentId)
    }

    fun isSensitiveContent(contentId: String?): Boolean {
        val gdprEnabled = experimenterManager.getFeatureState(Feature.GDPR)
        // A null id or a disabled GDPR feature returns false without reading the array.
        if (gdprEnabled && contentId != null) {
            val sensitiveContentIds =
                sensitiveContentLocalDataSource.stringArrayProvider.invoke(R.array.sensitive_content_ids)
            return sensitiveContentIds.any { it == contentId }
        }
        return false
    }
}
