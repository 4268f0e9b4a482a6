/*
 * Turns conference callbacks and video-effect listener events into a stream of data-free refresh
 * signals for the video filter screen. On construction it registers itself with both the
 * conference callback and the emitter, and it unregisters from both in onCleared, so those two
 * steps must stay paired. Face makeup downloads in category 1 update the use case on success
 * before signalling, while filter updates and selections signal directly. A nested factory builds
 * the view model from its three dependencies.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.belrozo.videobox.conference.jni.IZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.VideoEffectsEmitter
import us.zoom.proguard.VideoEffectsListener
import us.zoom.proguard.VideoFilterItem
import us.zoom.proguard.VideoFilterUseCase

internal class ZmVideoFilterViewModel(
    val vfUseCase: VideoFilterUseCase,
    val callback: ZmConfCallback,
    val emitter: VideoEffectsEmitter,
) : ViewModel(), IZmConfCallback, VideoEffectsListener {

    /**
     * With no replay or buffer, emit suspends until collectors receive the value, and a signal
     * sent while nothing collects is lost.
     */
    private val _events: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = _events

    init {
        callback.registerOuterListener(this)
        emitter.addListener(this)
    }

    private fun refreshUI() {
        // Launching in viewModelScope cancels pending emissions once the model is cleared, and
        // each signal is a fresh Any that carries no data.
        viewModelScope.launch {
            _events.emit(Any())
        }
    }

    override fun onCleared() {
        // Both listeners are removed so neither source keeps calling into a cleared model.
        callback.unregisterOuterListener(this)
        emitter.removeListener(this)
        super.onCleared()
    }

    override fun onFaceMakeupDataDownloaded(
        result: Boolean,
        type: Int,
        index: Int,
        category: Int,
    ) {
        // Other categories are ignored completely, with no log and no refresh.
        if (category == 1) {
            ZMLog.d(
                TAG,
                "onFaceMakeupDataDownloaded() called with: result = [" +
                        result + "], type = [" + type + "], index = [" + index +
                        "], category = [" + category + "]"
            )
            // A failed download leaves the use case unchanged but still triggers a refresh.
            if (result) {
                vfUseCase.updateFaceMakeupData(type, index)
            }

            refreshUI()
        }
    }

    override fun onVideoFilterUpdated(item: VideoFilterItem) {
        refreshUI()
    }

    override fun onVideoFilterSelected(item: VideoFilterItem) {
        refreshUI()
    }

    internal class ViewModelFactory(
        val vfUseCase: VideoFilterUseCase,
        val callback: ZmConfCallback,
        val emitter: VideoEffectsEmitter,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is not checked, so any type T receives this view model
            // through an unchecked cast.
            return ZmVideoFilterViewModel(vfUseCase, callback, emitter) as T
        }
    }

    companion object {
        private const val TAG = "ZmVideoFilterViewModel"
    }
}
