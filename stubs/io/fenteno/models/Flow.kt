// Stand-in for the paywall SDK's flow model (the SDK's core is served by no registry): the ids a
// running flow and its steps are keyed by.
package io.fenteno.models

import android.os.Parcel
import android.os.Parcelable

/** A flow of paywall screens: its id, vendor id, version and the current step. */
data class Flow(
    val id: String? = null,
    val vendorId: String? = null,
    val version: String? = null,
    val stepId: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(vendorId)
        dest.writeString(version)
        dest.writeString(stepId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Flow> {
        override fun createFromParcel(parcel: Parcel) =
            Flow(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Flow?> = arrayOfNulls(size)
    }
}
