package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The purchase outcome a Flutter purchase host waits on: each purchase the repository reports
 * becomes a value of state; reset() starts a new state without one when a host closes, so the next
 * host does not act on an earlier purchase.
 */
class PurchaseViewModel(purchaseRepository: PurchaseRepository) {

    var state = MutableLiveData<Unit>()
        private set

    init {
        purchaseRepository.liveData().observeForever { state.value = it }
    }

    fun liveData(): LiveData<Unit> = state

    fun reset() {
        state = MutableLiveData()
    }
}
