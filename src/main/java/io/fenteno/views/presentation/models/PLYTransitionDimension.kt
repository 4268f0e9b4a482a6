/*
 * Holds one width or height setting, either a PIXEL amount or a PERCENTAGE fraction, and turns it
 * into a pixel size with toPixels. It deserializes with defaults of PERCENTAGE and 0, and it
 * parcels as the type name followed by the float value.
 */
package io.fenteno.views.presentation.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.views.px
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Serializable
data class PLYTransitionDimension(
    val type: PLYDimensionType = PLYDimensionType.PERCENTAGE,
    val value: Float = 0f,
) : Parcelable {

    // Result is capped at maxPx and never negative
    internal fun toPixels(availablePx: Int, maxPx: Int): Int {
        val px = when (type) {
            PLYDimensionType.PIXEL -> px(value).roundToInt()
            // The value is a fraction of availablePx. For example, 0.5 of 1000 gives 500, while
            // 1.2 gives 1200, which is then cut to maxPx, such as 800.
            PLYDimensionType.PERCENTAGE -> (value * availablePx).roundToInt()
        }
        return (if (px > maxPx) maxPx else px).coerceAtLeast(0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeFloat(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLYTransitionDimension> = Creator()
    }

    class Creator : Parcelable.Creator<PLYTransitionDimension> {
        override fun createFromParcel(parcel: Parcel): PLYTransitionDimension {
            return PLYTransitionDimension(
                PLYDimensionType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<PLYTransitionDimension?> {
            return arrayOfNulls(size)
        }
    }
}
