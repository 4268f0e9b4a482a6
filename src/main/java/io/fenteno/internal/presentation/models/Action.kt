/*
 * Describes an action that can be decoded from JSON through kotlinx.serialization, with snake_case
 * keys mapped by SerialName, and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. The enum and the nested
 * objects are each preceded by an int flag: 0 for null, 1 for present. Every field has a default,
 * so JSON that lacks keys still decodes.
 */
package io.fenteno.internal.presentation.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.ext.ActionType
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val type: ActionType? = null,
    @SerialName("plan_vendor_id")
    val planVendorId: String? = null,
    @SerialName("promo_offer_vendor_id")
    val offerVendorId: String? = null,
    @SerialName("presentation_vendor_id")
    val presentationVendorId: String? = null,
    @SerialName("placement_vendor_id")
    val placementVendorId: String? = null,
    val title: String? = null,
    val url: String? = null,
    val select: SelectOption? = null,
    @SerialName("action_id")
    val actionId: String? = null,
    val conditional: Boolean = false,
    val transition: PLYTransition? = null,
    @SerialName("provider")
    val webCheckoutProvider: String? = null,
    @SerialName("query_parameter")
    val webCheckoutQueryParameter: String? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            // Reads in the order writeToParcel writes. The type is restored by enum name, so a
            // name that is not in ActionType makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = Action(
                type = if (parcel.readInt() == 0) null else ActionType.valueOf(parcel.readString()!!),
                planVendorId = parcel.readString(),
                offerVendorId = parcel.readString(),
                presentationVendorId = parcel.readString(),
                placementVendorId = parcel.readString(),
                title = parcel.readString(),
                url = parcel.readString(),
                select = if (parcel.readInt() == 0) null else SelectOption.CREATOR.createFromParcel(parcel),
                actionId = parcel.readString(),
                conditional = parcel.readInt() != 0,
                transition = if (parcel.readInt() == 0) null else PLYTransition.CREATOR.createFromParcel(parcel),
                webCheckoutProvider = parcel.readString(),
                webCheckoutQueryParameter = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Action>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only the 0 flag and no name, so the reader must check the flag before
        // reading a string.
        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(planVendorId)
        dest.writeString(offerVendorId)
        dest.writeString(presentationVendorId)
        dest.writeString(placementVendorId)
        dest.writeString(title)
        dest.writeString(url)
        // After the 1 flag, SelectOption writes its own fields, and its CREATOR must consume
        // exactly those.
        if (select == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            select.writeToParcel(dest, flags)
        }
        dest.writeString(actionId)
        // True is written as 1, and the reader treats any nonzero value as true.
        dest.writeInt(if (conditional) 1 else 0)
        if (transition == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            transition.writeToParcel(dest, flags)
        }
        // A new field must be added at the same position in both this method and createFromParcel.
        dest.writeString(webCheckoutProvider)
        dest.writeString(webCheckoutQueryParameter)
    }
}
