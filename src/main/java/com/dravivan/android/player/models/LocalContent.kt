/*
 * Describes bundled content that lives in the app's raw resources and is parcelable and playable
 * without any remote id. Its uri points at the raw resource contentResourceId. toMediaSource turns
 * that uri into a progressive source through a data source chain built from the context and user
 * agent. The private helpers nest in one chain: localMediaSource uses localFactory, which uses
 * defaultDataSourceFactory. Parceling writes the name and five ints in a fixed order, and the
 * creator reads them back in that order.
 */
package com.dravivan.android.player.models

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

@Keep
class LocalContent(
    val localContentName: String,
    val contentResourceId: Int,
    val mediaResourceId: Int,
    val subtitle: Int,
    val secondaryColor: Int,
    val tertiaryColor: Int
) : ContentItem() {

    override val uri: Uri get() {
        // Built only from contentResourceId; mediaResourceId plays no part in the uri.
        return RawResourceDataSource.buildRawResourceUri(contentResourceId)
    }

    private fun defaultDataSourceFactory(context: Context, userAgent: String): DefaultDataSource.Factory {
        // DefaultDataSource picks a source by URI scheme, so the raw resource uri is read locally,
        // and the HTTP factory carrying the user agent would only serve network URIs.
        return DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setUserAgent(userAgent))
    }

    private fun localFactory(context: Context, userAgent: String): ProgressiveMediaSource.Factory {
        return ProgressiveMediaSource.Factory(defaultDataSourceFactory(context, userAgent), DefaultExtractorsFactory())
    }

    private fun localMediaSource(context: Context, userAgent: String): ProgressiveMediaSource {
        return localFactory(context, userAgent).createMediaSource(MediaItem.fromUri(uri))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with LocalContentCreator: one string, then contentResourceId,
     * mediaResourceId, subtitle, secondaryColor and tertiaryColor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(localContentName)
        out.writeInt(contentResourceId)
        out.writeInt(mediaResourceId)
        out.writeInt(subtitle)
        out.writeInt(secondaryColor)
        out.writeInt(tertiaryColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalContent> = LocalContentCreator()
    }
    class LocalContentCreator : Parcelable.Creator<LocalContent> {
        override fun createFromParcel(parcel: Parcel): LocalContent {
            // The !! holds because writeToParcel always writes the non-null localContentName
            // first; a parcel with a null string in that slot would throw here.
            return LocalContent(
                parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LocalContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Local content has no id, so this and rootContentId both return an empty string.
     */
    override val contentId: String get() {
        return ""
    }

    override val contentName: String get() {
        return localContentName
    }

    override val realContentType: ContentInfoSkeletonDb.ContentType get() {
        return ContentInfoSkeletonDb.ContentType.ONEOFF
    }

    override val rootContentId: String get() {
        return contentId
    }

    override val mediaId: String get() {
        // Bundled content has no media id, so an empty string is returned, as with contentId.
        return ""
    }

    override val contentType: com.dravivan.android.core.common.tracking.events.contracts.ContentType get() {
        return com.dravivan.android.core.common.tracking.events.contracts.ContentType.WindDown
    }

    override fun toMediaSource(mediaSourceFactory: MediaSource.Factory, context: Context, userAgent: String): MediaSource {
        // The parent's source is built and then dropped, so mediaSourceFactory has no effect on
        // what plays.
        super.toMediaSource(mediaSourceFactory, context, userAgent)
        // The returned source is always the local progressive one, built from uri.
        return localMediaSource(context, userAgent)
    }
}
