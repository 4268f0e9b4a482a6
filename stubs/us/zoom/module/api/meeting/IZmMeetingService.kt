// Stand-in for the meeting module's service contract (served nowhere); the meeting module
// registers one with ZmServiceManager while a meeting runs.
package us.zoom.module.api.meeting

import androidx.fragment.app.FragmentManager

interface IZmMeetingService {
    fun getMainConfViewModel(owner: Any?): Any?
    fun isToolbarShowing(mainViewModel: Any?): Boolean
    fun isInEdit(mainViewModel: Any?): Boolean
    fun openOrCloseVideo(open: Boolean) {}
    fun hideThumbnail() {}
    fun showPermissionUnableAccessDialog(fragmentManager: FragmentManager, permission: String) {}
}
