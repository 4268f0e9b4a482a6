package com.dravivan.android.forceupgrade

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.FragmentForceUpgradeBinding
import com.dravivan.android.core.common.R as CommonR

/**
 * Shown when the installed build must be upgraded; each cancellation state picks one upgrade path.
 */
class ForceUpgradeFragment : BaseFragment<ActivityDetails, FragmentForceUpgradeBinding>() {

    @Inject
    lateinit var playServicesManager: GooglePlayServicesManager

    override fun getLayoutResId(): Int = R.layout.fragment_force_upgrade

    override fun getViewModelClass() = ActivityDetails::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.cancellationState.event) { state ->
            when (state) {
                is CancellationState.AccountDetails.ProgressSegment -> {
                    // Skipped while detached, so no dialog appears then. The dialog cannot be
                    // cancelled, and its button result comes back through the DIALOG_TAG listener
                    // below.
                    context?.let { context ->
                        showSimpleDialog(
                            context.getString(CommonR.string.shiny_and_new),
                            context.getString(CommonR.string.take_our_latest_version_of_headspace_for_a_spin),
                            context.getString(CommonR.string.upgrade),
                            cancelable = false,
                            dialogTag = DIALOG_TAG
                        )
                    }
                }
                is CancellationState.AccountDetails.Finish -> {
                    // Opens the URL in the given package, then finishAffinity closes every
                    // activity in this task so the old build stays unusable.
                    val uriIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(state.url)
                        setPackage(state.packageName)
                    }
                    requireActivity().startActivity(uriIntent)
                    requireActivity().finishAffinity()
                }

                is CancellationState.AccountDetails.PageForward -> {
                    val googleApiAvailability = playServicesManager.getGoogleApiAvailability()
                    // getErrorDialog can return null, and then nothing is shown and the activity
                    // stays open.
                    val dialog: Dialog? = googleApiAvailability.getErrorDialog(
                        requireActivity(),
                        state.errorCode,
                        0,
                        null
                    )
                    // Cancelling or dismissing the dialog both close the task, so there is no way
                    // back into the app from it.
                    dialog?.apply {
                        setOnCancelListener {
                            requireActivity().finishAffinity()
                        }
                        setOnDismissListener {
                            requireActivity().finishAffinity()
                        }
                        show()
                    }
                }

                is CancellationState.AccountDetails.MediumSegment -> runInAppStoreUpgrade(state.appUpdateInfo)
            }
        }

        // The request key must equal the dialog tag above, or button results never arrive.
        childFragmentManager.setFragmentResultListener(
            DIALOG_TAG,
            this
        ) { _, result ->
            result.parseForceUpgradeDialog()
        }

        // Runs once per onViewLoad, after the observers are set up.
        OnBoardingIdlingResource.decrement()
    }

    private fun runInAppStoreUpgrade(appUpdateInfo: AppUpdateInfo) {
        // IMMEDIATE keeps the app blocked until the Play update flow completes.
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        playServicesManager.getAppUpdateManager()
            .startUpdateFlow(appUpdateInfo, requireActivity(), updateOptions)
    }

    private fun Bundle.parseForceUpgradeDialog() {
        // Only the positive button starts the upgrade; any other action is ignored.
        if (getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
            viewModel.upgradeDialog()
        }
    }

    companion object {
        private const val DIALOG_TAG = "upgradeDialogTag"
    }
}
