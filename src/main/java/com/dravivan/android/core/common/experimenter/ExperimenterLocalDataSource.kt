/*
 * Stores per-user feature flags through FeatureFlagDao and reads them back as a map from feature
 * key to enabled state. Saving returns a Completable, while reading is a suspend call.
 */
package com.dravivan.android.core.common.experimenter

import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDb
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import java.util.concurrent.Callable

/**
 * Local data source to save and load up feature flags
 *
 */
class ExperimenterLocalDataSource(private val featureFlagDao: FeatureFlagDao) {

    fun saveFeatureFlag(userId: String, featureKey: String, enabled: Boolean): Completable {
        // The DAO insert runs only once the returned Completable is subscribed, not when this
        // method is called.
        return CompletableFromCallable(Callable {
            featureFlagDao.insert(FeatureFlagDb(userId, featureKey, enabled))
        })
    }

    suspend fun coGetAllFeatures(userId: String): Map<String, Boolean>  {
        // With duplicate featureKey rows, associate keeps the last row's value.
        return featureFlagDao.coGetAllFeatureFlags(userId).associate { flag ->
            flag.featureKey to flag.isEnabled
        }
    }
}
