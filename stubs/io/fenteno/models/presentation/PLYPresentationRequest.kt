// Stand-in for the paywall SDK's presentation request (the SDK's core is served by no registry):
// the fields its presentation and flow tier set and read.
package io.fenteno.models.presentation

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.Flow

/** What a presentation is asked for: placement or screen, colours, buttons and the flow step. */
data class PLYPresentationRequest(
    val placementId: String? = null,
    val screenId: String? = null,
    val contentId: String? = null,
    val userBackgroundColor: String? = null,
    val userProgressColor: String? = null,
    val controllerBackgroundColor: String? = null,
    val displayCloseButton: Boolean = true,
    val displayBackButton: Boolean = true,
    val displayMethod: PresentationDisplayMethod? = null,
    val flow: Flow? = null,
    val flowActionId: String? = null,
    val fromFlowStepChange: Boolean = false,
    val preloadedPresentation: PLYPresentationBase.Loaded? = null,
    /** Who shows the presentation; not parceled. */
    val displayHandler: Any? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(placementId, screenId, contentId, userBackgroundColor, userProgressColor, controllerBackgroundColor,
            displayMethod?.name, flowActionId).forEach(dest::writeString)
        dest.writeInt(if (displayCloseButton) 1 else 0)
        dest.writeInt(if (displayBackButton) 1 else 0)
        dest.writeInt(if (fromFlowStepChange) 1 else 0)
        dest.writeParcelable(flow, flags)
        dest.writeParcelable(preloadedPresentation, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLYPresentationRequest> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): PLYPresentationRequest {
            val s = List(8) { parcel.readString() }
            return PLYPresentationRequest(
                placementId = s[0], screenId = s[1], contentId = s[2], userBackgroundColor = s[3],
                userProgressColor = s[4], controllerBackgroundColor = s[5],
                displayMethod = s[6]?.let { PresentationDisplayMethod.valueOf(it) }, flowActionId = s[7],
                displayCloseButton = parcel.readInt() != 0, displayBackButton = parcel.readInt() != 0,
                fromFlowStepChange = parcel.readInt() != 0,
                flow = parcel.readParcelable(Flow::class.java.classLoader),
                preloadedPresentation = parcel.readParcelable(PLYPresentationBase.Loaded::class.java.classLoader),
            )
        }
        override fun newArray(size: Int): Array<PLYPresentationRequest?> = arrayOfNulls(size)
    }
}
