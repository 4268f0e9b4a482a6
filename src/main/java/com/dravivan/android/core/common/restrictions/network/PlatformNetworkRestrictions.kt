package com.dravivan.android.core.common.restrictions.network

import com.dravivan.android.core.common.utils.RequiredNetwork

/**
 * Interface representing network access.
 */
interface PlatformNetworkRestrictions {
    /**
     * @param downloadSizeInBytes - download size awaits of downloading
     * Returns required network for download file
     */
    fun requiredNetwork(downloadSizeInBytes: Int): RequiredNetwork
}
