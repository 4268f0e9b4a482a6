package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.core.common.base.BaseViewModel

/**
 * The activity-scoped view model of the given type (the one the host activity created).
 */
object ActivityViewModelLookup {
    fun <T : BaseViewModel> get(activity: FragmentActivity, viewModelClass: Class<T>): T =
        ViewModelProvider(activity).get(viewModelClass)
}
