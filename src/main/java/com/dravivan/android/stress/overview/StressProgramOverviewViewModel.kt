/*
 * Drives a guided program's overview screen. On construction it copies the program's opt-in,
 * completion and progress values from the state holder, then collects content modules from the
 * fetcher; each emission rebuilds the module list, the session total and the call-to-action
 * buttons in that shared state. The buttons lead to a restart, opt-in or resume flow. Opt-in and
 * restart post a user action, refresh the program through the manager and module repository, and
 * report the outcome through the one-shot events stream. Restart takes two steps: a button opens a
 * confirmation modal, and the modal's callbacks either dismiss it or perform the restart.
 */
package com.dravivan.android.stress.overview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import unnamed.ButtonModel
import unnamed.StressProgramOverviewState
import unnamed.StressProgramOverviewStateHolder

/**
 * The initializer reads the program from stateHolder, so the holder must already contain a program
 * when this view model is constructed.
 */
internal class StressProgramOverviewViewModel(
    mindfulTracker: MindfulTracker,
    private val contentModulesFetcher: GuidedProgramContentModulesFetcher,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val guidedProgramManager: GuidedProgramManager,
    val stateHolder: StressProgramOverviewStateHolder,
    val flavorProvider: FlavorProvider,
    private val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    private val userRepository: UserRepository,
) : BaseViewModel(mindfulTracker) {

    /**
     * Each read returns the holder's current value, so code that runs after an updateState call
     * sees the new state.
     */
    val viewState: StressProgramOverviewState
        get() = stateHolder.state.value

    /**
     * These values are fixed at construction; later changes to the program in the state do not
     * reach them, so the branches and tracking below keep the initial values.
     */
    private val isOptedIn: Boolean
    private val isComplete: Boolean
    val programSlug: String
    private val sessionIndex: Int
    val trackingParams: Map<String, String>
    val modeInfo: ModeInfo

    val events = SingleLiveEvent<StressProgramOverviewEvent>()

    init {
        isOptedIn = viewState.program.isOptedIn
        isComplete = viewState.program.isComplete
        val session = viewState.program.currentSession
        val segment = viewState.program.currentSegment
        programSlug = viewState.program.programSlug
        // A missing completed-session count becomes -1.
        sessionIndex = viewState.program.numberOfCompletedSessions ?: -1
        // This same map is sent as extra info with every CTA and screen-view tracking call in this
        // class.
        trackingParams = mapOf(
            "session" to session,
            "segment" to segment,
            "isOptedIn" to isOptedIn.toString(),
            "is_complete" to isComplete.toString()
        )
        // For a slug "x" this gives "x_overview", "x overview" and "x overview slug".
        modeInfo = ModeInfo(
            "${programSlug}_overview",
            "$programSlug overview",
            "$programSlug overview slug"
        )

        // Loading stays visible until the first emission's state update or the error handler
        // clears it.
        stateHolder.updateState {
            it.copy(
                isLoading = true
            )
        }

        // The fetch runs in viewModelScope, so collection stops when the view model is cleared;
        // the second lambda receives any throwable from the fetch or the collection.
        viewModelScope.safeLaunch({
            contentModulesFetcher.fetchContentModules(
                viewState.program.programContentId,
                viewState.modules,
                viewState.program.programSlug,
                viewState.program.contentGroupSlugs
            )
                .collect { modules ->
                    val guidedProgramOverviewModuleItem = modules.find {
                        // Only the first OverviewModule found is used; without one, both buttons
                        // and the preview video id stay null.
                        it is GuidedProgramModule.OverviewModule
                    } as? GuidedProgramModule.OverviewModule
                    val guidedProgramOverviewModule = guidedProgramOverviewModuleItem?.interfaceModel

                    // Only a completed program shows a total, taken from the completed count; for
                    // example, 12 completed sessions gives "12".
                    val totalSessionsText: String? = if (isComplete) {
                        sessionIndex.toString()
                    } else {
                        null
                    }

                    val primaryButton: ButtonModel?
                    val secondaryButton: ButtonModel?
                    if (guidedProgramOverviewModule != null) {
                        // Branch order matters: completion is checked first, so a completed
                        // program gets only the restart button whatever its opt-in flag; a program
                        // not opted in gets opt-in; anything else gets resume plus restart.
                        when {
                            isComplete -> {
                                primaryButton = ButtonModel(
                                    R.string.stress_program_overview_restart_button_text
                                ) {
                                    // This only opens the confirmation modal; the restart itself
                                    // runs in onRestartProgramModalPrimaryButtonClick.
                                    trackActivityCta(ctaLabel = CtaLabel.StartOver, additionalInfo = trackingParams)
                                    stateHolder.updateState {
                                        it.copy(
                                            isRestartModalVisible = true
                                        )
                                    }
                                    fireScreenView(
                                        Screen.GuidedProgramRestartDialog(programSlug),
                                        true,
                                        trackingParams
                                    )
                                }
                                secondaryButton = null
                            }
                            !isOptedIn -> {
                                primaryButton = ButtonModel(
                                    R.string.stress_program_overview_opt_in_button_text
                                ) {
                                    trackActivityCta(ctaLabel = CtaLabel.StartToday, additionalInfo = trackingParams, activityStatus = ActivityStatus.Complete)
                                    // Uses the live program in state; when its slug matches the
                                    // STRESS slug, ProgramAlreadyStarted is emitted and no opt-in
                                    // request is sent.
                                    val alreadyStarted =
                                        viewState.program.programSlug == GuidedProgram.STRESS.slug
                                    if (alreadyStarted) {
                                        events.value =
                                            StressProgramOverviewEvent.ProgramAlreadyStarted(
                                                viewState.program
                                            )
                                    } else {
                                        stateHolder.updateState {
                                            it.copy(
                                                isLoading = true
                                            )
                                        }

                                        this@StressProgramOverviewViewModel.viewModelScope.safeLaunch({
                                            val slug = viewState.program.programSlug
                                            // Steps run in order: post OPT_IN, then reload this
                                            // program's data, then build its metadata; a throwable
                                            // in the first two goes to the error lambda below.
                                            guidedProgramRepository.postUserAction(
                                                slug,
                                                GuidedProgramUserActionType.OPT_IN
                                            )
                                            // Only entries with a matching slug reach the manager,
                                            // so other programs' data is not applied.
                                            guidedProgramManager.applyModuleNetworkData(guidedProgramModuleRepository.getGuidedProgramFromPath().filter { it.programSlug == slug })

                                            // The outer catch covers the module lookup, the inner
                                            // one the metadata conversion and free-user check;
                                            // both emit ProgramLoadFailed and clear loading,
                                            // without a ShowMessage event.
                                            try {
                                                val guidedProgramModule = guidedProgramModuleRepository.getGuidedProgramModule(viewState.program.programSlug)

                                                try {
                                                    events.value = StressProgramOverviewEvent.ProgramReady(
                                                        guidedProgramModule.toGuidedProgramMetaData(userRepository.isFreeUser())
                                                    )
                                                } catch (exception: Exception) {
                                                    events.value = StressProgramOverviewEvent.ProgramLoadFailed
                                                    stateHolder.updateState { it.copy(isLoading = false) }
                                                }
                                            } catch (exception: Exception) {
                                                events.value = StressProgramOverviewEvent.ProgramLoadFailed
                                                stateHolder.updateState { it.copy(isLoading = false) }
                                            }
                                        }, { e ->
                                            val message = if (e is NoInternetException) {
                                                R.string.offline_short_error_message
                                            } else {
                                                R.string.error
                                            }
                                            events.setValue(StressProgramOverviewEvent.ShowMessage(message))
                                            stateHolder.updateState {
                                                it.copy(
                                                    isLoading = false
                                                )
                                            }
                                        })
                                    }
                                }
                                secondaryButton = null
                            }
                            else -> {
                                primaryButton = ButtonModel(
                                    R.string.stress_program_overview_returning_back_button_text
                                ) {
                                    trackActivityCta(ctaLabel = CtaLabel.JumpBackIn, additionalInfo = trackingParams, activityStatus = ActivityStatus.Complete)
                                    // Resume emits the program already in state and makes no
                                    // network call.
                                    events.value = StressProgramOverviewEvent.ProgramReady(
                                        viewState.program
                                    )
                                }

                                // An opted-in, unfinished program also offers restart, through the
                                // same modal flow as the completed case.
                                secondaryButton =
                                    ButtonModel(R.string.stress_program_overview_restart_button_text) {
                                        trackActivityCta(ctaLabel = CtaLabel.StartOver, additionalInfo = trackingParams)
                                        stateHolder.updateState {
                                            it.copy(
                                                isRestartModalVisible = true
                                            )
                                        }
                                        fireScreenView(
                                            Screen.GuidedProgramRestartDialog(programSlug),
                                            true,
                                            trackingParams
                                        )
                                    }
                            }
                        }
                    } else {
                        primaryButton = null
                        secondaryButton = null
                    }
                    // Null when there is no overview module or it has no preview id.
                    val previewVideoMediaId: String? =
                        guidedProgramOverviewModule?.previewVideoMediaId?.toString()
                    // Each emission replaces modules and buttons wholesale, so the latest
                    // emission's buttons win.
                    stateHolder.updateState {
                        it.copy(
                            isLoading = false,
                            modules = modules,
                            totalSessions = totalSessionsText,
                            primaryButton = primaryButton,
                            secondaryButton = secondaryButton,
                            previewVideoMediaId = previewVideoMediaId
                        )
                    }
                }
        }, { throwable ->
            // Keep only the visible modules when loading fails
            stateHolder.updateState { state ->
                state.copy(
                    isLoading = false,
                    modules = state.modules.filterNot { m -> m.isHidden() }
                )
            }
            // Same mapping as the opt-in error path: offline message for NoInternetException,
            // generic error otherwise.
            val message = if (throwable is NoInternetException) {
                R.string.offline_short_error_message
            } else {
                R.string.error
            }
            events.setValue(StressProgramOverviewEvent.ShowMessage(message))
        })
    }

    /**
     * Recomputed from the current program slug on every read.
     */
    override val screen: Screen
        get() = Screen.GuidedProgramOverview(viewState.program.programSlug)

    /**
     * Tracks the dismiss against the dialog screen, clears both modal flags, then reports the
     * overview screen as shown again.
     */
    fun onRestartProgramModalDismissRequest() {
        trackActivityCta(
            ctaLabel = CtaLabel.Dismiss,
            screen = Screen.GuidedProgramRestartDialog(programSlug),
            additionalInfo = trackingParams
        )
        stateHolder.updateState {
            it.copy(
                isRestartModalVisible = false,
                isRestarting = false
            )
        }
        fireScreenView(screen, true, trackingParams)
    }

    /**
     * Marks the restart as running, then follows the same post, reload and metadata sequence as
     * opt-in, using RESTART.
     */
    fun onRestartProgramModalPrimaryButtonClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.StartOver,
            screen = Screen.GuidedProgramRestartDialog(programSlug),
            additionalInfo = trackingParams
        )
        stateHolder.updateState {
            it.copy(
                isRestarting = true
            )
        }

        val guidedProgramUserActionType = GuidedProgramUserActionType.RESTART
        this@StressProgramOverviewViewModel.viewModelScope.safeLaunch({
            val slug = viewState.program.programSlug
            guidedProgramRepository.postUserAction(
                slug,
                guidedProgramUserActionType
            )
            guidedProgramManager.applyModuleNetworkData(guidedProgramModuleRepository.getGuidedProgramFromPath().filter { it.programSlug == slug })

            try {
                val guidedProgramModuleNetwork = guidedProgramModuleRepository.getGuidedProgramModule(viewState.program.programSlug)

                try {
                    // The modal is hidden, and the overview screen view fired, before ProgramReady
                    // is emitted.
                    dismissRestartProgramModal()
                    events.value =
                        StressProgramOverviewEvent.ProgramReady(
                            guidedProgramModuleNetwork.toGuidedProgramMetaData(userRepository.isFreeUser())
                        )
                } catch (exception: Exception) {
                    // Both failure paths emit ProgramLoadFailed and leave the modal visible.
                    events.value = StressProgramOverviewEvent.ProgramLoadFailed
                }
            } catch (exception: Exception) {
                events.value = StressProgramOverviewEvent.ProgramLoadFailed
            }
        }, { e ->
            val message = if (e is NoInternetException) {
                R.string.offline_short_error_message
            } else {
                R.string.error
            }
            events.setValue(StressProgramOverviewEvent.ShowMessage(message))
            // The restarting flag is cleared here only, when the launched block throws to the
            // error lambda.
            stateHolder.updateState {
                it.copy(
                    isRestarting = false
                )
            }
        })
    }

    /**
     * Reports the overview screen on every resume, in addition to the reports made when the modal
     * closes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fireScreenView(screen, true, trackingParams)
    }

    /**
     * Also called by the restart success path; each call fires an overview screen view.
     */
    fun dismissRestartProgramModal() {
        stateHolder.updateState {
            it.copy(
                isRestartModalVisible = false
            )
        }
        fireScreenView(screen, true, trackingParams)
    }
}

/**
 * A module still showing its loading placeholder.
 */
private fun GuidedProgramModule.isHidden(): Boolean = when (this) {
    is GuidedProgramModule.OverviewModule -> isSkeletonLoading
    is GuidedProgramModule.SegmentsProgressModule -> isSkeletonLoading
    is GuidedProgramModule.SessionHeaderModule -> isSkeletonLoading
    is GuidedProgramModule.ContentListModule -> isSkeletonLoading
}
