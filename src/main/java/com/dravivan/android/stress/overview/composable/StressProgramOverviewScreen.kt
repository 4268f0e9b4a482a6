/*
 * Builds the stress program overview screen and wires it to its view model. The stateful entry
 * collects the view model's state and turns clicks into tracking calls and `events` values. The
 * screen shows a loading indicator until data is ready, then a scrolling list with a close button
 * and a bottom footer laid over it. The footer's measured height flows back into the list as
 * trailing space, so the last rows can scroll clear of it. A restart-confirmation modal is layered
 * on top whenever the state asks for it.
 */
package com.dravivan.android.stress.overview.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramOverviewHeader
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramSegmentProgressWidget
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Video
import com.dravivan.android.stress.overview.StressProgramOverviewEvent
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel
import unnamed.ButtonModel as FooterButton
import unnamed.StressProgramOverviewState

@Composable
fun StressProgramOverviewScreen(
    state: StressProgramOverviewState,
    onCloseClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onRestartProgramModalPrimaryButtonClick: () -> Unit,
    onRestartProgramModalSecondaryButtonClick: () -> Unit,
    onRestartProgramModalDismissRequest: () -> Unit,
) {
    // While loading, only the full-size loading indicator is drawn, so no list, footer, close
    // button or restart modal appears.
    if (state.isLoading) {
        LoadingState(modifier = Modifier.fillMaxSize())
    } else {
        // All callbacks are passed through unchanged; this split keeps the content composable
        // usable with a state that is already loaded.
        StressProgramOverviewScreenContent(
            state = state,
            onCloseClick = onCloseClick,
            onAvatarClick = onAvatarClick,
            onRestartProgramModalPrimaryButtonClick = onRestartProgramModalPrimaryButtonClick,
            onRestartProgramModalSecondaryButtonClick = onRestartProgramModalSecondaryButtonClick,
            onRestartProgramModalDismissRequest = onRestartProgramModalDismissRequest,
        )
    }
}

@Suppress("LongParameterList")
@Composable
internal fun StressProgramOverviewScreenContent(
    state: StressProgramOverviewState,
    onCloseClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onRestartProgramModalPrimaryButtonClick: () -> Unit,
    onRestartProgramModalSecondaryButtonClick: () -> Unit,
    onRestartProgramModalDismissRequest: () -> Unit,
) {
    HeadspaceTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            val listState = rememberLazyListState()
            // Holds the footer's measured height in pixels. It starts at 0, so the first frame has
            // no extra space at the end of the list. Once the footer is measured, the new value
            // triggers a recomposition that adds the space.
            var footerHeightPx by remember { mutableStateOf(0) }
            // Drawn first so the close button, status bar and footer that follow in the Box are
            // stacked above it.
            ScrollableContent(
                modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                state = listState,
                footerHeightPx = footerHeightPx,
                onAvatarClick = onAvatarClick,
                screenState = state,
            )
            CloseIconButton(
                onClick = onCloseClick,
                modifier =
                    Modifier
                        .align(alignment = Alignment.TopStart)
                        .statusBarsPadding()
                        .padding(
                            start = HeadspaceTheme.spacing.medium,
                            top = HeadspaceTheme.spacing.large,
                        ),
            )
            // Shares `listState` with the list, so the status bar's transparency follows
            // scrolling, with the header-height dimension as the offset for zero transparency.
            TransparentStatusBar(
                zeroTransparencyOffset = dimensionResource(id = R.dimen.stress_program_overview_header_height),
                listState = listState,
            )
            // `onGloballyPositioned` writes the footer's pixel height into `footerHeightPx` on
            // every layout pass, which keeps the list's trailing spacer in step with the footer's
            // actual size.
            val footerModifier =
                Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .onGloballyPositioned { layoutCoordinates ->
                        footerHeightPx = layoutCoordinates.size.height
                    }
            OverviewFooter(
                primaryBtn = state.primaryButton,
                secondaryBtn = state.secondaryButton,
                modifier = footerModifier,
            )
        }

        // The modal sits outside the Box but inside the theme. Its loading state comes from
        // `isRestarting`, so the restart request can show progress while the dialog stays open.
        if (state.isRestartModalVisible) {
            HeadspaceModal(
                title = stringResource(id = R.string.guided_program_restart_program_dialog_title),
                message = stringResource(id = R.string.guided_program_restart_program_dialog_message),
                primaryButtonText = stringResource(id = R.string.guided_program_restart_program_dialog_primary_text),
                onPrimaryButtonClick = onRestartProgramModalPrimaryButtonClick,
                secondaryButtonText = stringResource(id = R.string.guided_program_restart_program_dialog_secondary_text),
                onSecondaryButtonClick = onRestartProgramModalSecondaryButtonClick,
                onDismissRequest = onRestartProgramModalDismissRequest,
                isLoading = state.isRestarting,
            )
        }
    }
}

@Composable
internal fun StressProgramOverviewScreenStateful(viewModel: StressProgramOverviewViewModel) {
    // `collectAsStateWithLifecycle` only collects while the lifecycle is at least started, so
    // state changes are not observed while the screen is in the background.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    StressProgramOverviewScreen(
        state = state,
        onCloseClick = {
            viewModel.trackActivityCta(ctaLabel = CtaLabel.Close, additionalInfo = viewModel.trackingParams)
            viewModel.events.value = StressProgramOverviewEvent.Close
        },
        onAvatarClick = {
            viewModel.stateHolder.state.value.title?.let { title ->
                val programSlug = viewModel.stateHolder.state.value.program.programSlug
                // Runs only when the current state has a non-null title; otherwise the click does
                // nothing, with no tracking and no play event. The slug picks STRESS or SLEEP, and
                // any other slug, including an unknown one, falls back to BASICS.
                val program =
                    when (programSlug) {
                        GuidedProgram.STRESS.slug -> GuidedProgram.STRESS
                        GuidedProgram.SLEEP.slug -> GuidedProgram.SLEEP
                        else -> GuidedProgram.BASICS
                    }
                val eventName = EventName.DirectPlayClickthrough
                val contentType = ContentType.Animation
                val modeInfo = viewModel.modeInfo
                // The tracking payload uses the title as the content name and the program's
                // `videoContentName` as the id; language is left null.
                val tileContentContractObject =
                    TileContentContractObject(
                        contentName = title,
                        contentId = program.videoContentName,
                        contentType = contentType,
                        language = null,
                        modeId = modeInfo.modeId,
                        modeName = modeInfo.modeName,
                    )
                // The click is tracked before the play event is emitted, so the tracking call
                // happens even if navigation is handled later.
                viewModel.trackActivityCta(
                    eventName = eventName,
                    screen = viewModel.screen,
                    additionalInfo = viewModel.trackingParams,
                    content = tileContentContractObject,
                )
                // The video id depends on the app flavor returned by `flavorProvider()`, so the
                // same program can resolve to different ids across flavors.
                val videoId = program.videoContentId(viewModel.flavorProvider())
                // The media id comes from the collected `state` snapshot, while the title and slug
                // above are read from `stateHolder` directly. A missing preview id becomes an
                // empty string rather than stopping playback.
                val eventList = listOf(Video(videoId, state.previewVideoMediaId.orEmpty(), program.videoContentName))
                // Mode id, name and slug come from the same `modeInfo` used for tracking, so the
                // player and the analytics event carry matching mode data.
                val playerMetadata = PlayerMetadata(modeInfo.modeId, modeInfo.modeName, modeInfo.modeSlug)
                // Navigation is requested by assigning a value to `events` rather than calling a
                // navigator; whatever observes it performs the play.
                viewModel.events.value = StressProgramOverviewEvent.Play(eventList, playerMetadata)
            }
        },
        onRestartProgramModalPrimaryButtonClick = {
            viewModel.onRestartProgramModalPrimaryButtonClick()
        },
        onRestartProgramModalSecondaryButtonClick = {
            viewModel.trackActivityCta(
                ctaLabel = CtaLabel.CloseRestartDialog,
                screen = Screen.GuidedProgramRestartDialog(programSlug = viewModel.programSlug),
                additionalInfo = viewModel.trackingParams,
            )
            viewModel.dismissRestartProgramModal()
        },
        onRestartProgramModalDismissRequest = {
            viewModel.onRestartProgramModalDismissRequest()
        },
    )
}

@Composable
internal fun OverviewFooter(
    primaryBtn: FooterButton?,
    secondaryBtn: FooterButton?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The gradient runs from fully transparent to 10% alpha of the same color, so the strip
        // drawn above the footer reads as a soft shadow fading upward onto the list.
        val shadowGradient: List<Color> =
            listOf(
                HeadspaceTheme.colors.interactiveInverseStrong.copy(alpha = 0f),
                HeadspaceTheme.colors.interactiveInverseStrong.copy(alpha = 0.1f),
            )
        // The canvas is exactly `small_2xs` tall and the full width, and the gradient fills its
        // whole area.
        Canvas(
            Modifier
                .fillMaxWidth()
                .height(HeadspaceTheme.spacing.small_2xs),
        ) {
            drawRect(
                brush = Brush.verticalGradient(shadowGradient),
            )
        }
        // Gives the buttons an opaque background, so list content scrolling underneath does not
        // show through the footer.
        ContentContainer(
            color = HeadspaceTheme.colors.background,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = HeadspaceTheme.spacing.medium,
                            bottom = HeadspaceTheme.spacing.large_xl,
                        ),
                verticalArrangement = Arrangement.Top,
            ) {
                // Each button is drawn only when its model is present, so the footer can hold
                // zero, one or two buttons. The label is resolved from the model's string resource
                // id.
                primaryBtn?.let { btn ->
                    HeadspacePrimaryButton(
                        buttonText = stringResource(id = btn.labelRes),
                        onClick = btn.onClick,
                        isLoading = false,
                    )
                }
                // The spacer belongs to the secondary button, so it appears only when that button
                // exists and never leaves a gap below a lone primary button. Both buttons use the
                // primary style and never show loading.
                secondaryBtn?.let { btn ->
                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                    HeadspacePrimaryButton(
                        buttonText = stringResource(id = btn.labelRes),
                        onClick = btn.onClick,
                        isLoading = false,
                    )
                }
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
internal fun ScrollableContent(
    modifier: Modifier,
    state: LazyListState,
    footerHeightPx: Int,
    onAvatarClick: () -> Unit,
    screenState: StressProgramOverviewState,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // Modules are emitted in list order. Modules of any other type add no rows, so they do not
        // affect spacing either.
        for (module in screenState.modules) {
            // intentionally rendering only overview module and progress module
            if (module is GuidedProgramModule.OverviewModule) {
                // The overview becomes a single list item, however many fields its model has.
                module.interfaceModel.let {
                    item {
                        // A thumbnail id of 0 is treated as no thumbnail and passed as null; other
                        // ids are turned into strings. Missing level or time commitment becomes an
                        // empty string. The play button appears only when a preview video id
                        // exists, matching what the avatar click needs for playback.
                        GuidedProgramOverviewHeader(
                            programTitle = it.programTitle,
                            currentSession = it.currentSession,
                            currentSegment = it.currentSegment,
                            totalSessionsInProgram = screenState.topicNumber,
                            thumbnailMediaId = it.thumbnailMediaId.takeIf { mediaId -> mediaId != 0 }?.toString(),
                            topLeftHeaderMediaId = it.topLeftHeaderMediaId?.toString(),
                            topRightHeaderMediaId = it.topRightHeaderMediaId?.toString(),
                            headerBackgroundColor = it.headerBackgroundColor,
                            secondaryHeaderBackgroundColor = it.secondaryHeaderBackgroundColor,
                            description = it.introductionDescription,
                            level = it.level ?: "",
                            timeCommitment = it.timeCommitment ?: "",
                            hasPlayButton = it.previewVideoMediaId != null,
                            onAvatarClick = onAvatarClick,
                            isPlaceholder = module.isSkeletonLoading,
                        )
                    }
                }
            } else if (module is GuidedProgramModule.SegmentsProgressModule) {
                // Each segment becomes its own list item with top padding. All segments share the
                // module's accent color and its skeleton flag.
                module.interfaceModel.let { progressModule ->
                    items(progressModule.segments) { segment ->
                        ContentContainer(
                            modifier = Modifier.padding(top = HeadspaceTheme.spacing.small),
                        ) {
                            GuidedProgramSegmentProgressWidget(
                                label = segment.label,
                                title = segment.topic,
                                focuses = segment.focuses,
                                accentColor = progressModule.accentColor,
                                isPlaceholder = module.isSkeletonLoading,
                                isSegmentCompleted = segment.hasCompleted,
                                labelShape = HeadspaceTheme.shapes.PILL,
                            )
                        }
                    }
                }
            }
        }

        // The trailing spacer lets the last row scroll above the footer laid over the list.
        item {
            // Converts the measured pixel height with the current density; for example, a 240 px
            // footer at density 3 gives 80 dp. Small spacing is added on top, so at least that
            // much space remains while the height is still 0.
            val fillerSpaceHeight = with(LocalDensity.current) { footerHeightPx.toDp() }
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small + fillerSpaceHeight))
        }
    }
}
