/*
 * Implements the network-restriction contract by returning RequiredNetwork.NONE for every
 * download, whatever size is passed in.
 */
package com.dravivan.android.core.common.restrictions.network

import com.dravivan.android.core.common.utils.RequiredNetwork

/**
 * No platform restrictions on network access.
 */
class NoPlatformNetworkRestrictions : PlatformNetworkRestrictions {
    override fun requiredNetwork(downloadSizeInBytes: Int): RequiredNetwork = RequiredNetwork.NONE
}
