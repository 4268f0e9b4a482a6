// Stand-in for the meeting SDK's lifecycle-bound data source (served nowhere): holds its owner
// until the owner is destroyed.
package us.zoom.uicommon.datasource

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

open class BaseLifecycleDataSource<T : LifecycleOwner>(owner: T?) : DefaultLifecycleObserver {
    private var ownerRef: WeakReference<T>? = null

    init { bind(owner) }

    fun bind(owner: T?) {
        ownerRef?.get()?.lifecycle?.removeObserver(this)
        ownerRef = owner?.let { WeakReference(it) }
        owner?.lifecycle?.addObserver(this)
    }

    fun getLifecycleOwner(): T? = ownerRef?.get()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        ownerRef = null
    }
}
