// Stand-in for the meeting engine's conference callback hub (native SDK, served nowhere): the
// engine's calls are handed on to every registered outer listener.
package com.belrozo.videobox.conference.jni

import java.util.concurrent.CopyOnWriteArrayList

interface IZmConfCallback {
    fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {}
    fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {}
    fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int) {}
}

class ZmConfCallback private constructor() {
    private val outerListeners = CopyOnWriteArrayList<IZmConfCallback>()

    fun registerOuterListener(listener: IZmConfCallback) { outerListeners.addIfAbsent(listener) }

    fun unregisterOuterListener(listener: IZmConfCallback) { outerListeners.remove(listener) }

    fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) =
        outerListeners.forEach { it.onFaceMakeupDataDownloaded(result, type, index, category) }

    companion object {
        private val instance = ZmConfCallback()
        @JvmStatic fun getInstance() = instance
    }
}
