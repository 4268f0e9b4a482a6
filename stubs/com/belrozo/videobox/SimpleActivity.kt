// Stand-in for the meeting SDK's single-fragment host activity (served nowhere).
package com.belrozo.videobox

import us.zoom.uicommon.activity.ZMActivity

open class SimpleActivity : ZMActivity()
