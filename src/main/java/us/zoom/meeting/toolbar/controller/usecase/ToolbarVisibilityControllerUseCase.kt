/*
 * Turns toolbar intents into cold flows of ToolbarVisibilityState values, deciding from
 * ToolbarVisibilityRepository whether to show, hide or do nothing. Each flow function checks
 * repository conditions when the flow is collected, not when it is called. It then emits a state
 * whose wasVisible comes from the repository's current visibility. The switch and auto-hide paths
 * may emit a second hide state carrying delayMillis, which schedules a later hide after the show.
 */
package us.zoom.meeting.toolbar.controller.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.AutoHideIntent
import us.zoom.proguard.DelayHideIntent
import us.zoom.proguard.HideIntent
import us.zoom.proguard.SwitchVisibilityIntent
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityState
import us.zoom.proguard.ZmLog

class ToolbarVisibilityControllerUseCase(
    private val toolbarVisibilityRepository: ToolbarVisibilityRepository
) {
    companion object {
        private const val TAG = "ToolbarVisibilityControllerUseCase"
    }

    /**
     * Queried from the repository on every access rather than cached, so each emission reflects
     * the repository at that moment.
     */
    private val isRepositoryVisible: Boolean
        get() = toolbarVisibilityRepository.isVisible()

    fun showToolbar(intent: ToolbarIntent): Flow<ToolbarVisibilityState> = flow {
        // Gesture, focus and layout intents are gated by canShowToolbar, meeting-start and
        // activity-creation intents by isToolbarAllowed, and any other intent is never skipped.
        val skip = when (intent) {
            is ToolbarIntent.SingleTap,
            is ToolbarIntent.DoubleTap,
            is ToolbarIntent.KeyPressed,
            is ToolbarIntent.FocusChanged,
            is ToolbarIntent.LayoutChanged,
            is ToolbarIntent.ViewSwitched -> !toolbarVisibilityRepository.canShowToolbar()
            is ToolbarIntent.MeetingStarted,
            is ToolbarIntent.ActivityCreated -> !toolbarVisibilityRepository.isToolbarAllowed()
            else -> false
        }
        ZmLog.e(TAG, "[showToolbar] intent:$intent, skip:$skip")

        if (!skip) {
            emit(
                ToolbarVisibilityState(
                    isVisible = true,
                    wasVisible = isRepositoryVisible,
                )
            )
        }
    }

    fun hideToolbar(intent: HideIntent): Flow<ToolbarVisibilityState> = flow {
        // A forced hide is never skipped because of the repository state
        var skip = !toolbarVisibilityRepository.isToolbarShown() && intent != HideIntent.Force
        // Only AutoHideTimeout sets this, so a consumer can tell a timeout hide from other hides.
        var isAutoHide = false
        // Skip only ever turns from false to true here. For example, with the toolbar shown,
        // AutoHideTimeout and auto hide disabled, skip becomes true and nothing is emitted.
        when (intent) {
            is HideIntent.AutoHideTimeout -> {
                isAutoHide = true
                if (!toolbarVisibilityRepository.isAutoHideEnabled()) {
                    skip = true
                }
            }
            is HideIntent.UserIdle -> {
                if (!toolbarVisibilityRepository.isAutoHideEnabled()) {
                    skip = true
                }
            }
            else -> {}
        }
        ZmLog.e(TAG, "[hideToolbar] intent:$intent, skip:$skip")

        if (!skip) {
            emit(
                ToolbarVisibilityState(
                    isVisible = false,
                    wasVisible = isRepositoryVisible,
                    isAutoHide = isAutoHide,
                )
            )
        }
    }

    fun refreshToolbar(): Flow<ToolbarVisibilityState> {
        ZmLog.e(TAG, "[refreshToolbar]")
        // The log above runs when refreshToolbar is called; the checks below run only when the
        // returned flow is collected.
        return flow {
            // In whiteboard the hidden state is emitted even if the toolbar is already hidden.
            if (toolbarVisibilityRepository.isInWhiteboard()) {
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = isRepositoryVisible,
                    )
                )
            } else {
                // Show the toolbar again if it is allowed but currently hidden
                if (toolbarVisibilityRepository.isToolbarAllowed() && !isRepositoryVisible) {
                    ZmLog.a(TAG, "[refreshToolbar] should show tool bar when refrsh")
                    // wasVisible can be fixed to false because this branch is reached only when
                    // the repository reports the toolbar as not visible.
                    emit(
                        ToolbarVisibilityState(
                            isVisible = true,
                            wasVisible = false,
                        )
                    )
                }
            }
        }
    }

    fun delayHideToolbar(intent: DelayHideIntent): Flow<ToolbarVisibilityState> = flow {
        // The repository alone decides skipping; the intent contributes only its delay.
        val skip = toolbarVisibilityRepository.shouldSkipDelayHide()
        ZmLog.e(TAG, "[delayHideToolbar] intent:$intent, skip:$skip")

        if (!skip) {
            emit(
                ToolbarVisibilityState(
                    isVisible = false,
                    wasVisible = isRepositoryVisible,
                    delayMillis = intent.delayMillis,
                )
            )
        }
    }

    fun switchToolbarVisibility(intent: SwitchVisibilityIntent): Flow<ToolbarVisibilityState> = flow {
        // In drive scene, screen sharing or whiteboard a switch always resolves to hiding, never
        // to showing.
        if (toolbarVisibilityRepository.isInDriveScene() || toolbarVisibilityRepository.isScreenSharing() ||
            toolbarVisibilityRepository.isInWhiteboard()
        ) {
            ZmLog.e(TAG, "[switchToolbarVisibility] in drive scene")
            emit(
                ToolbarVisibilityState(
                    isVisible = false,
                    wasVisible = isRepositoryVisible,
                )
            )
            return@flow
        }
        // Captured once so the toggle and its wasVisible agree. isSwitch is true only when the
        // switch shows the toolbar.
        val wasVisible = isRepositoryVisible
        val newVisible = !wasVisible
        emit(
            ToolbarVisibilityState(
                isVisible = newVisible,
                wasVisible = wasVisible,
                isSwitch = newVisible,
            )
        )
        // Schedule the auto hide after the toolbar was just shown
        if (newVisible && toolbarVisibilityRepository.isAutoHideEnabled()) {
            // wasVisible is true because the previous emission just showed the toolbar. Example:
            // hidden toolbar with auto hide enabled emits (visible, was hidden, isSwitch) then
            // (hidden, was visible, delayMillis).
            emit(
                ToolbarVisibilityState(
                    isVisible = false,
                    wasVisible = true,
                    delayMillis = intent.delayMillis,
                )
            )
        }
    }

    fun showToolbarWithAutoHide(intent: AutoHideIntent): Flow<ToolbarVisibilityState> {
        ZmLog.e(TAG, "[showToolbarWithAutoHide] intent:$intent")
        return flow {
            // No skip check applies here; the show state is emitted on every collection.
            emit(
                ToolbarVisibilityState(
                    isVisible = true,
                    wasVisible = isRepositoryVisible,
                )
            )

            if (toolbarVisibilityRepository.isAutoHideEnabled()) {
                // Unlike switchToolbarVisibility, wasVisible is re-read from the repository rather
                // than fixed to true.
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = isRepositoryVisible,
                        delayMillis = intent.delayMillis,
                    )
                )
            }
        }
    }

    /**
     * A pure type test on the intent that reads no repository state.
     */
    fun isAutoHideIntent(intent: ToolbarIntent): Boolean =
        intent is ToolbarIntent.ShareStarted || intent is ToolbarIntent.VideoStarted ||
        intent is ToolbarIntent.PipEntered || intent is ToolbarIntent.DriveModeEntered ||
        intent is ToolbarIntent.OrientationChanged || intent is ToolbarIntent.ConfigChanged ||
        intent is ToolbarIntent.ScreenLocked

    /**
     * Delegates to the repository; the use case holds no activity reference itself.
     */
    fun attachToActivity(fragmentActivity: FragmentActivity) {
        toolbarVisibilityRepository.attachToActivity(fragmentActivity)
    }
}
