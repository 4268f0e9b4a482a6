/*
 * A Parcelable marker with two states telling whether content is synced.
 */
package com.dravivan.android.core.common.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContentSyncState : Parcelable {
    @Parcelize
    object Synced : ContentSyncState()

    @Parcelize
    object NotSynced : ContentSyncState()
}
