package com.dravivan.android.core.common.compose

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.navigation.NavigationCommand

/**
 * Fragment base for a Compose screen, written from its callers: it creates the view model as
 * BaseFragment does, shows [Content] and relays the view model's navigation commands.
 */
abstract class ComposeFragment<VM : BaseViewModel> : Fragment() {
    open var viewModelFactory: ViewModelProvider.Factory? = null
    lateinit var viewModel: VM
    abstract val viewModelClass: Class<VM>

    @Composable
    abstract fun Content(args: ComposeScreenViewModelArgs)

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = viewModelFactory ?: defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(viewModelClass)
        lifecycle.addObserver(viewModel)
        observeNavigation(viewModel.navigationCommands)
        val args = ComposeScreenViewModelArgs(factory) { observeNavigation(it) }
        return ComposeView(requireContext()).apply { setContent { Content(args) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewLoad(savedInstanceState)
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }

    private fun observeNavigation(navigationLiveData: LiveData<NavigationCommand>) {
        navigationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationCommand.To -> findNavController().navigate(
                    it.directions.actionId, it.directions.arguments, null, it.extras
                )
                is NavigationCommand.Back -> if (!findNavController().popBackStack()) requireActivity().finish()
                is NavigationCommand.ToId -> findNavController().navigate(it.id, it.bundle, it.navOptions)
                is NavigationCommand.ToUri -> findNavController().navigate(NavDeepLinkRequest(Uri.parse(it.uri), null, null))
            }
        }
    }
}
