// Stand-in for the meeting engine's conference instance helper (served nowhere): without a
// meeting, proctoring mode is not started.
package com.belrozo.videobox.confapp.meeting.confhelper

class ZmConfMultiInstHelper private constructor() {
    val isProctoringModeStarted: Boolean = false

    companion object {
        private val instance = ZmConfMultiInstHelper()
        @JvmStatic fun getInstance(): ZmConfMultiInstHelper = instance
    }
}
