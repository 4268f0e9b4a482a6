package com.dravivan.android.notificationinbox

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkUri
import com.dravivan.android.common.deeplinks.DeepLinkManager

/**
 * Reads the app's deep links of inbox messages through the [DeepLinkManager]; a link that is no
 * URI (a message without one has an empty link) matches nothing.
 */
class DeepBranchUtils(private val deepLinkManager: DeepLinkManager) {

    fun deepLinkToEntry(link: String): DeepLinkEntry? =
        if (DeepLinkUri.parse(link) == null) null else deepLinkManager.deepLinkToEntry(link)

    fun deepLinkParameter(link: String, key: String): String? =
        if (DeepLinkUri.parse(link) == null) null else deepLinkManager.deepLinkParameter(link, key)
}
