/*
 * Shows a Compose screen inside a Material bottom sheet, backed by a ViewModel of the subclass's
 * chosen type, and sends that ViewModel's navigation commands to the NavController. onCreateDialog
 * supplies a sheet whose peek height is capped when it is shown. onCreateView runs the pre-load
 * hook, builds the ViewModel with the custom or default factory, registers it on the fragment
 * lifecycle, and returns a ComposeView that renders Content. onDestroyView removes that observer.
 */
package com.dravivan.android.core.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.ui.DisplayHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.min

abstract class BaseComposeSheetDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {
    abstract val viewModelClass: Class<VM>
    /**
     * When left null, the fragment's default factory is used, both here and in
     * composeViewModelsArgs.
     */
    open var viewModelFactory: ViewModelProvider.Factory? = null
    open val styleId: Int = R.style.CustomBottomSheetDialog
    lateinit var viewModel: VM

    inner class BaseBottomSheetDialog :
        BottomSheetDialog(requireContext(), styleId) {
        init {
            setOnShowListener {
                // The peek height is the smaller of 85% of the screen and the sheet's view height.
                // For example, on a 2000 px screen with a 1200 px view: min(1700, 1200) = 1200, so
                // the sheet opens fully. Taller content stops at 1700.
                behavior.peekHeight =
                    min((DisplayHelper.screenHeight * 0.85).toInt(), requireView().height)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onBeforeViewLoad(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory ?: defaultViewModelProviderFactory
        ).get(viewModelClass)
        lifecycle.addObserver(viewModel)
        observeNavigation(viewModel.navigationCommands)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Child composables get the same factory fallback, plus a callback into
                // observeNavigation for their own command streams.
                Content(composeViewModelsArgs = composeViewModelsArgs())
            }
        }
    }

    override fun onDestroyView() {
        // This undoes the addObserver in onCreateView. It relies on viewModel having been set
        // there.
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewLoad(savedInstanceState)
    }

    @Composable
    abstract fun Content(composeViewModelsArgs: ComposeScreenViewModelArgs)

    open fun onBeforeViewLoad(savedInstanceState: Bundle?) {}

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    /**
     * Observes with viewLifecycleOwner, so it must be called once the view lifecycle exists.
     * Commands stop arriving when the view is destroyed.
     */
    fun observeNavigation(navigationLiveData: LiveData<NavigationCommand>) {
        navigationLiveData.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is NavigationCommand.To -> findNavController().navigate(it.directions)
                    is NavigationCommand.Back -> findNavController().navigateUp()
                }
            }
        )
    }
}
