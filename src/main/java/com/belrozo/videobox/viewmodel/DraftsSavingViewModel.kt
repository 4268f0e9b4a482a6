/*
 * Debounces text edits: each notifyTextChanged cancels the pending job and restarts a 1000 ms
 * timer, so edits at 0, 400 and 900 ms emit once, at 1900 ms. Jobs run in viewModelScope and end
 * when the view model is cleared.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DraftsSavingViewModel : BaseViewModel() {

    companion object {
        private const val DEBOUNCE_DELAY_MS = 1000L
    }

    private val _textChanged = MutableLiveData<Unit>()
    val textChanged: LiveData<Unit> = _textChanged
    private var pendingJob: Job? = null

    fun notifyTextChanged() {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            delay(DEBOUNCE_DELAY_MS)
            _textChanged.postValue(Unit)
        }
    }

    /**
     * Drops any pending emission so no textChanged fires for edits already made.
     */
    fun cancelNotify() {
        pendingJob?.cancel()
        pendingJob = null
    }


}
