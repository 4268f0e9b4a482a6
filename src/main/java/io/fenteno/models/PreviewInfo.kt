/*
 * Holds preview settings read from JSON by kotlinx.serialization and writes them by hand into an
 * Android Parcel. writeToParcel and Creator.createFromParcel must stay in step, handling the intro
 * offer flag, the theme name, an optional conditions map and then the enabled flag in that order.
 * The enabled flag is skipped in JSON but still travels through a Parcel.
 */
package io.fenteno.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.ext.PLYOfferType
import io.fenteno.views.presentation.PLYThemeMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.LinkedHashMap

@Serializable
data class PreviewInfo(
    @SerialName("intro_offer")
    val introOffer: Boolean = false,
    @SerialName("theme_mode")
    val themeMode: PLYThemeMode = PLYThemeMode.SYSTEM,
    @SerialName("visibility_conditions_selected")
    val visibilityConditions: Map<String, List<String>>? = null,
    @Transient
    val enabled: Boolean = false
) : Parcelable {

    @Suppress("unused")
    fun offerType(): PLYOfferType {
        // Maps the flag to an offer type: true gives INTRO_OFFER, false gives NONE.
        return if(introOffer) {
            PLYOfferType.INTRO_OFFER
        } else {
            PLYOfferType.NONE
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (introOffer) 1 else 0)
        dest.writeString(themeMode.name)
        // Copied to a local so the null check smart-casts. A 0 marker means null, and 1 means the
        // size follows, then each key with its list.
        val conditions = visibilityConditions
        if (conditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(conditions.size)
            conditions.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        // Written even though enabled is skipped in JSON, so a parcelled copy keeps its value.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PreviewInfo> {
        override fun createFromParcel(parcel: Parcel): PreviewInfo {
            val introOffer = parcel.readInt() != 0
            // valueOf throws if the written name no longer matches a PLYThemeMode constant.
            val themeMode = PLYThemeMode.valueOf(parcel.readString()!!)
            val visibilityConditions: Map<String, List<String>>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap<String, List<String>>(size).also { map ->
                    repeat(size) {
                        map[parcel.readString()!!] = parcel.createStringArrayList()!!
                    }
                }
            }
            val enabled = parcel.readInt() != 0
            return PreviewInfo(introOffer, themeMode, visibilityConditions, enabled)
        }

        override fun newArray(size: Int): Array<PreviewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
