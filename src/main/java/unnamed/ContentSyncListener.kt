package unnamed

import com.dravivan.android.core.common.content.ContentSyncState

/**
 * Told whether the content engagement the player service posted has been synced.
 */
interface ContentSyncListener {
    fun onContentSyncStateChanged(state: ContentSyncState)
}
