/*
 * Picks the mParticle timeout from an experiment flag: DAY when the MParticleTimeout feature is
 * enabled, otherwise the fixed value 122.
 */
package com.dravivan.android.common.di

import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature

class MParticleTimeoutModule {

    fun provideMParticleTimeout(experimenterManager: ExperimenterManager): Int =
        when {
            experimenterManager.getFeatureState(Feature.MParticleTimeout) -> DAY
            else -> 122
        }

    companion object {
        /**
         * 60 * 60 * 24 = 86400, the number of seconds in one day.
         */
        private const val DAY = 60 * 60 * 24
    }
}
