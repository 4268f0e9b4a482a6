// Stand-in for the meeting engine's controller (served nowhere): keeps what the meeting container
// hands it; without the engine it starts no meeting.
package us.zoom.component.businessline.meeting

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.IZmInMeetingService
import us.zoom.proguard.IZmMeetingCtrl
import us.zoom.proguard.IZmSessionInfo

class ZmMeetingCtrl(
    val context: Context,
    val scope: CoroutineScope,
    val meetingService: IZmMeetingService?,
    val inMeetingService: IZmInMeetingService?,
    val sessionInfo: IZmSessionInfo
) : IZmMeetingCtrl
