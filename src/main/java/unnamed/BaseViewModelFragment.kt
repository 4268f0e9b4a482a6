package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand

/**
 * Fragment base with a view model and no layout of its own (the Flutter main tab's pages): it creates
 * the view model with the fragment and ties it to the fragment's lifecycle, gives an empty view, and
 * once that view exists carries out the view model's navigation commands (as core's BaseFragment
 * does) and calls [onViewLoad].
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {
    abstract val viewModelClass: Class<VM>
    open var viewModelFactory: ViewModelProvider.Factory? = null
    lateinit var viewModel: VM

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory ?: defaultViewModelProviderFactory).get(viewModelClass)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationCommands.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationCommand.To -> findNavController().navigate(it.directions.actionId, it.directions.arguments)
                is NavigationCommand.ToId -> findNavController().navigate(it.id, it.bundle, it.navOptions)
                is NavigationCommand.ToUri -> findNavController().navigate(NavDeepLinkRequest(Uri.parse(it.uri), null, null))
                // With nothing left to pop, the page's activity closes.
                is NavigationCommand.Back -> if (!findNavController().popBackStack()) requireActivity().finish()
            }
        }
        onViewLoad(savedInstanceState)
    }
}
