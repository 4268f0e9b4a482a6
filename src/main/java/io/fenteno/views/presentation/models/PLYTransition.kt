/*
 * Describes how a presented view appears: its transition type, optional width and height,
 * background colors and whether it can be dismissed. It decodes from serialized data and falls
 * back to a default for any missing field. It also implements Parcelable by hand. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order: type name, width, height,
 * heightPercentage, backgroundColors and dismissible. Each nullable field is preceded by an int
 * flag. Nested dimensions use PLYTransitionDimension's own parcel methods.
 */
package io.fenteno.views.presentation.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.internal.presentation.models.Colors
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PLYTransition(
    val type: PLYTransitionType = PLYTransitionType.FULLSCREEN,
    val width: PLYTransitionDimension? = null,
    val height: PLYTransitionDimension? = null,
    @Deprecated("heightPercentage is deprecated")
    @SerialName("height_percentage") val heightPercentage: Float? = null,
    @SerialName("background_colors") val backgroundColors: Colors? = null,
    val dismissible: Boolean = true,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name so Creator can rebuild it with valueOf; a name valueOf does
        // not know makes reading throw.
        parcel.writeString(type.name)

        // Each nullable field writes 1 followed by its value, or 0 alone, so the reader knows
        // whether value data follows.
        if (width != null) {
            parcel.writeInt(1)
            width.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (height != null) {
            parcel.writeInt(1)
            height.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // The deprecated field still keeps its slot, because dropping it here would shift every
        // later read in createFromParcel.
        if (heightPercentage != null) {
            parcel.writeInt(1)
            parcel.writeFloat(heightPercentage)
        } else {
            parcel.writeInt(0)
        }

        if (backgroundColors != null) {
            parcel.writeInt(1)
            backgroundColors.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (dismissible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLYTransition> = Creator()
    }

    class Creator : Parcelable.Creator<PLYTransition> {
        override fun createFromParcel(parcel: Parcel): PLYTransition {
            // Arguments are read in constructor order, which must match the write order; a
            // mismatch would read flags as data.
            return PLYTransition(
                PLYTransitionType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) {
                    PLYTransitionDimension.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    PLYTransitionDimension.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcelableCreator<Colors>().createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PLYTransition?> {
            return arrayOfNulls(size)
        }
    }

}
