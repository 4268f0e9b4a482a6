// Stand-in for the video effects engine's feature list (served nowhere): the four effect pages,
// each with its tab title.
package us.zoom.feature.videoeffects.ui

import us.zoom.videomeetings.R

enum class ZmVideoEffectsFeature(val resId: Int) {
    VIRTUAL_BACKGROUNDS(R.string.zm_video_effects_virtual_backgrounds),
    VIDEO_FILTERS(R.string.zm_video_effects_video_filters),
    STUDIO_EFFECTS(R.string.zm_video_effects_studio_effects),
    AVATARS(R.string.zm_video_effects_avatars),
}
