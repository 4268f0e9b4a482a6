/*
 * Hosts the guided-program session screen in a single Compose view and turns the view model's
 * events into navigation, dialogs and snackbars. The base class is given a layout and a view model
 * type, and it supplies the viewBinding and viewModel used here. onViewLoad switches to
 * full-screen mode, renders GuidedProgramSessionScreenStateful with the same view model, and then
 * observes its events. Each event leads to one action: finishing, starting another activity with
 * extras taken from the event, showing or hiding the loading dialog, or showing an error snackbar.
 */
package com.dravivan.android.guidedprogram.session

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.databinding.ViewComposeBinding
import com.dravivan.android.core.common.extensions.enableFullScreenMode
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.guidedprogram.sleep.AssessmentActivityData
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramSessionScreenStateful
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity

class GuidedProgramSessionActivity :
    Hilt_GuidedProgramSessionActivity<GuidedProgramSessionViewModel, ViewComposeBinding>() {
    /**
     * The shared view_compose layout, whose composeView holds all of this screen's UI.
     */
    override val layoutResId: Int
        get() = R.layout.view_compose
    /**
     * Tells the base class which view model type backs this screen, matching the type parameter
     * above.
     */
    override val viewModelClass: Class<GuidedProgramSessionViewModel>
        get() = GuidedProgramSessionViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        enableFullScreenMode()

        viewBinding.composeView.apply {
            setContentWithStrategy {
                HeadspaceTheme {
                    // The screen gets the same viewModel instance whose events are observed below,
                    // so actions taken in the UI come back here as navigation events.
                    GuidedProgramSessionScreenStateful(
                        viewModel = viewModel,
                    )
                }
            }
        }

        // Observing with this activity as the lifecycle owner ties event delivery to the
        // activity's lifecycle.
        viewModel.events.observe(
            this,
            { event: GuidedProgramSessionEvent ->
                when (event) {
                    GuidedProgramSessionEvent.Close -> {
                        // Only this activity ends; no result is set for the caller.
                        finish()
                    }

                    GuidedProgramSessionEvent.OpenToday -> {
                        // Opens the main screen on the Today tab without finishing this activity.
                        startActivity(
                            MainActivity.createIntent(
                                context = this,
                                initialTab = BottomTabPage.Today
                            )
                        )
                    }

                    GuidedProgramSessionEvent.OpenStore -> {
                        startActivity(
                            Intent(this, StoreHostActivity::class.java).apply {
                                // The receiving activity must read the same plain "redirectTo" key
                                // to get RedirectTo.Default.
                                putExtra("redirectTo", RedirectTo.Default)
                            },
                        )
                    }

                    is GuidedProgramSessionEvent.ContentClickthrough -> {
                        // Content info is opened from an id plus modeInfo here, while
                        // NavigateWithBundle below passes a prebuilt bundle instead.
                        startActivity(
                            ContentInfoActivity.createIntent(
                                context = this,
                                contentId = event.contentId,
                                modeInfo = event.modeInfo,
                            ),
                        )
                    }

                    is GuidedProgramSessionEvent.NavigateWithBundle -> {
                        startActivity(
                            ContentInfoActivity.createIntent(
                                context = this,
                                bundle = event.bundle,
                            ),
                        )
                    }

                    is GuidedProgramSessionEvent.NavigateWithArguments -> {
                        val intent = Intent(
                            this,
                            PlayerActivity::class.java,
                        )
                        // putExtras copies every entry of the event's bundle into the intent, so
                        // the player receives the arguments unchanged.
                        intent.putExtras(event.bundle)
                        startActivity(intent)
                    }

                    is GuidedProgramSessionEvent.ShowOverview -> {
                        // The target is named by a class-name string, not a class reference, so
                        // the compiler cannot check it. The string must match that activity's
                        // fully qualified name exactly, or startActivity fails when the event
                        // arrives.
                        startActivity(
                            Intent().setClassName(this, "com.dravivan.android.stress.overview.StressProgramOverviewActivity")
                                .apply {
                                    putExtra("guidedProgramMetaData", event.guidedProgramMetaData)
                                },
                        )
                    }

                    is GuidedProgramSessionEvent.WeeklyReflection -> {
                        startActivity(
                            Intent(this, StressProgramWeeklyReflectionHostActivity::class.java).apply {
                                // Uses the same "guidedProgramMetaData" key as ShowOverview.
                                putExtra("guidedProgramMetaData", event.guidedProgramMetaData)
                            },
                        )
                    }

                    GuidedProgramSessionEvent.Idle -> {
                        // Idle shows the direct-to-play loading dialog, and Loading below hides
                        // it, both through supportFragmentManager.
                        DirectToPlayLoadingDialogFragment.show(supportFragmentManager)
                    }

                    GuidedProgramSessionEvent.Loading -> {
                        DirectToPlayLoadingDialogFragment.hide(supportFragmentManager)
                    }

                    is GuidedProgramSessionEvent.ShowError -> {
                        // The snackbar is anchored to composeView, resolves the error text from
                        // the event's resource id when it is shown, and uses the light-mode error
                        // style with a close button.
                        HeadspaceSnackbar(viewBinding.composeView)
                            .setText(
                                this.getString(event.messageResId),
                            )
                            .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
                            .setCloseButton()
                            .show()
                    }

                    is GuidedProgramSessionEvent.ContentCompleted -> {
                        // The event itself supplies surveyId and surveyContentId, while every
                        // other field except surveyName comes from event.guidedProgramMetaData.
                        startActivity(
                            Intent(this, SleepAssessmentHostActivity::class.java).apply {
                                // The "key_activity_date" key must match what
                                // SleepAssessmentHostActivity reads. The survey name is always "sleep"
                                // here, and the segment and session come from the current
                                // position in the metadata.
                                putExtra(
                                    "key_activity_date",
                                    AssessmentActivityData(
                                        programContentId = event.guidedProgramMetaData.programContentId,
                                        surveyId = event.surveyId,
                                        programSlug = event.guidedProgramMetaData.programSlug,
                                        segmentSlug = event.guidedProgramMetaData.segmentSlug,
                                        currentSegment = event.guidedProgramMetaData.currentSegment,
                                        currentSession = event.guidedProgramMetaData.currentSession,
                                        surveyName = "sleep",
                                        surveyContentId = event.surveyContentId,
                                    ),
                                )
                            },
                        )
                    }
                }
            },
        )
    }

    companion object {
        @JvmField
        val INITIAL_INDEX: Int = 0
    }
}
