// Stand-in for the meeting SDK's base fragments (served nowhere): a plain androidx Fragment that
// asks for permissions, and one that loads its data once, when first resumed.
package us.zoom.uicommon.fragment

import androidx.fragment.app.Fragment

open class ZMFragment : Fragment() {
    fun zm_requestPermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }
}

abstract class ZMILazyLoadFragment : ZMFragment() {
    private var loaded = false

    /** The id under which results for this fragment are delivered. */
    val fragmentResultTargetId: String get() = javaClass.name + "@" + System.identityHashCode(this)

    abstract fun lazyLoadData()

    open fun onTrimMemory(level: Int) {}

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }
}
