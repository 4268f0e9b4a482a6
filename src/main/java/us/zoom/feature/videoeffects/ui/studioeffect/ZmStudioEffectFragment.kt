/*
 * A video-effects fragment that only supplies its name, the TAG constant, to the shared base
 * class.
 */
package us.zoom.feature.videoeffects.ui.studioeffect

import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment

/**
 * Video effect/filter fragment
 */
class ZmStudioEffectFragment : ZmAbsVideoEffectsFragment() {

    override fun getFragmentName() = TAG

    companion object {
        private const val TAG = "ZmVideoFilterFragment"
    }
}
