package unnamed

import android.annotation.TargetApi
import android.os.Bundle
import com.dravivan.android.core.common.content.ContentSyncState

/**
 * Reads the sync state that PlayerService.notifyContentSyncState puts in its session event, with
 * the typed getParcelable of API 33.
 */
object SyncStateBundleReader {
    @TargetApi(33)
    fun readSyncState(extras: Bundle): ContentSyncState? =
        extras.getParcelable("playerContentEngagementSyncStateKey", ContentSyncState::class.java)
}
