// Stand-in for two helpers of the chat view models (declared nowhere): live data of one-time
// events (a plain MutableLiveData) and the scope of a view model (its viewModelScope).
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class EventLiveData<T> : MutableLiveData<T>()

object ViewModelScopes {
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
