/*
 * Carries an optional program slug and screen from a deep link across Parcel boundaries.
 * writeToParcel emits the slug, then a presence flag, then the screen's enum name, and the creator
 * reads them back in that same order, so both sides must change together.
 */
package com.dravivan.android.guidedprogram.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GuidedProgramDeeplinkData(
    val programSlug: String? = null,
    val programScreen: GuidedProgramScreen? = null
) : Parcelable {
    @Suppress("unused")
    class GuidedProgramDeeplinkDataCreator : Parcelable.Creator<GuidedProgramDeeplinkData> {
        override fun newArray(size: Int): Array<GuidedProgramDeeplinkData?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): GuidedProgramDeeplinkData =
            GuidedProgramDeeplinkData(
                programSlug = parcel.readString(),
                programScreen = parcel.readInt().takeIf { it != 0 }?.let {
                    // valueOf throws IllegalArgumentException when the name matches no
                    // GuidedProgramScreen constant, so renaming a constant breaks reading a parcel
                    // that holds the old name.
                    GuidedProgramScreen.valueOf(parcel.readString()!!)
                }
            )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(programSlug)
        // A 0 flag alone marks a missing screen, otherwise 1 is followed by its name
        if (programScreen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The name is stored rather than the ordinal, so reordering the enum's constants does
            // not change what is read back.
            out.writeString(programScreen.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GuidedProgramDeeplinkData> =
            GuidedProgramDeeplinkDataCreator()
    }
}
