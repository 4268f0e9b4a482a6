// Stand-in for the meeting engine's share UI listener base (served nowhere): every event does
// nothing unless a subclass overrides it.
package com.belrozo.videobox.conference.jni.share

open class SimpleZoomShareUIListener {
    open fun OnStartReceivingShareContent(shareType: Int, userId: Long) = Unit
}
