/*
 * Drives a blocking upgrade screen from the events in ForceUpgradeViewModel's uiState.event. Each
 * event either shows a non-cancelable upgrade dialog, opens a URL in a given package and closes
 * the app, shows a Google Play services error dialog that closes the app when it goes away, or
 * starts a Play Core in-app update. A positive click on the upgrade dialog comes back as a
 * fragment result under DIALOG_TAG and is passed to viewModel.upgradeDialog, which decides the
 * next event.
 */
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
import com.dravivan.android.databinding.FragmentForceUpgradeBinding
import com.dravivan.android.forceupgrade.PlayerStatsState.PlayerStatsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dravivan.android.core.common.R as CommonR

@AndroidEntryPoint
class ForceUpgradeFragment : Hilt_ForceUpgradeFragment<ForceUpgradeViewModel, FragmentForceUpgradeBinding>() {

    @Inject
    lateinit var googlePlayServicesManager: GooglePlayServicesManager

    override val layoutResId: Int = R.layout.fragment_force_upgrade

    override val viewModelClass = ForceUpgradeViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.uiState.event) { state ->
            when (state) {
                // No in-app update can run here, so the user is sent to the store from this dialog.
                is PlayerStatsEvent.Continue -> {
                    context?.let { context ->
                        showSimpleDialog(
                            context.getString(CommonR.string.shiny_and_new),
                            context.getString(CommonR.string.take_our_latest_version_of_headspace_for_a_spin),
                            context.getString(CommonR.string.upgrade),
                            isCancelable = false,
                            tag = DIALOG_TAG
                        )
                    }
                }
                is PlayerStatsEvent.Finish -> {
                    // setPackage limits this view intent to state.packageName; if no activity
                    // there handles the URL, startActivity throws ActivityNotFoundException.
                    val uriIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(state.url)
                        setPackage(state.packageName)
                    }
                    requireActivity().startActivity(uriIntent)
                    // Closes this activity and the activities below it in the task that share its
                    // affinity, so no app screen is left behind once the store opens.
                    requireActivity().finishAffinity()
                }

                is PlayerStatsEvent.ShowError -> {
                    val googleApiAvailability = googlePlayServicesManager.getGoogleApiAvailability()
                    // Uses request code 0 and no cancel listener of its own; a null return means
                    // no dialog is shown and the screen stays open.
                    val dialog: Dialog? = googleApiAvailability.getErrorDialog(
                        requireActivity(),
                        state.errorCode,
                        0,
                        null
                    )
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

                is PlayerStatsEvent.NavigateToHome -> runInAppStoreUpgrade(state.appUpdateInfo)
            }
        }

        // Listens under DIALOG_TAG, the same tag given to the Continue dialog; with this fragment
        // as lifecycle owner, results are delivered only while it is started.
        childFragmentManager.setFragmentResultListener(
            DIALOG_TAG,
            this
        ) { _, result ->
            result.parseForceUpgradeDialog()
        }

        // Runs last, after the event observer and the result listener are both registered.
        OnBoardingIdlingResource.decrement()
    }

    private fun runInAppStoreUpgrade(appUpdateInfo: AppUpdateInfo) {
        // IMMEDIATE asks for the full-screen update flow rather than a flexible one; the task
        // returned by startUpdateFlow is not observed.
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        googlePlayServicesManager.getAppUpdateManager()
            .startUpdateFlow(appUpdateInfo, requireActivity(), updateOptions)
    }

    private fun Bundle.parseForceUpgradeDialog() {
        // getInt gives 0 for a missing key and BUTTON_POSITIVE is -1, so a missing or non-positive
        // action never calls upgradeDialog.
        if (getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
            viewModel.upgradeDialog()
        }
    }

    companion object {
        private const val DIALOG_TAG = "upgradeDialogTag"
    }
}
