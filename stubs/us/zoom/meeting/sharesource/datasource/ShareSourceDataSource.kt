// Stand-in for the share engine's data source of a meeting screen (served nowhere): it reads the
// share sources of the meeting that the screen shows; without a meeting there are none.
package us.zoom.meeting.sharesource.datasource

import androidx.fragment.app.FragmentActivity

class ShareSourceDataSource(val fragmentActivity: FragmentActivity)
