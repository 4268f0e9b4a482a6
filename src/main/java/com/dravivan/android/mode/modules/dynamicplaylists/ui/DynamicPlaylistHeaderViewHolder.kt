/*
 * Renders the header row of a dynamic playlist list as Compose UI inside a view-based adapter
 * holder. The constructor hands the binding and its greeting compose view to
 * BaseAdapter.ComposeViewHolder, and Content receives each bound ModeItem together with the
 * adapter's handler. If the item has a content model, Content draws either a tappable pill banner
 * (background image, looping sparkle animation, title, greeting and caret) or only the padded
 * title. Taps on the banner go to the handler's header click method.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import unnamed.DynamicPlaylistHeaderBinding

class DynamicPlaylistHeaderViewHolder(binding: DynamicPlaylistHeaderBinding) : BaseAdapter.ComposeViewHolder<ModeItem, ModeAdapter.Handler>(binding,binding.dynamicPlaylistHeaderGreetingComposeView) {
    @Composable
    override fun Content(item: ModeItem, handler: ModeAdapter.Handler) {
        // The cast assumes this holder is only bound to DynamicPlaylistHeaderItem; any other
        // ModeItem subtype throws ClassCastException here.
        with(item as ModeItem.DynamicPlaylistHeaderItem){
            // When contentModel is null the block is skipped, so the holder emits nothing and the
            // row shows empty.
            contentModel?.run {
                // showIjEntryBanner picks the layout: true gives the clickable banner, false gives
                // the plain title only.
                if (showIjEntryBanner){
                    Column {
                        // Passing onClick makes the whole pill the click target, which calls
                        // handler.onDynamicPlaylistHeaderClick. The start and end padding use
                        // spacing.large, as the title-only branch does, so both layouts line up
                        // horizontally.
                        Surface(
                            onClick = {handler.onDynamicPlaylistHeaderClick() },
                            Modifier
                                .padding(start = HeadspaceTheme.spacing.large, end = HeadspaceTheme.spacing.large, bottom = 1.dp)
                                .fillMaxWidth(),
                            enabled = true,
                            shape = HeadspaceTheme.shapes.PILL,
                            color = MaterialTheme.colors.surface,
                            contentColor = contentColorFor(MaterialTheme.colors.surface),
                            elevation = 1.dp
                        ) {

                            // Box stacks its children, so the background image is drawn first and
                            // the Row is laid over it.
                            Box {
                                // A fixed 64.dp height with Crop fills the strip without
                                // distortion; 64.dp matches the animation size in the Row.
                                Image(
                                    painter = painterResource(id = R.drawable.ebb_banner_background),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(64.dp)
                                        .fillMaxWidth(),
                                    contentScale = ContentScale.Crop
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The composition loads from the raw resource and is
                                    // remembered across recompositions. Until loading finishes it
                                    // is null, and LottieAnimation draws nothing in its 64.dp
                                    // slot.
                                    val composition by rememberLottieComposition(
                                        LottieCompositionSpec.RawRes(
                                            R.raw.sparkle_ebb
                                        )
                                    )
                                    // IterateForever keeps the sparkle looping for as long as the
                                    // banner stays in composition.
                                    LottieAnimation(
                                        composition = composition,
                                        modifier = Modifier.size(64.dp),
                                        iterations = LottieConstants.IterateForever
                                    )
                                    Spacer(Modifier.width(HeadspaceTheme.spacing.small_xs))
                                    // fillMaxHeight with Center arrangement centres the title and
                                    // greeting vertically against the 64.dp animation beside them.
                                    Column(
                                        modifier = Modifier.fillMaxHeight(),
                                        verticalArrangement = Arrangement.Center
                                    ) {
                                        // The title color is set to foreground explicitly, while
                                        // the greeting keeps label_M's own styling.
                                        Text(
                                            text = headerTitle, style = HeadspaceTheme.typography.body_M.copy(
                                                color = HeadspaceTheme.colors.foreground
                                            )
                                        )
                                        Text(
                                            text = stringResource(id = R.string.how_are_you_doing_today),
                                            style = HeadspaceTheme.typography.label_M
                                        )
                                    }

                                    // The weighted spacer takes up all remaining width, which
                                    // pushes the caret and its trailing spacer to the right edge.
                                    Spacer(Modifier.weight(1f))
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_caret_right_thick_24),
                                        contentDescription = "Arrow right",
                                        colorFilter = ColorFilter.tint(HeadspaceTheme.colors.foregroundWeak)
                                    )
                                    Spacer(Modifier.width(HeadspaceTheme.spacing.small))
                                }
                            }
                        }
                        // This gap sits below the banner, outside the Surface, so it is not part
                        // of the click area.
                        Spacer(Modifier.height(HeadspaceTheme.spacing.small))
                    }

                }else{
                    // The title-only fallback uses the same horizontal padding, and body_M without
                    // a color override, so no click handling applies here.
                    Column(
                        Modifier.padding(horizontal = HeadspaceTheme.spacing.large)
                    ) {
                        Text(text = headerTitle, style = HeadspaceTheme.typography.body_M)
                    }
                }
            }
        }
    }
    /**
     * holderName returns the companion constant, so the same string is also available without an
     * instance.
     */
    override val holderName = HOLDER_NAME
    companion object{
        const val HOLDER_NAME = "DynamicPlaylistHeaderViewHolder"
    }
}
