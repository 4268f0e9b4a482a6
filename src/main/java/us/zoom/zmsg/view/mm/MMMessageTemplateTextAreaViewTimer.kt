package us.zoom.zmsg.view.mm

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.o

import unnamed.hd1
import unnamed.pl7
import unnamed.xt0

class MMMessageTemplateTextAreaViewTimer : pl7() {

    val textChangedSubject = PublishSubject.create<Unit>()

    private var job: o? = null

    fun notifyTextChanged() {
        if (job?.a() == true) return // only allow one active job
        job = kotlinx.coroutines.b.b(xt0.h(this)) {
            // Each launched job waits DEBOUNCE_DELAY_MS (5000 ms) before emitting once.
            hd1.a(DEBOUNCE_DELAY_MS)
            textChangedSubject.onNext(Unit)
        }
    }

    override fun onCleared() {
        job?.c(null)
        job = null
        // Subscribers are completed, and any later onNext on this subject is ignored.
        textChangedSubject.onComplete()
    }

    companion object {
        private const val DEBOUNCE_DELAY_MS = 5000L
    }
}
