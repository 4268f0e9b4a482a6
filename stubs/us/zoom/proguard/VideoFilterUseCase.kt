// Stand-in for the meeting SDK's video filter types (us.zoom.proguard, served nowhere): the filter
// items with their download state, and the emitter that tells listeners about them.
package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

data class VideoFilterItem(val type: Int, val index: Int, val downloaded: Boolean = false, val selected: Boolean = false)

interface VideoEffectsListener {
    fun onVideoFilterUpdated(item: VideoFilterItem) {}
    fun onVideoFilterSelected(item: VideoFilterItem) {}
}

class VideoEffectsEmitter {
    private val listeners = CopyOnWriteArrayList<VideoEffectsListener>()
    fun addListener(listener: VideoEffectsListener) { listeners.addIfAbsent(listener) }
    fun removeListener(listener: VideoEffectsListener) { listeners.remove(listener) }
    fun emitFilterUpdated(item: VideoFilterItem) = listeners.forEach { it.onVideoFilterUpdated(item) }
    fun emitFilterSelected(item: VideoFilterItem) = listeners.forEach { it.onVideoFilterSelected(item) }
}

class VideoFilterUseCase(private val emitter: VideoEffectsEmitter) {
    private val items = LinkedHashMap<Pair<Int, Int>, VideoFilterItem>()

    fun getItems(): List<VideoFilterItem> = synchronized(items) { items.values.toList() }

    /** Face makeup data of this type and index has arrived: the item is downloaded. */
    fun updateFaceMakeupData(type: Int, index: Int) {
        val item = synchronized(items) {
            (items[type to index] ?: VideoFilterItem(type, index)).copy(downloaded = true).also { items[type to index] = it }
        }
        emitter.emitFilterUpdated(item)
    }
}
