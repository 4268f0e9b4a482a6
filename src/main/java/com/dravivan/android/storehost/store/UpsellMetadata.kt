/*
 * Describes the content of an upsell screen and carries it between Android components as a
 * Parcelable. The content is an image, a title, description strings, a screen-view event name and
 * a sleep-mode flag. UpsellMetadataFactory.forTab picks one of five fixed configurations from a
 * tab string. CREATOR rebuilds an instance from a Parcel written by writeToParcel, so the write
 * and read sides must keep the same field order. hashCode follows that order too, while equals
 * comes from the data class and compares all five properties.
 */
package com.dravivan.android.storehost.store

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

data class UpsellMetadata(
    @DrawableRes val imageId: Int,
    val eventName: String,
    @StringRes val descriptions: List<Int>,
    val sleepModeEnabled: Boolean,
    @StringRes val titleId: Int
) : Parcelable {

    /**
     * Writes imageId, titleId, the flag as 1 or 0, the description count followed by each id, then
     * eventName, and createFromParcel reads in exactly this order. Reordering or adding a field
     * here needs the same change there. For example, the sleep tab writes five ints (image, title,
     * 1, a count of 1, one description id) and then its event string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageId)
        out.writeInt(titleId)
        out.writeInt(if (sleepModeEnabled) 1 else 0)
        // The count goes first so the reader knows how many ints belong to the list, and an empty
        // list writes just 0.
        out.writeInt(descriptions.size)
        descriptions.forEach { out.writeInt(it) }
        out.writeString(eventName)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Hashes and prints in the order imageId, titleId, sleepModeEnabled, descriptions, eventName.
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding, so swapping two fields changes the result, and
        // the list hash also depends on element order.
        var result = imageId.hashCode()
        result = 31 * result + titleId.hashCode()
        result = 31 * result + sleepModeEnabled.hashCode()
        result = 31 * result + descriptions.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    override fun toString(): String =
        "UpsellMetadata(imageId=$imageId, titleId=$titleId, sleepModeEnabled=$sleepModeEnabled, " +
            "descriptions=$descriptions, eventName=$eventName)"

    object UpsellMetadataFactory {
        @JvmStatic
        fun forTab(currentTab: String): UpsellMetadata {
            // Matches the whole string exactly and case-sensitively, so any other value, including
            // an empty string, falls through to the generic configuration. Only the sleep tab sets
            // sleepModeEnabled to true. The description counts are three, one, three, three and
            // four in branch order.
            return when (currentTab) {
                "meditate mode tab" -> UpsellMetadata(
                    imageId = R.drawable.meditate_upsell,
                    eventName = "meditate upsell screenview",
                    descriptions = listOf(
                        R.string.relax_your_mind_anytime,
                        R.string.discover_a_new_meditation_everyday,
                        R.string.manage_stress_relationships
                    ),
                    sleepModeEnabled = false,
                    titleId = R.string.meditate_upsell_title
                )
                "sleep mode tab" -> UpsellMetadata(
                    imageId = R.drawable.sleep_upsell,
                    eventName = "sleep upsell screenview",
                    descriptions = listOf(
                        R.string.you_deserve_a_restful_night
                    ),
                    sleepModeEnabled = true,
                    titleId = R.string.sleep_upsell_title
                )
                "move mode tab" -> UpsellMetadata(
                    imageId = R.drawable.move_upsell,
                    eventName = "move upsell screenview",
                    descriptions = listOf(
                        R.string.mindful_cardio_and_fitness,
                        R.string.guided_instruction_from_top_athletes,
                        R.string.designed_for_any_ability_level
                    ),
                    sleepModeEnabled = false,
                    titleId = R.string.move_upsell_title
                )
                "focus mode tab" -> UpsellMetadata(
                    imageId = R.drawable.focus_upsell,
                    eventName = "focus upsell screenview",
                    descriptions = listOf(
                        R.string.meditations_to_boost_concentration,
                        R.string.original_soundscapes,
                        R.string.music_by_john_legend
                    ),
                    sleepModeEnabled = false,
                    titleId = R.string.focus_upsell_title
                )
                else -> UpsellMetadata(
                    imageId = R.drawable.ic_meditation_rainbow,
                    eventName = "generic upsell screenview",
                    descriptions = listOf(
                        R.string.unlock_full_experience,
                        R.string.a_new_meditation_every_day,
                        R.string.sleep_sounds_and_bedtime_exercises,
                        R.string.move_mode_for_mind_and_body_fitness
                    ),
                    sleepModeEnabled = false,
                    titleId = R.string.try_headspace_for_free
                )
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<UpsellMetadata> {

        override fun createFromParcel(parcel: Parcel): UpsellMetadata {
            val imageId = parcel.readInt()
            val titleId = parcel.readInt()
            // Any non-zero int reads as true, which matches the 1 or 0 written.
            val sleepModeEnabled = parcel.readInt() != 0
            val descCount = parcel.readInt()
            // descCount is both the initial capacity and the number of ints read. A zero count
            // yields an empty list and leaves the parcel positioned at eventName.
            val descriptions = ArrayList<Int>(descCount).apply {
                repeat(descCount) { add(parcel.readInt()) }
            }
            // The !! throws if the string read back is null, but writeToParcel writes the non-null
            // eventName, so a parcel it produced yields a value here.
            val eventName = parcel.readString()!!
            return UpsellMetadata(
                imageId = imageId,
                eventName = eventName,
                descriptions = descriptions,
                sleepModeEnabled = sleepModeEnabled,
                titleId = titleId
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<UpsellMetadata?> = arrayOfNulls(size)

    }

}
