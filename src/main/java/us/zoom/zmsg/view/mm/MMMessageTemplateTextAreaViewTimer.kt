/*
 * Emits on textChangedSubject once, five seconds after the first notifyTextChanged call. Calls
 * made while that wait is running are dropped rather than restarting it, so a burst of calls
 * yields one event. onCleared cancels any pending wait and completes the subject.
 */
package us.zoom.zmsg.view.mm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MMMessageTemplateTextAreaViewTimer : ViewModel() {

    val textChangedSubject = PublishSubject.create<Unit>()

    private var job: Job? = null

    fun notifyTextChanged() {
        if (job?.isActive == true) return // only allow one active job
        job = viewModelScope.launch {
            delay(DEBOUNCE_DELAY_MS)
            textChangedSubject.onNext(Unit)
        }
    }

    override fun onCleared() {
        job?.cancel(null)
        job = null
        textChangedSubject.onComplete()
    }

    companion object {
        private const val DEBOUNCE_DELAY_MS = 5000L
    }
}
