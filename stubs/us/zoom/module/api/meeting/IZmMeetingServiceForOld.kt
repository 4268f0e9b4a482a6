// Stand-in for the meeting module's service for the older meeting UI (served nowhere); the module
// registers one with ZmServiceManager while a meeting runs.
package us.zoom.module.api.meeting

import android.content.Context

interface IZmMeetingServiceForOld {
    fun checkShareIcon(context: Context)
    fun checkShareIconAndHide(context: Context)
    fun getWebCanvasOuterView(context: Context): Any?
}
