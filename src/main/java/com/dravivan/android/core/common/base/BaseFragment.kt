/*
 * Provides a base for data-bound fragments that, while creating the view, gets a fragment-scoped
 * view model and inflates the binding. It exposes the view model to the layout as its viewModel
 * variable and observes the view model's navigation commands and error dialogs for as long as the
 * view exists. Subclasses hook in through onBeforeViewLoad, which runs before the view model
 * exists, and onViewLoad, which runs once the view is created. The binding and the lifecycle
 * observer live only between onCreateView and onDestroyView.
 */
package com.dravivan.android.core.common.base

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.exceptions.HeadspaceException
import com.dravivan.android.core.common.extensions.allPermissionsGranted
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.navigation.NavigationCommand
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.navigation.NavDeepLinkRequest

abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding> : Fragment() {
    /**
     * Read once per view creation, in onCreateView; when null the fragment's default factory is
     * used, so a subclass must set it before or within onBeforeViewLoad.
     */
    open var viewModelFactory: ViewModelProvider.Factory? = null
    lateinit var viewModel: VM
    abstract val viewModelClass: Class<VM>
    private var _viewBinding: VDB? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    val viewBinding get() = _viewBinding!!
    abstract val layoutResId: Int

    open fun onBeforeViewLoad(savedInstanceState: Bundle?) {}
    open fun onViewLoad(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewLoad(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs first so that a subclass can prepare state such as viewModelFactory before the view
        // model is requested.
        onBeforeViewLoad(savedInstanceState)
        viewModel =
            ViewModelProvider((this), viewModelFactory ?: defaultViewModelProviderFactory).get(viewModelClass)
        _viewBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        viewBinding.setVariable(com.dravivan.android.core.common.BR.viewModel, viewModel)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment's own lifecycle, not the view's; the removal in
        // onDestroyView keeps a re-created view from registering it twice.
        lifecycle.addObserver(viewModel)
        observeNavigation(viewModel.navigationCommands)

        observeErrorDialog()
        return viewBinding.root
    }

    @CallSuper
    override fun onDestroyView() {
        _viewBinding?.unbind()
        _viewBinding = null
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }

    fun observeNavigation(navigationLiveData: LiveData<NavigationCommand>) {
        navigationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationCommand.To -> {
                    if (it.extras != null) {
                        findNavController().navigate(
                            it.directions.actionId, it.directions.arguments, null, it.extras
                        )
                    } else {
                        findNavController().navigate(
                            it.directions.actionId, it.directions.arguments
                        )
                    }
                }
                is NavigationCommand.Back -> {
                    // popBackStack returns false when there is nothing left to pop, so a Back on
                    // the start destination closes the whole activity.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
                is NavigationCommand.ToId -> {
                    findNavController().navigate(
                        it.id, it.bundle, it.navOptions
                    )
                }
                is NavigationCommand.ToUri -> {
                    // The string becomes a URI-only deep-link request with no action or MIME type,
                    // so the graph must hold a deep link matching that URI.
                    findNavController().navigate(
                        NavDeepLinkRequest(Uri.parse(it.uri), null, null)
                    )
                }
            }
        }
    }

    // Walks up past NavHostFragments to the nearest BaseFragment's view model,
    // falling back to the activity-scoped view model.
    inline fun <reified PVM : BaseViewModel> parentViewModel(): PVM {
        return when {
            this.parentFragment != null -> {
                var fragment = this.parentFragment
                while (fragment != null) {
                    // Navigation hosts are skipped so that the view model comes from the fragment
                    // that contains the host; a host with no parent fragment sits directly in the
                    // activity.
                    if (fragment is NavHostFragment) {
                        if (fragment.parentFragment != null) {
                            fragment = fragment.parentFragment
                        } else {
                            return ViewModelProvider(fragment.requireActivity()).get(
                                PVM::class.java
                            )
                        }
                    } else {
                        // Any ancestor that is not a NavHostFragment is assumed to be a
                        // BaseFragment whose viewModel is a PVM, and the casts throw otherwise.
                        return (fragment as BaseFragment<*, *>).viewModel as PVM
                    }
                }
                throw RuntimeException("Cannot find Parent View Model")
            }
            // Reached only when there is no parent fragment; the view model comes from the
            // activity's store and is shared with every fragment there that asks for PVM.
            activity != null -> {
                val activity = activity ?: throw Exception("Invalid Activity")
                return ViewModelProvider(activity).get(PVM::class.java)
            }
            else -> throw RuntimeException("This fragment does not have any parent!")
        }
    }

    fun setFullScreenMode(isFullScreen: Boolean) {
        activity?.window?.let {
            // With full screen on, content is no longer kept inside the system bars and draws
            // behind them; nothing happens while no activity is attached.
            WindowCompat.setDecorFitsSystemWindows(it, !isFullScreen)
        }
    }

    // region Permissions
    fun allPermissionsGranted(permissions: List<String>): Boolean {
        return(requireContext()).allPermissionsGranted(permissions)
    }
    fun getRuntimePermissions(permissions: List<String>, permissionRequestCode: Int) {
        val allNeededPermissions = arrayListOf<String>()
        // Only permissions that are still denied are collected, so an empty or fully granted list
        // sends no request.
        if (!allPermissionsGranted(permissions)) {
            val permissionsToRequest = permissions.filter {
                ContextColorCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            allNeededPermissions.addAll(permissionsToRequest)
        }

        if (allNeededPermissions.isNotEmpty()) {
            requestPermissions(
                allNeededPermissions.toTypedArray(),
                permissionRequestCode
            )
        }
    }

    fun <T : android.view.View> getViewById(viewId: Int): T {
        return viewBinding.root.findViewById<T>(viewId)
    }

    fun onScrollListener(isShadowVisible: MutableEventLiveData<Boolean>): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, an offset of 0 (at the top) hides the shadow and any positive
                // offset shows it; the value is recomputed on every scroll event.
                isShadowVisible.value = recyclerView.computeVerticalScrollOffset() > 0
            }
        }
    }

    private fun observeErrorDialog() {
        viewModel.errorDialog.observe(viewLifecycleOwner) {
            // A HeadspaceException supplies its own localized title and detail; any other error
            // falls back to the two string resources carried by the event.
            val (title, message) = if (it.error is HeadspaceException) {
                it.error.getTitle(requireContext()) to it.error.getDetail(
                    requireContext()
                )
            } else {
                getString(it.fallbackTitleResId) to getString(it.fallbackMessageResId)
            }
            showOneButtonDialog(
                title = title,
                message = message,
                primaryButtonText = getString(R.string.ok)
            )
        }
    }
}
