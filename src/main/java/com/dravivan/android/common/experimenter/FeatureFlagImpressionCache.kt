package com.dravivan.android.common.experimenter

import com.dravivan.android.core.common.user.UserLocalRepository
import com.calretix.android.logger.Logger

// this class is used to keep track of Feature Flag impressions, which are also added to the Logger extras.
// The cache is cleared if the user's login status or subscription status changes.
// Note that the cache is kept in memory and would not persist application restart.

class FeatureFlagImpressionCache(
    userLocalRepository: UserLocalRepository
) {
    private val featureFlags = HashMap<Feature, Boolean>()

    init {
        // register for cache clearing triggered by user logins and subscription change
        userLocalRepository.loginStatusChangedBroadcaster.register(::clearCache)
        // Either change clears every stored impression, since both broadcasters call the same
        // handler.
        userLocalRepository.subscriptionStatusChangedBroadcaster.register(::clearCache)
    }

    fun clearCache() {
        featureFlags.clear()
        Logger.clearExtra()
    }

    fun saveImpression(feature: Feature, enabled: Boolean) {
        // A repeated feature overwrites its earlier value, so only the latest impression is kept.
        featureFlags[feature] = enabled
        Logger.addExtra(feature.featureKey, enabled.toString())
    }
}
