// Stand-in for the meeting engine's share instance helper (served nowhere): its default settings
// keep the presenter layout templates that the meeting hands out, per conference instance and
// user, in memory; none without a meeting.
package com.belrozo.videobox.confapp.meeting.share

import us.zoom.proguard.ConfInstUser

class ZmShareMultiInstHelper private constructor() {
    /** A presenter layout template: its version, width/height ratio and item list. */
    class PresenterLayout(val version: Int, val aspectRatio: Float, val itemListList: List<Any>?)

    class DefaultSettings {
        private val layouts = HashMap<ConfInstUser, PresenterLayout>()

        fun getPresenterLayout(user: ConfInstUser): PresenterLayout? = synchronized(layouts) { layouts[user] }
        fun setPresenterLayout(user: ConfInstUser, layout: PresenterLayout?) = synchronized(layouts) {
            if (layout == null) layouts.remove(user) else layouts[user] = layout
        }
    }

    val defaultSettings = DefaultSettings()

    companion object {
        private val instance = ZmShareMultiInstHelper()
        @JvmStatic fun getInstance(): ZmShareMultiInstHelper = instance
    }
}
