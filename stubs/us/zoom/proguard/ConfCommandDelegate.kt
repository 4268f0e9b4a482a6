// Stand-ins for the meeting engine's conf data and command plumbing (us.zoom.proguard, served
// nowhere). AddOrRemoveConfLiveDataImpl keeps the observers that delegates register, per conf data
// type, in the process's one conf live data, and post() hands each value that the meeting posts to
// them; without a meeting nothing is posted.
package us.zoom.proguard

import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType

/** Something that registers observers for conf data and conf UI commands. */
abstract class ConfCommandDelegate

class AddOrRemoveConfLiveDataImpl {

    fun add(registry: Map<ZmConfLiveDataType, Observer<*>>) {
        registry.forEach { (type, observer) -> observers.getOrPut(type) { mutableListOf() }.add(observer) }
    }

    fun remove(registry: Map<ZmConfLiveDataType, Observer<*>>) {
        registry.forEach { (type, observer) -> observers[type]?.remove(observer) }
    }

    companion object {
        private val observers = HashMap<ZmConfLiveDataType, MutableList<Observer<*>>>()

        /** Hands [value] to each observer of [type]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun post(type: ZmConfLiveDataType, value: Any?) {
            observers[type]?.toList()?.forEach { (it as Observer<Any?>).onChanged(value) }
        }
    }
}

interface ToolbarVisibilityListener {
    fun onToolbarVisibilityChanged(visible: Boolean)
}

/** The meeting's share UI events; without a meeting no share content arrives. */
class ShareUIManager private constructor() {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<Any>()

    fun addListener(listener: Any) { listeners.addIfAbsent(listener) }
    fun removeListener(listener: Any) { listeners.remove(listener) }

    companion object {
        private val instance = ShareUIManager()
        @JvmStatic fun getInstance(): ShareUIManager = instance
    }
}
