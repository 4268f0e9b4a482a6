/*
 * Models a group meditation session as a parcelable content item built on a LiveEvent. Its
 * playback wraps the event's stream between two plays of a bundled ambient sound. Id, name and
 * media id come from the LiveEvent, while the playable address comes from the mutable
 * mediaItemUrl. When a player asks for a source, toMediaSource takes the base source from the
 * parent class and puts an ambient raw-resource source before and after it. Parceling writes the
 * LiveEvent first and the URL second, and the creator reads them back in that same order.
 */
package com.dravivan.android.player.models

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

@Keep
class GroupMeditation(
    val liveEvent: LiveEvent,
    var mediaItemUrl: String? = null
) : ContentItem() {

    /**
     * Null until mediaItemUrl is set; Uri.parse does not validate, so a malformed string still
     * yields a Uri.
     */
    override val uri: Uri? get() {
        return mediaItemUrl?.let { Uri.parse(it) }
    }

    fun getAmbientSoundMediaSource(context: Context): MediaSource {
        val rawResourceDataSource = RawResourceDataSource(context)
        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.group_meditation_ambient_sound)
        try {
            // Opens and closes the raw resource once before building the source; if that fails,
            // the exception is only printed and the source is still built from the same uri.
            rawResourceDataSource.open(DataSpec(uri))
            rawResourceDataSource.close()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        // Every request is served by its own raw resource source.
        val factory = DataSource.Factory { RawResourceDataSource(context) }

        val extractorsFactory = DefaultExtractorsFactory()
        // Progressive loading suits a single bundled audio file, and the default extractors detect
        // the container format from the data itself.
        return ProgressiveMediaSource.Factory(factory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMeditation> = GroupMeditationCreator()

        @JvmField
        val SUPPORTED_ACTIVITY_STATUS: List<ActivityStatus> = listOf(
            ActivityStatus.Complete,
            ActivityStatus.Exit,
            ActivityStatus.Start
        )
    }

    class GroupMeditationCreator : Parcelable.Creator<GroupMeditation> {
        override fun createFromParcel(parcel: Parcel): GroupMeditation {
            // Reads must follow the order of writeToParcel: the LiveEvent's fields first, then the
            // nullable URL string.
            val liveEvent = LiveEvent.CREATOR.createFromParcel(parcel)
            return GroupMeditation(liveEvent, parcel.readString())
        }

        override fun newArray(size: Int): Array<GroupMeditation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        liveEvent.writeToParcel(out, flags)
        out.writeString(this.mediaItemUrl)
    }

    override val contentId: String get() {
        return liveEvent.id
    }

    override val contentName: String get() {
        return liveEvent.contentName
    }

    override val realContentType: ContentInfoSkeletonDb.ContentType get() {
        return ContentInfoSkeletonDb.ContentType.GROUP_MEDITATION
    }

    override val rootContentId: String get() {
        // The root id is the LiveEvent id itself, the same value contentId returns.
        return contentId
    }

    override val mediaId: String get() {
        return liveEvent.mediaItemId
    }

    override val contentType: com.dravivan.android.core.common.tracking.events.contracts.ContentType get() {
        return com.dravivan.android.core.common.tracking.events.contracts.ContentType.GroupMeditation
    }

    override fun toMediaSource(mediaSourceFactory: MediaSource.Factory, context: Context, userAgent: String): MediaSource {
        // The base source plays the URL stream, and the result plays ambient sound, then that
        // stream, then ambient sound again; with ambient A and main M, the order is A, M, A.
        val mediaSource = super.toMediaSource(mediaSourceFactory, context, userAgent)
        val ambientSoundMediaSource = getAmbientSoundMediaSource(context)
        return ConcatenatingMediaSource(ambientSoundMediaSource, mediaSource, ambientSoundMediaSource)
    }
}
