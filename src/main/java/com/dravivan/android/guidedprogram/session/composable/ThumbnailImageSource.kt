package com.dravivan.android.guidedprogram.session.composable

import androidx.annotation.DrawableRes

/** Where a session card's image comes from: a bundled drawable or a media id to load. */
sealed class ThumbnailImageSource {
    data class Resource(@DrawableRes val resource: Int) : ThumbnailImageSource()
    data class Url(val url: String) : ThumbnailImageSource()
}
