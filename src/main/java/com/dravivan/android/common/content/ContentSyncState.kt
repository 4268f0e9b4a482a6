/*
 * Holds one of two sync states, and can be passed through Bundles because it is Parcelable.
 */
package com.dravivan.android.common.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContentSyncState : Parcelable {
    @Parcelize object NotSynced : ContentSyncState()
    @Parcelize object Synced : ContentSyncState()
}
