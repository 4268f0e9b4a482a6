package com.dravivan.android.core.common.utils

import com.google.android.exoplayer2.scheduler.Requirements

import unnamed.DownloadRequirementsDefaults

enum class RequiredNetwork {
    NONE, METERED, NOT_METERED;

    /**
     * METERED accepts any network, while NOT_METERED waits for an unmetered one.
     */
    fun toDownloadRequirement(): Requirements =
        when (this) {
            NONE -> DownloadRequirementsDefaults.DEFAULT_REQUIREMENTS
            METERED -> Requirements(Requirements.NETWORK)
            NOT_METERED -> Requirements(Requirements.NETWORK_UNMETERED)
        }
}
