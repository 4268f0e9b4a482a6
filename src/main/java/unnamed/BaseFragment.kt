package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.core.common.base.BaseViewModel

/**
 * Fragment base with a view model and no layout of its own (the care tab's host): it creates the
 * view model, ties it to the fragment's lifecycle and then calls [onViewLoad].
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    abstract val viewModelClass: Class<VM>
    open var viewModelFactory: ViewModelProvider.Factory? = null
    lateinit var viewModel: VM

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory ?: defaultViewModelProviderFactory).get(viewModelClass)
        lifecycle.addObserver(viewModel)
        onViewLoad(savedInstanceState)
    }
}
