package unnamed

import androidx.fragment.app.Fragment
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.base.BaseViewModel

/**
 * The view model of a parent [BaseFragment], as the type the caller asks for (a player screen's
 * fragments find their PlayerViewModel this way).
 */
object FragmentViewModelLookup {
    fun <T : BaseViewModel> get(fragment: Fragment, viewModelClass: Class<T>): T =
        viewModelClass.cast((fragment as BaseFragment<*, *>).viewModel)!!
}
