/*
 * A generic base activity that, in onCreate, creates the subclass's view model, inflates and
 * data-binds the subclass's layout, and wires shared observers. Connectivity changes show or
 * dismiss an offline snackbar, navigation commands finish the activity or restart into the auth
 * screen, and posted errors open one-button dialogs whose button results return through fragment
 * result listeners keyed by dialog tag. The activity registers with the auth repository for auth
 * updates and upgrade notices and unregisters in onDestroy. Subclasses supply the layout and view
 * model class and hook in through onBeforeViewLoad, onViewLoad and onOfflineStateChanged.
 */
package com.dravivan.android.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.auth.data.AuthRepository
import com.dravivan.android.common.accessibility.ActivityConfigManager
import com.dravivan.android.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.dravivan.android.core.common.exceptions.HeadspaceException
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.showErrorSnackBar
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.networking.NetworkConnection
import com.dravivan.android.core.common.usersurvey.lorrovia.LorroviaFeedbackManager
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.databinding.HsActivityMainBinding
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import javax.inject.Inject
import unnamed.lj0

/**
 * This base class exists to manage some common actions/observation to reduce boilerplate in each Activity that we have
 */
@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel, VDB : ViewDataBinding> : AppCompatActivity(),
    AuthRepository.OnAuthUpdatedListener,
    AuthRepository.OnAppUpgradeListener {

    @Inject
    lateinit var networkConnection: NetworkConnection

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Used to create viewModel; when null, the activity's default factory is used instead. It must
     * be set before onCreate reaches the ViewModelProvider call, for example in onBeforeViewLoad.
     */
    open var viewModelFactory: ViewModelProvider.Factory? = null

    @Inject
    lateinit var dynamicFontManager: DynamicFontManager

    @Inject
    lateinit var experimenterManager: ExperimenterManager

    @Inject
    lateinit var lorroviaFeedbackManager: LorroviaFeedbackManager

    @Inject
    lateinit var debugMenuSensor: lj0

    private var activityConfigManager: ActivityConfigManager? = null

    /**
     * When false, going offline still calls onOfflineStateChanged but shows no snackbar; coming
     * back online still dismisses any existing one.
     */
    var errorOfflineBannerSupported = true

    /**
     * Assigned in onCreate, so any access before that throws.
     */
    lateinit var viewModel: VM

    private var _viewBinding: VDB? = null
    /**
     * Valid only between setupViewBindings in onCreate and onDestroy, which clears the backing
     * field; access outside that window throws a NullPointerException.
     */
    val viewBinding: VDB
        get() = _viewBinding!!

    /**
     * Must be a data-binding layout, because setupViewBindings asserts that the bind result is
     * non-null.
     */
    abstract fun getLayoutResId(): Int
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Runs last in onCreate, once viewModel, viewBinding and all observers are ready.
     */
    open fun onViewLoad(savedInstanceState: Bundle?) {}
    /**
     * Runs right after super.onCreate, before viewModel or viewBinding exist, so it must not touch
     * either.
     */
    open fun onBeforeViewLoad(savedInstanceState: Bundle?) {}

    /**
     * The most recent offline banner; each call to showErrorSnackBar replaces it.
     */
    private var snackbar: HeadspaceSnackbar? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeViewLoad(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory ?: defaultViewModelProviderFactory
        )[getViewModelClass()]
        _viewBinding = setupViewBindings(getLayoutResId())
        // data binding variable id of the view model
        viewBinding.setVariable(46, viewModel)
        // Lets LiveData used in layout expressions update with this activity's lifecycle.
        viewBinding.lifecycleOwner = this
        observeNetworkConnection()
        observeNavigation()
        observeErrorDialog()
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        authRepository.registerOnAuthUpdatedListener(this)
        authRepository.registerOnAppUpgradeListener(this)
        // The cast assumes every value posted here is an Auth0AccessDeniedException; any other
        // type throws ClassCastException. The dialog's tag is the request key of the listener
        // registered below.
        viewModel.authRefreshError.observe(this) {
            val dialogTitle = (it as Auth0AccessDeniedException).getTitle(this)
            val dialogMessage = it.getDetail(this)
            showOneButtonDialog(
                dialogTitle,
                dialogMessage,
                tag = AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG,
            )
        }
        // Reads the "dialogAction" int from the result: neutral calls the dismiss handler with its
        // default argument, positive passes true, and any other value is ignored.
        val authDialogFragmentListener =
            FragmentResultListener { _, result ->
                when (result.getInt("dialogAction")) {
                    DialogInterface.BUTTON_NEUTRAL -> viewModel.onAuthUpdatedDialogDismissed()
                    DialogInterface.BUTTON_POSITIVE -> viewModel.onAuthUpdatedDialogDismissed(true)
                    else -> {
                        // No operation
                    }
                }
            }
        // Tied to this activity's lifecycle, so results are delivered only while it is started and
        // the listener is removed on destroy.
        supportFragmentManager.setFragmentResultListener(
            AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG,
            this,
            authDialogFragmentListener,
        )
        // Same mapping as the auth listener, routed to onErrorDialogDismissed.
        val errorDialogFragmentListener =
            FragmentResultListener { _, result ->
                when (result.getInt("dialogAction")) {
                    DialogInterface.BUTTON_NEUTRAL -> viewModel.onErrorDialogDismissed()
                    DialogInterface.BUTTON_POSITIVE -> viewModel.onErrorDialogDismissed(true)
                    else -> {
                        // No operation
                    }
                }
            }
        supportFragmentManager.setFragmentResultListener(
            AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG,
            this,
            errorDialogFragmentListener,
        )
        onViewLoad(savedInstanceState)
    }

    override fun onAuthUpdated(code: Int, e: Throwable) {
        viewModel.onAuthUpdated(code, e)
    }

    /**
     * Clearing the task replaces the whole back stack, so the user cannot navigate back into the
     * outdated app.
     */
    override fun onAppNeedsUpgrade() {
        val intent = AuthActivity.intent(
            this,
            appOutdated = true,
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onRestart() {
        super.onRestart()
        // Removes every observer this activity holds on the connection before adding one again, so
        // repeated restarts never stack duplicate observers.
        networkConnection.removeObservers(this)
        observeNetworkConnection()
    }

    override fun onResume() {
        super.onResume()
        activityConfigManager?.applyLateConfigChanges(this)
        dynamicFontManager.onResume()
        // Keeps the feedback manager pointed at the fragment manager of whichever activity is
        // currently resumed.
        lorroviaFeedbackManager.updateFragmentManager(this.supportFragmentManager)
        // Paired with the pause call below, so the sensor is active only while this activity is in
        // the foreground.
        debugMenuSensor.onResume()
    }

    override fun onPause() {
        super.onPause()
        debugMenuSensor.onPause()
    }

    override fun onDestroy() {
        authRepository.unregisterOnAuthUpdatedListener(this)
        authRepository.unregisterOnAppUpgradeListener(this)
        // After this line, reading viewBinding throws.
        _viewBinding = null // TODO: We should make sure we can safely use a lateinit variable here
        super.onDestroy()
    }

    /**
     * Called with true when the connection drops and false when it returns, before the banner is
     * shown or dismissed.
     */
    open fun onOfflineStateChanged(isOffline: Boolean) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VDB : ViewDataBinding> setupViewBindings(@LayoutRes layoutResId: Int): VDB {
        // setContentView places the layout under the content container, and bind uses that
        // container's first child, so the layout root must be child 0.
        setContentView(layoutResId)

        val container: ViewGroup = window.decorView.findViewById(android.R.id.content)
        val bindings = DataBindingUtil.bind<VDB>(container.getChildAt(0), layoutResId)
        return bindings!!
    }

    private fun observeNetworkConnection() {
        networkConnection.observe(
            this,
            {
                onOfflineStateChanged(!it)
                // Example: a false value with the flag set builds and shows a new snackbar; a true
                // value dismisses the current one, if any.
                if (!it && errorOfflineBannerSupported) showErrorSnackBar() else snackbar?.dismiss()
            }
        )
    }

    /**
     * HeadspaceException errors supply their own title and detail; any other error falls back to
     * the two string resources. Only the Auth0AccessDeniedException tag has a result listener, so
     * button results from "simpleDialog" and from untagged dialogs are not routed to the view
     * model.
     */
    private fun observeErrorDialog() {
        viewModel.errorDialog.observe(
            this,
            { error ->
                if (error.error is HeadspaceException) {
                    val tag = if (error.error is Auth0AccessDeniedException) {
                        AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG
                    } else {
                        "simpleDialog"
                    }
                    showOneButtonDialog(
                        (error.error as HeadspaceException).getTitle(this),
                        (error.error as HeadspaceException).getDetail(this),
                        tag = tag
                    )
                } else {
                    showOneButtonDialog(
                        getString(error.fallbackTitleResId),
                        getString(error.fallbackMessageResId)
                    )
                }
            }
        )
    }

    private fun observeNavigation() {
        viewModel.navigationCommands.observe(
            this,
            {
                // Navigation commands other than these two are ignored here.
                if (it is NavigationCommand.Back) {
                    finish()
                } else if (it is NavigationCommand.ShowAuth) {
                    val intent =
                        AuthActivity.intent(
                            this,
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        )
    }

    private fun onDownloadsClick() {
        startActivity(MainActivity.intent(this, "/profile/downloads", bottomTabPage = BottomTabPage.Profile))
        // Passing 0 and 0 suppresses the transition animation.
        this.overridePendingTransition(0, 0)
    }

    /**
     * Signed-in users get a banner with a caret action that opens downloads; other users get a
     * plain offline message.
     */
    private fun showErrorSnackBar() {
        snackbar = if (authRepository.isUserAuthenticated()) {
            viewBinding.root.showErrorSnackBar(
                getString(R.string.offline_link_to_downloads),
                R.drawable.ic_caret_right_24dp,
                { onDownloadsClick() }
            )
        } else {
            viewBinding.root.showSnackBar(
                getString(R.string.offline_error_message),
                HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
            )
        }
        snackbar?.apply {
            // On the main layout, anchoring keeps the snackbar above the bottom navigation instead
            // of covering it.
            if (viewBinding is HsActivityMainBinding) {
                setAnchorView((viewBinding as HsActivityMainBinding).bottomNavigationComposeView)
            }
            show()
        }
    }

    /**
     * Does nothing if no banner has been created yet; the same holds for showOfflineBanner.
     */
    fun dismissOfflineBanner() {
        snackbar?.dismiss()
    }

    fun showOfflineBanner() {
        snackbar?.show()
    }

    /**
     * These tags also serve as the fragment result request keys, tying each dialog to its listener
     * in onCreate.
     */
    companion object {
        private const val AUTH0_ACCESS_DENIED_ERROR_DIALOG_TAG = "auth0AccessDeniedErrorDialog"
        private const val AUTH0_ACCESS_DENIED_REFRESH_FAILED_DIALOG_TAG = "auth0AccessDeniedRefreshFailedDialog"
    }
}
