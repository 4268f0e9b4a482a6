/*
 * Draws a full-screen, vertically centred scrolling notice about a community ban. The stateful
 * entry gets a Hilt view model, hands it the ban data once, and passes the collected state to the
 * stateless composable that draws everything. Nothing appears until the state holds ban data. The
 * ban type then decides what sits between the heading block and the closing questions line: a
 * guidelines button, a crisis-support section with a phone card, or nothing.
 */
package com.dravivan.android.community.ban

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceTertiaryButton
import com.dravivan.android.core.common.extensions.isLandscape

import unnamed.CommunityBanData
import unnamed.CommunityBanState
import com.dravivan.android.community.ban.CommunityBanViewModel
import unnamed.SurfaceContainer

/**
 * Wires the view model to the stateless screen. The guidelines click is forwarded untouched, so
 * navigation stays with the caller.
 */
@Composable
fun CommunityBanScreenStateful(banData: CommunityBanData, onGuidelinesBtnClick: () -> Unit) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so it and its state outlive
    // recompositions of this screen.
    val viewModel: CommunityBanViewModel = hiltViewModel()
    // Keyed only on viewModel, so init runs once per view model instance. A later, different
    // banData passed to this composable does not trigger init again.
    LaunchedEffect(viewModel) { viewModel.init(banData) }
    // Collection pauses while the lifecycle is below STARTED. Reading value here makes this
    // composable recompose whenever the state flow emits.
    CommunityBanScreenStateless(
        state = viewModel.state.state.collectAsStateWithLifecycle().value,
        onGuidelinesBtnClick = onGuidelinesBtnClick,
    )
}

/**
 * Takes all input as parameters and holds no state of its own, so it can be driven directly with
 * any CommunityBanState.
 */
@Composable fun CommunityBanScreenStateless(state: CommunityBanState, onGuidelinesBtnClick: () -> Unit) {
    HeadspaceTheme {
        // The background comes before safeDrawingPadding, so the colour fills behind the system
        // bars while the items are inset. Arrangement.Center centres the items only when they are
        // shorter than the viewport.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HeadspaceTheme.colors.surfaceStrong, RectangleShape)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Center,
        ) {
            // With null banData the list gets no items and shows only the coloured surface.
            state.banData?.let { banData ->
                item {
                    ContentContainer(modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium), horizontalPaddings = HeadspaceTheme.spacing.large_xl) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_community_ban),
                                contentDescription = null,
                                modifier = Modifier.composed {
                                    // composed lets isLandscape() run in composition inside the
                                    // modifier. When it returns true, the image is capped at 180dp
                                    // wide; otherwise it spans the full width with larger bottom
                                    // padding.
                                    if (isLandscape()) {
                                        width(180.dp).padding(bottom = HeadspaceTheme.spacing.large)
                                    } else {
                                        fillMaxWidth(1f).padding(bottom = HeadspaceTheme.spacing.large_xl)
                                    }
                                },
                                contentScale = ContentScale.FillWidth,
                            )
                            Text(text = banData.title, style = HeadspaceTheme.typography.heading_L)
                            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
                            Text(text = banData.body, style = HeadspaceTheme.typography.body_M)
                        }
                    }
                }

                // The other branches of the when add no item, so only the header and the closing
                // text show.
                when (banData.type) {
                    CommunityBanType.GENERIC -> item {
                        ContentContainer(horizontalPaddings = HeadspaceTheme.spacing.large_xl) {
                            HeadspaceTertiaryButton(
                                onClick = onGuidelinesBtnClick,
                                text = stringResource(R.string.community_view_rules),
                            )
                        }
                    }

                    // Two resource paragraphs are spaced by the medium gap and followed by the
                    // phone card, all left-aligned, unlike the centred header.
                    CommunityBanType.SUICIDAL_IDEATION -> item {
                        ContentContainer(modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium), horizontalPaddings = HeadspaceTheme.spacing.large_xl) {
                            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                Text(text = stringResource(R.string.community_suicidal_part_one), style = HeadspaceTheme.typography.body_M)
                                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                                Text(text = stringResource(R.string.community_suicidal_part_two), style = HeadspaceTheme.typography.body_M)
                                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                                PhoneCard()
                            }
                        }
                    }
                    else -> {}
                }

                // Added for every ban type whenever banData is present, always as the last item.
                item {
                    ContentContainer(modifier = Modifier.padding(top = HeadspaceTheme.spacing.large_xl, bottom = HeadspaceTheme.spacing.large), horizontalPaddings = HeadspaceTheme.spacing.large_xl) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(
                                text = stringResource(R.string.community_ban_questions),
                                style = HeadspaceTheme.typography.body_M,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A bordered, rounded card with the same fixed icon and hotline text on every call; it takes no
 * parameters and handles no clicks.
 */
@Composable fun PhoneCard() {
    val shape = RoundedCornerShape(HeadspaceTheme.radius.s)
    SurfaceContainer(modifier = Modifier.fillMaxWidth(1f), shape = shape, border = HeadspaceTheme.colors.border) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(HeadspaceTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Large horizontal padding on both sides of the icon keeps it clear of the card edge
            // and separates it from the text. ContentScale.Fit keeps its aspect ratio.
            Image(
                painter = painterResource(R.drawable.ic_supervised_user_circle_24px),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large),
            )
            Text(text = stringResource(R.string.community_suicide_hotline_number), style = HeadspaceTheme.typography.body_M)
        }
    }
}
