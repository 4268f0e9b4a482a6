package com.dravivan.android.common.deeplinks

import com.dravivan.android.core.interfaces.Logger
import com.mparticle.AttributionError
import com.mparticle.AttributionListener
import com.mparticle.AttributionResult
import javax.inject.Inject

/**
 * Receives mParticle's attribution results (TrackingModule hands it to mParticle); each link and
 * each failure goes to the log.
 */
class MParticleAttributionListener @Inject constructor(
    private val logger: Logger,
) : AttributionListener {

    override fun onResult(result: AttributionResult) {
        logger.info("mParticle attribution link: ${result.link}")
    }

    override fun onError(error: AttributionError) {
        logger.error("mParticle attribution failed: ${error.message}")
    }
}
