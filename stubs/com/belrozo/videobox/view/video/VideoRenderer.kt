// Stand-in for the meeting engine's video renderer kinds (served nowhere).
package com.belrozo.videobox.view.video

class VideoRenderer {
    enum class Type { VEPreview }
}
