/*
 * Renders a tappable card for a secondary activity in a guided program session: a thumbnail, a
 * title and subtitle, an optional corner label, a completion checkmark and a completion overlay.
 * The public entry point picks either a labeled wrapper or the plain card, and both render the
 * private Card, which owns the locked-item dialog. A tap on an available card goes straight to
 * onClick, while a tap on an unavailable, incomplete card opens a modal and reports the dialog's
 * visibility through onLockedItemDialogVisibilityChange. When state.isAnimated is true, an overlay
 * fades in, then its text fades in, and only after that does onContentCompletionAnimationEnd run.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.HeadspaceOverlapBox
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.CoroutineScope
import unnamed.CardState

/**
 * Draws the card surface and owns the locked-item dialog flag, which is kept with rememberSaveable
 * so an open dialog survives activity recreation.
 */
@Composable
private fun Card(
    modifier: Modifier = Modifier,
    state: CardState,
    onClick: () -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onContentCompletionAnimationEnd: suspend CoroutineScope.() -> Unit
) {
    val shape = HeadspaceTheme.shapes.m
    val color = HeadspaceTheme.colors.surfaceStrong
    val elevation = HeadspaceTheme.spacing.small_3xs

    val interactionSource = remember { MutableInteractionSource() }

    var isDialogVisible by rememberSaveable { mutableStateOf(false) }

    Surface(
        shape = shape,
        color = color,
        elevation = elevation,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                role = Role.Button,
                onClick = {
                    val isAccessible = state.isAvailable
                    if (isAccessible) {
                        onClick()
                    } else {
                        // A card that is unavailable but already complete ignores taps, with no
                        // dialog and no callback; for example, isAvailable=false with
                        // isComplete=true does nothing.
                        if (!state.isComplete) {
                            isDialogVisible = true
                            // Every true reported here is matched by a false from both the button
                            // handler and the dismiss handler below, so the caller's view of the
                            // dialog stays paired.
                            onLockedItemDialogVisibilityChange(true)
                        }
                    }
                }
            )
            .alpha(if (state.isAvailable) 1.0f else 0.4f)
            .semantics {
                // Unavailable cards stay clickable so the dialog can open, but accessibility
                // services see them as disabled and they draw at 0.4 alpha.
                if (!state.isAvailable) {
                    disabled()
                }
            }
    ) {
        // Layers stack in order: the content first, then the checkmark at the Box's default
        // top-start, then the overlay on top, sized to the whole Box.
        Box {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (thumbnail, details) = createRefs()
                // Linking both top and bottom to the parent centres the thumbnail vertically at
                // the start edge.
                ThumbnailImage(
                    modifier = Modifier.constrainAs(thumbnail) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    source = state.imageSource,
                    isLoading = state.isSkeleton
                )
                ActivityDetails(
                    title = state.title,
                    subtitle = state.subtitle,
                    isLoading = state.isSkeleton,
                    modifier = Modifier.constrainAs(details) {
                        start.linkTo(thumbnail.end, margin = HeadspaceTheme.spacing.medium)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
            // Hidden while the completion overlay is active, so the two never show together; if
            // isAnimated turns false while isComplete stays true, the checkmark fades in.
            AnimatedVisibility(
                visible = state.isComplete && !state.isAnimated,
                enter = fadeIn()
            ) {
                Checkmark()
            }
            // The BoxScope is passed down so the overlay's inner content can call matchParentSize
            // even though it is nested inside AnimatedVisibility.
            ContentCompletionAnimatedOverlay(
                scope = this,
                modifier = Modifier.matchParentSize(),
                isVisible = state.isAnimated,
                onContentCompletionAnimationEnd = onContentCompletionAnimationEnd
            )
        }
    }

    // The modal is emitted outside the Surface, so the card's alpha, click and semantics modifiers
    // don't apply to it.
    if (isDialogVisible) {
        HeadspaceModal(
            title = stringResource(R.string.guided_program_disabled_activity_dialog_title),
            message = stringResource(R.string.guided_program_disabled_activity_dialog_message),
            primaryButtonText = stringResource(R.string.ok),
            onPrimaryButtonClick = {
                isDialogVisible = false
                onLockedItemDialogVisibilityChange(false)
            },
            onDismissRequest = {
                isDialogVisible = false
                onLockedItemDialogVisibilityChange(false)
            }
        )
    }
}

/**
 * Picks the layout from state.label, a nullable string resource id: a non-null id wraps the card
 * with a resolved label badge, and null renders the plain card. onContentCompletionAnimationEnd
 * defaults to a no-op.
 */
@Composable
fun GuidedProgramSessionSecondaryActivityCard(
    modifier: Modifier = Modifier,
    state: CardState,
    onClick: () -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onContentCompletionAnimationEnd: suspend CoroutineScope.() -> Unit = {}
) {
    val label = state.label
    if (label != null) {
        LabeledCard(
            label = stringResource(label),
            state = state,
            onClick = onClick,
            onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
            onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
            modifier = modifier
        )
    } else {
        Card(
            state = state,
            onClick = onClick,
            onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
            onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
            modifier = modifier
        )
    }
}

/**
 * Overlays the label at the card's top-end corner, inset by medium spacing, with the card filling
 * the width so the badge sits against its right edge.
 */
@Composable
private fun LabeledCard(
    modifier: Modifier = Modifier,
    label: String,
    state: CardState,
    onClick: () -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onContentCompletionAnimationEnd: suspend CoroutineScope.() -> Unit
) {
    HeadspaceOverlapBox(
        topLayerAlignment = Alignment.TopEnd,
        modifier = modifier,
        bottomLayer = {
            Card(
                state = state,
                onClick = onClick,
                onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
                onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) {
        Label(
            text = label,
            modifier = Modifier.padding(end = HeadspaceTheme.spacing.medium)
        )
    }
}

/**
 * The modifier order matters: clip comes before background so the fill takes the rounded shape,
 * and padding comes after background so the fill sits behind the padding.
 */
@Composable
private fun Label(
    modifier: Modifier = Modifier,
    text: String
) {
    val shape = HeadspaceTheme.shapes.XS
    val horizontalPadding = HeadspaceTheme.spacing.small_xs
    val verticalPadding = HeadspaceTheme.spacing.small_2xs

    Box(
        modifier = modifier
            .clip(shape)
            .background(color = HeadspaceTheme.colors.foregroundWeaker)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = HeadspaceTheme.colors.foregroundInverse,
            style = HeadspaceTheme.typography.label_XS
        )
    }
}

/**
 * Shows a square image of large_7xl size. The same size in pixels is used to request a URL at the
 * matching resolution.
 */
@Composable
private fun ThumbnailImage(
    modifier: Modifier = Modifier,
    source: ThumbnailImageSource?,
    isLoading: Boolean
) {
    val imageSize = HeadspaceTheme.spacing.large_7xl
    val imageSizePx = with(LocalDensity.current) { imageSize.roundToPx() }
    // The model is a lambda remembered on source and pixel size, so a new lambda is built only
    // when one of them changes; a null source yields a null model.
    val imageModel = remember(source, imageSizePx) {
        {
            when (source) {
                is ThumbnailImageSource.Url -> ImageUtils.generateImageUrl(source.url, imageSizePx, 0)
                is ThumbnailImageSource.Resource -> source.resource
                null -> null
            }
        }
    }

    GlideImage(
        imageModel = imageModel,
        modifier = modifier
            .size(imageSize)
            .placeholder(visible = isLoading, shape = RectangleShape),
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = android.R.drawable.ic_menu_gallery
    )
}

/**
 * Draws a filled success-coloured circle at the XS icon size, with a tinted check centred inside
 * it.
 */
@Composable
private fun Checkmark(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(HeadspaceTheme.iconSize.XS)
            .clip(CircleShape)
            .background(color = HeadspaceTheme.colors.statusSuccess)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_check_16),
            contentDescription = stringResource(R.string.completed),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = HeadspaceTheme.colors.foregroundInverseStatic),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun ActivityDetails(
    title: String,
    subtitle: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            style = HeadspaceTheme.typography.label_S,
            modifier = Modifier.placeholder(
                visible = isLoading,
                width = HeadspaceTheme.spacing.medium + HeadspaceTheme.spacing.large_6xl
            )
        )
        // While loading, the gap grows from small_3xs to small_xs, so the two placeholder bars
        // read as separate skeleton lines.
        Spacer(
            modifier = Modifier.height(
                height = if (isLoading) {
                    HeadspaceTheme.spacing.small_xs
                } else {
                    HeadspaceTheme.spacing.small_3xs
                }
            )
        )
        Text(
            text = subtitle,
            style = HeadspaceTheme.typography.body_XS,
            modifier = Modifier.placeholder(
                visible = isLoading,
                width = HeadspaceTheme.spacing.large_7xl + HeadspaceTheme.spacing.medium
            )
        )
    }
}

@Composable
private fun ContentCompletionAnimatedOverlay(
    scope: BoxScope,
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onContentCompletionAnimationEnd: suspend CoroutineScope.() -> Unit
) {
    // Rebuilt each time isVisible changes, always starting from false. A switch to true therefore
    // fades in from nothing, while a switch to false yields a state already at false, so no
    // fadeOut runs.
    val visibleState = remember(isVisible) {
        MutableTransitionState(initialState = false).apply { targetState = isVisible }
    }
    // The text fades in once the overlay itself has finished appearing
    val textVisibleState = remember(visibleState) {
        // Because visibleState's isIdle and currentState are snapshot state, a new text transition
        // state is built once the overlay settles visible; until then its target stays false.
        derivedStateOf {
            MutableTransitionState(initialState = false).apply {
                targetState = visibleState.isIdle && visibleState.currentState
            }
        }
    }

    // This runs only after both fades have finished. Keying on the text state object means the
    // effect runs once for each such object, and leaving composition cancels it.
    if (textVisibleState.value.isIdle && textVisibleState.value.currentState) {
        LaunchedEffect(textVisibleState.value) {
            onContentCompletionAnimationEnd()
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // AnimatedVisibility content is not a BoxScope, so the outer scope is re-entered to size
        // the green fill to the card.
        with(scope) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = HeadspaceTheme.colors.statusSuccess),
                contentAlignment = Alignment.Center
            ) {
                // Driven by the derived state, so the "completed" text begins fading in only after
                // the overlay's own fade-in has ended.
                AnimatedVisibility(
                    visibleState = textVisibleState.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Text(
                        text = stringResource(R.string.completed),
                        color = HeadspaceTheme.colors.foregroundInverse,
                        style = HeadspaceTheme.typography.label_S
                    )
                }
            }
        }
    }
}
