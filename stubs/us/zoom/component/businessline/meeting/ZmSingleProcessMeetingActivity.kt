// Stand-in for the meeting screen of the single-process mode (served nowhere): an empty screen.
package us.zoom.component.businessline.meeting

import us.zoom.uicommon.activity.ZMActivity

class ZmSingleProcessMeetingActivity : ZMActivity()
