/*
 * A data-binding dialog fragment that creates a dimmed Dialog in the chosen style and resolves the
 * ViewModel. It inflates layoutResId, binds the ViewModel into the layout's viewModel variable,
 * and forwards navigation commands to the NavController. Everything set up in onCreateView is
 * released in onDestroyView, so viewBinding can only be read between those two calls.
 */
package com.dravivan.android.core.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.BR
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import androidx.appcompat.app.AppCompatDialogFragment as AppDialogFragment

abstract class BaseDialogFragment<VM : BaseViewModel, VDB : ViewDataBinding> : AppDialogFragment() {
    abstract val layoutResId: Int
    abstract val viewModelClass: Class<VM>
    open var viewModelFactory: ViewModelProvider.Factory? = null
    open val styleId: Int = R.style.CustomDialog

    private var _viewBinding: VDB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val viewBinding get() = _viewBinding!!
    lateinit var viewModel: VM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity
        requireActivity()
        val dialog = Dialog(requireContext(), styleId)
        // The window may be null, hence the safe call. 0.7 on the 0-to-1 dim scale darkens most of
        // what lies behind the dialog.
        dialog.window?.setDimAmount(SCRIM_OPACITY)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        onBeforeViewLoad(savedInstanceState)

        // The ViewModel must be resolved before inflation, because the binding below receives it.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory ?: this.defaultViewModelProviderFactory
        ).get(viewModelClass)

        // The fragment attaches the returned view itself, so attachToParent is false.
        _viewBinding = DataBindingUtil.inflate<VDB>(inflater, layoutResId, container, false, null)
            .apply {
                setVariable(BR.viewModel, viewModel)
                // LiveData expressions in the layout follow the view lifecycle and stop updating
                // when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }

        lifecycle.addObserver(viewModel)
        observeNavigation()

        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding?.unbind()
        // Dropping the reference keeps the binding from outliving its views.
        _viewBinding = null
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewLoad(savedInstanceState)
    }
    open fun onBeforeViewLoad(savedInstanceState: Bundle?) {}

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    private fun observeNavigation() {
        viewModel.navigationCommands.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is NavigationCommand.To -> findNavController().navigate(it.directions)
                    is NavigationCommand.Back -> findNavController().navigateUp()
                }
            }
        )
    }

    /**
     * commitAllowingStateLoss lets this run after the host has saved state without throwing. The
     * dialog may then be missing after state is restored.
     */
    fun showWithStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@BaseDialogFragment, tag)
            commitAllowingStateLoss()
        }
    }

    companion object {
        const val SCRIM_OPACITY = 0.7f
        const val DEFAULT_TAG = "simpleDialog"
    }
}
