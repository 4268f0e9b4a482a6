/*
 * Parcelable redirect targets, passed in the "redirectTo" extra. Only ContentInfo carries data.
 */
package com.dravivan.android.storehost.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RedirectTo: Parcelable {
    @Parcelize
    object Default: RedirectTo()

    @Parcelize
    class ContentInfo(
        val contentInfoId: String,
        val darkModeEnabled: Boolean,
    ): RedirectTo()

    @Parcelize
    object CareOnboarding: RedirectTo()
}
