// Stand-in for the paywall SDK's plan of a presentation (the SDK's core is served by no
// registry): its vendor id only, as the catalogue is the paywall service's.
package io.fenteno.models

import android.os.Parcel
import android.os.Parcelable

/** A plan a presentation offers. */
data class PLYPresentationPlan(val planVendorId: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(planVendorId)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLYPresentationPlan> {
        override fun createFromParcel(parcel: Parcel) = PLYPresentationPlan(parcel.readString())
        override fun newArray(size: Int): Array<PLYPresentationPlan?> = arrayOfNulls(size)
    }
}
