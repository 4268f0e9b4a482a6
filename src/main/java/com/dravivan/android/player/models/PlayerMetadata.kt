/*
 * Carries the descriptive and tracking details of what the player is showing, and passes them
 * between Android components as a Parcelable. writeToParcel writes the fields in one fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two must always
 * change together. Nullable fields that are not strings are preceded by an int presence marker (0
 * for null, 1 for present). toMediaContentAnalytics turns the same data into an analytics event
 * object.
 */
package com.dravivan.android.player.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics
import java.util.Locale

/**
 * Silences the generic casts in createFromParcel (the Pair and HashMap casts), which cannot be
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
data class PlayerMetadata(
        val modeId: String? = null,
        val modeName: String,
        val modeSlug: String,
        val topicId: String? = null,
        val topicName: String? = null,
        val contentTileTrackingName: String? = null,
        val contentTileContentId: String? = null,
        val collectionId: String? = null,
        val playerOrientation: String? = null,
        val playlistId: String? = null,
        val contentDurationMs: String? = null,
        val mediaName: String? = null,
        val isBlueSky: Boolean = false,
        val isLocalContent: Boolean = false,
        val activityGroup: ContentActivityGroup? = null,
        val contentTags: String? = null,
        val contentSlug: String? = null,
        val isDirectToPlay: Boolean = false,
        val modulePositionAndSize: Pair<String, String>? = null,
        val contentGroupId: String? = null,
        val contentGroupName: String? = null,
        val contentShareId: String? = null,
        val guidedProgramSlug: String? = null,
        val showsPlayedStatus: Boolean? = null,
        val extraPlayerTrackingAttributes : HashMap<String, String>? = null
) : Parcelable {

    /**
     * Only tracking fields are copied; activityGroup, guidedProgramSlug and
     * extraPlayerTrackingAttributes are not passed on. formattedTrackingName is lowercased with
     * Locale.ROOT so the result does not vary with the device locale.
     */
    fun toMediaContentAnalytics(): MediaContentAnalytics {
        return MediaContentAnalytics(
            modeId,
            modeName,
            modeSlug,
            topicId,
            topicName,
            formattedTrackingName = contentTileTrackingName?.lowercase(Locale.ROOT),
            contentTileTrackingName = contentTileTrackingName,
            contentTileContentId = contentTileContentId,
            collectionId = collectionId,
            playerOrientation = playerOrientation,
            playlistId = playlistId,
            contentDurationMs = contentDurationMs,
            mediaName = mediaName,
            isBlueSky = isBlueSky,
            isLocalContent = isLocalContent,
            contentTags = contentTags,
            contentSlug = contentSlug,
            isDirectToPlay = isDirectToPlay,
            modulePositionAndSize = modulePositionAndSize,
            contentGroupId = contentGroupId,
            contentGroupName = contentGroupName,
            contentShareId = contentShareId,
            showsPlayedStatus = showsPlayedStatus
        )
    }

    /**
     * A value of 0 tells the framework that no special objects, such as file descriptors, are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read in createFromParcel consumes the next value in sequence, so adding, removing or
     * reordering a write here shifts every later read unless the same change is made there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(modeId)
            writeString(modeName)
            writeString(modeSlug)
            writeString(topicId)
            writeString(topicName)
            writeString(contentTileTrackingName)
            writeString(contentTileContentId)
            writeString(collectionId)
            writeString(playerOrientation)
            writeString(playlistId)
            writeString(contentDurationMs)
            writeString(mediaName)
            // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isBlueSky) 1 else 0)
            writeInt(if (isLocalContent) 1 else 0)
            // Writes a 0 for null, or a 1 followed by the group's own parcel data, which the
            // reader checks before calling ContentActivityGroup.CREATOR.
            with(activityGroup) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    this.writeToParcel(dest, flags)
                }
            }
            writeString(contentTags)
            writeString(contentSlug)
            writeInt(if (isDirectToPlay) 1 else 0)
            // Kotlin's Pair implements java.io.Serializable, so it is written as one serialized
            // value, and null is also allowed.
            writeSerializable(modulePositionAndSize)
            writeString(contentGroupId)
            writeString(contentGroupName)
            writeString(contentShareId)
            writeString(guidedProgramSlug)
            // A nullable Boolean takes one or two ints: null gives [0], false gives [1, 0] and
            // true gives [1, 1].
            showsPlayedStatus?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeStringMapToParcel(extraPlayerTrackingAttributes)
        }
    }

    /**
     * Layout is a presence marker, the entry count, then alternating key and value strings: for
     * example, {a=x, b=y} becomes 1, 2, a, x, b, y, and null becomes a single 0.
     */
    private fun Parcel.writeStringMapToParcel(info: HashMap<String, String>?) {
        info?.let {
            writeInt(1) //marks as non-null object
            writeInt(it.size)
            info.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        } ?: kotlin.run {
            writeInt(0) //marks as null object
        }
    }

    /**
     * Parcel unmarshalling looks for a static field named CREATOR, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<PlayerMetadata> {
        override fun createFromParcel(parcel: Parcel): PlayerMetadata {
            // Arguments are passed by position in constructor order, and the !! on modeName and
            // modeSlug makes a parcel holding null there throw here.
            return PlayerMetadata(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ContentActivityGroup.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Pair<String, String>?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else hashMapOf<String?, String?>().apply {
                        // Reads the count, then that many key/value pairs; a repeated key keeps
                        // the last value read.
                        repeat(parcel.readInt()) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as HashMap<String, String>
            )
        }

        /**
         * Used by the framework when it reads arrays of this type from a parcel.
         */
        override fun newArray(size: Int): Array<PlayerMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
