/*
 * Base activity that creates its view model and data binding in onCreate, then wires shared
 * behaviour onto them: navigation commands, error dialogs, auth-refresh dialogs and an offline
 * snackbar driven by network state. Subclasses supply layoutResId and viewModelClass and may set
 * viewModelFactory. onBeforeViewLoad runs before the view model exists, and onViewLoad runs after
 * everything is wired. Dialog results come back through fragment result listeners keyed by the
 * same tags used to show those dialogs, and are forwarded to the view model. Auth listeners
 * registered in onCreate are removed in onDestroy, where the binding is also cleared.
 */
package com.dravivan.android.core.common.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.common.accessibility.ActivityConfigManager
import com.dravivan.android.core.common.BR
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.dravivan.android.core.common.exceptions.HeadspaceException
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.extensions.showErrorSnackBar
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.networking.NetworkConnection
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.interfaces.auth.AuthNavigation
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager
import com.dravivan.android.core.interfaces.main.MainNavigation
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * The suppression covers the cast of the DataBindingUtil result to VDB in onCreate.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, out VDB : ViewDataBinding> : AppCompatActivity(),
    AuthRepository.OnAuthUpdatedListener, AuthRepository.OnAppUpgradeListener {
    @Inject
    internal lateinit var networkConnection: NetworkConnection

    @Inject
    internal lateinit var dynamicFontManager: DynamicFontManager

    @Inject
    internal lateinit var experimenterManager: ExperimenterManager

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Null before onCreate sets it and after onDestroy clears it; the viewBinding getter throws in
     * both windows.
     */
    private var _viewBinding: VDB? = null
    private var activityConfigManager: ActivityConfigManager? = null

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var mainNavigation: MainNavigation

    @Inject
    internal lateinit var debugMenuSensor: DebugMenuManager

    lateinit var viewModel: VM
    /**
     * Read only once in onCreate, so a subclass must set it before calling super.onCreate; if it
     * is null, the activity's default factory is used.
     */
    open var viewModelFactory: ViewModelProvider.Factory? = null
    abstract val viewModelClass: Class<VM>

    var snackbar: HeadspaceSnackbar? = null
    /**
     * When false, going offline still calls onOfflineStateChanged but only dismisses any existing
     * snackbar instead of showing a banner.
     */
    private var errorOfflineBannerSupported = true
    val viewBinding get() = _viewBinding!!

    abstract val layoutResId: Int

    fun setErrorOfflineBannerSupported(errorBannerSupported: Boolean) {
        errorOfflineBannerSupported = errorBannerSupported
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is assigned, so an override that reads viewModel or viewBinding
        // here throws.
        onBeforeViewLoad(savedInstanceState)
        val factory = viewModelFactory ?: defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(viewModelClass)
        // The binding is created after the view model so it can be bound at once; setting
        // lifecycleOwner lets LiveData used in layout expressions update the views.
        _viewBinding = DataBindingUtil.setContentView(this, layoutResId) as VDB
        viewBinding.setVariable(BR.viewModel, viewModel)
        viewBinding.lifecycleOwner = this
        // Each of these observers reads viewModel, so they must run after it is created.
        observeNetworkConnection()
        observeNavigation()
        observeErrorDialog()
        lifecycle.addObserver(viewModel)
        authRepository.registerOnAuthUpdatedListener(this)
        authRepository.registerOnAppUpgradeListener(this)
        // Shown under the refresh-failed tag so that the result listener below receives the button
        // the user pressed.
        viewModel.authRefreshError.observe(this) { exception ->
            showOneButtonDialog(
                title = exception.getTitle(this),
                message = exception.getDetail(this),
                tag = AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG,
            )
        }
        // The dialog reports the pressed button under "dialogAction". Positive counts as a button
        // press and neutral as a dismissal without one. A missing key reads as 0, which matches
        // neither branch and is ignored.
        supportFragmentManager.setFragmentResultListener(
            AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG,
            this
        ) { _, bundle ->
            when (bundle.getInt("dialogAction")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.onAuthUpdatedDialogDismissed(buttonPressed = true)
                }
                DialogInterface.BUTTON_NEUTRAL -> {
                    viewModel.onAuthUpdatedDialogDismissed()
                }
            }
        }
        // Same handling as the refresh-failed listener, but results go to onErrorDialogDismissed.
        supportFragmentManager.setFragmentResultListener(
            AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG,
            this
        ) { _, bundle ->
            when (bundle.getInt("dialogAction")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.onErrorDialogDismissed(buttonPressed = true)
                }
                DialogInterface.BUTTON_NEUTRAL -> {
                    viewModel.onErrorDialogDismissed()
                }
            }
        }
        // Runs last, so subclasses see a bound view model whose observers and listeners are
        // already in place.
        onViewLoad(savedInstanceState)
    }

    open fun onBeforeViewLoad(savedInstanceState: Bundle?) {}

    open fun onViewLoad(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        activityConfigManager?.applyLateConfigChanges(this)
        dynamicFontManager.onResume()
        // Registered here and unregistered in onPause, so the debug sensor is active only between
        // these two callbacks.
        debugMenuSensor.registerSensor(this)
    }

    private fun observeErrorDialog() {
        viewModel.errorDialog.observe(this) { viewEvent ->
            when (val data = viewEvent.error) {
                is HeadspaceException -> {
                    // Only Auth0AccessDeniedException uses a tag that has a result listener in
                    // this class; results from other dialogs, tagged "simpleDialog", are not
                    // handled here.
                    val tag = if (data is Auth0AccessDeniedException) {
                        AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG
                    } else {
                        "simpleDialog"
                    }

                    showOneButtonDialog(
                        title = data.getTitle(this),
                        message = data.getDetail(this),
                        tag = tag
                    )
                }
                else -> {
                    // Any other error, including a null one, falls back to the string resources
                    // carried by the event.
                    showOneButtonDialog(
                        title = getString(viewEvent.fallbackTitleResId),
                        message = getString(viewEvent.fallbackMessageResId)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        debugMenuSensor.unregisterSensor()
    }

    private fun observeNavigation() {
        viewModel.navigationCommands.observe(this) { command ->
            when (command) {
                NavigationCommand.Back -> finish()
                NavigationCommand.ShowAuth -> authNavigation.navigateToAuth(this)
            }
        }
    }

    fun dismissOfflineBanner() {
        snackbar?.dismiss()
    }

    private fun observeNetworkConnection() {
        // Each emission first reports the offline state, then either shows the banner or dismisses
        // the current one. For example, false with banners supported calls
        // onOfflineStateChanged(true) and then showNetworkErrorSnackBar().
        networkConnection.observe(this) { isNetworkAvailable ->
            onOfflineStateChanged(!isNetworkAvailable)
            if (!isNetworkAvailable && errorOfflineBannerSupported) {
                showNetworkErrorSnackBar()
            } else {
                snackbar?.dismiss()
            }
        }
    }

    /**
     * Called when the network becomes available or unavailable. Useful if you have specific UI that needs to
     * be updated/changed/disabled etc when the app goes into offline state.
     */
    open fun onOfflineStateChanged(isOffline: Boolean) {}

    open fun showNetworkErrorSnackBar() {
        // Signed-in users get a banner whose action opens downloads, and others get a plain error
        // snackbar. The result replaces snackbar, so dismissOfflineBanner and showOfflineBanner
        // act on the latest one.
        snackbar = if (authRepository.isUserAuthenticated) {
            viewBinding.root.showErrorSnackBar(
                message = getString(R.string.offline_link_to_downloads),
                resId = R.drawable.ic_caret_right_24dp,
                actionCallback = { mainNavigation.navigateToDownloads(this) }
            )
        } else {
            viewBinding.root.showSnackBar(
                message = getString(R.string.offline_error_message),
                state = HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
            )
        }
    }

    /**
     * Use this function if you're managing the offline logic somewhere else and want
     * to delay showing the offline snackbar.
     */
    fun showOfflineBanner() {
        // Does nothing if no snackbar has been created yet.
        snackbar?.show()
    }

    override fun onRestart() {
        super.onRestart()
        // Removes this activity's earlier observers before re-observing, so the restarted activity
        // keeps one fresh subscription to network state.
        networkConnection.removeObservers(this)
        observeNetworkConnection()
    }

    override fun onDestroy() {
        authRepository.unregisterOnAuthUpdatedListener(this)
        authRepository.unregisterOnAppUpgradeListener(this)
        // Cleared before super.onDestroy, so any later access through viewBinding throws.
        _viewBinding = null
        super.onDestroy()
    }

    override fun onAuthUpdated(code: Int, exception: Throwable?) {
        // Auth changes are handled by the view model, which can then emit authRefreshError or
        // navigation commands observed above.
        viewModel.onAuthUpdated(code, exception)
    }

    override fun onAppNeedsUpgrade() {
        // Sends the user to the auth flow with the forced-upgrade start screen.
        authNavigation.navigateToAuth(this, forceUpgradeStartScreen = true)
    }

    companion object {
        /**
         * These tags link each dialog shown in this class to its fragment result listener, so each
         * pair must stay equal.
         */
        private const val AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG = "auth0AccessDeniedErrorDialog"
        private const val AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG =
            "auth0AccessDeniedRefreshFailedDialog"
    }
}
