// Stand-in for the paywall SDK's step transition animations (the SDK's view core is served by no
// registry): pushes slide in from the right, drawers and modals rise from the bottom (a drawer
// replacing a drawer does not), other steps appear without animation.
package io.fenteno.views

import androidx.fragment.app.FragmentTransaction
import com.dravivan.android.R
import io.fenteno.views.presentation.models.PLYTransitionType

internal fun FragmentTransaction.setTransitionAnimation(type: PLYTransitionType?, isDrawerToDrawer: Boolean = false) {
    when (type) {
        PLYTransitionType.PUSH -> setCustomAnimations(
            R.anim.ply_slide_from_right, R.anim.ply_slide_out_to_left,
            R.anim.ply_slide_from_left, R.anim.ply_slide_out_to_right,
        )
        PLYTransitionType.DRAWER, PLYTransitionType.MODAL -> if (!isDrawerToDrawer) {
            setCustomAnimations(R.anim.ply_slide_from_bottom, 0, 0, R.anim.ply_slide_out_bottom)
        }
        else -> Unit
    }
}
