// Stand-in for the apps host's action sheet (served nowhere): the sheet of app actions (refresh,
// close) that the title bar opens; its picks reach the host through ZappActionSheetViewModel.
package us.zoom.zapp.customview.actionsheet

import androidx.fragment.app.Fragment

class ZappActionSheetComponent(private val fragment: Fragment) {
    var initialized = false
        private set

    fun initialize() { initialized = true }
}
