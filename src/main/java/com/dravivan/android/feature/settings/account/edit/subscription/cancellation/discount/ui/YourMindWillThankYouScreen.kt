/*
 * Renders a screen with an orientation-dependent image, a centred title, a description filled in
 * with a price and a start date, and a button pinned below. The stateful composable collects the
 * view model's state and passes plain strings plus the view model's return handler to the
 * stateless one. The stateless one holds no state of its own, so it can be composed with fixed
 * strings alone.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CoreR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.ColumnedContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter
import com.dravivan.android.core.common.extensions.isPortrait

import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel

@Composable
fun YourMindWillThankYouScreen(
    viewModel: YourMindViewModel,
) {
    // Collection follows the lifecycle, and reading state.value below makes the screen recompose
    // whenever the view model emits a new state.
    val state = viewModel.stateHolder.state.collectAsStateWithLifecycle()
    HeadspaceTheme {
        // Passing a method reference rather than the view model keeps the stateless composable
        // independent of it.
        YourMindWillThankYouScreenStateless(
            price = state.value.price,
            newSubscriptionStartDate = state.value.newSubscriptionStartDate,
            onReturnButtonClick = viewModel::onReturnButtonClick,
        )
    }
}

/**
 * The click handler defaults to a no-op, so callers that only need the layout can omit it.
 */
@Composable
fun YourMindWillThankYouScreenStateless(
    price: String,
    newSubscriptionStartDate: String,
    onReturnButtonClick: () -> Unit = {},
) {
    // The image and both texts go in the scrollable slot, and the button goes in the sticky slot.
    ScrollableWithStickyBottom(
        scrollableContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The drawable is picked from the orientation at composition time, so a
                // recomposition after rotation can switch images. Crop with full width fills the
                // width and trims overflow instead of leaving empty bands. A null description
                // leaves the image out of accessibility announcements.
                Image(
                    painter =
                    painterResource(
                        if (isPortrait()) {
                            R.drawable.yourmind_portrait_image
                        } else {
                            R.drawable.yourmind_landscape_image
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                ColumnedContentContainer {
                    Text(
                        text = stringResource(R.string.your_mind_will_thank_you_title),
                        modifier =
                        Modifier
                            .padding(
                                top = HeadspaceTheme.spacing.large,
                                bottom = HeadspaceTheme.spacing.small_xs,
                            ).padding(horizontal = HeadspaceTheme.spacing.large),
                        style = HeadspaceTheme.typography.heading_M,
                        textAlign = TextAlign.Center,
                    )
                    // The arguments are positional, so price fills the first placeholder and the
                    // start date the second; reordering them swaps the values in the text.
                    Text(
                        text =
                        stringResource(
                            R.string.your_mind_will_thank_you_desc,
                            price,
                            newSubscriptionStartDate,
                        ),
                        modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium),
                        style = HeadspaceTheme.typography.body_M,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        stickyContent = {
            ButtonsFooter {
                // The test tag comes from a string resource, so tests can find the button through
                // the same resource.
                HeadspacePrimaryButton(
                    onClick = onReturnButtonClick,
                    modifier =
                    Modifier.testTag(stringResource(R.string.your_mind_button_test_tag)),
                    buttonText = stringResource(CoreR.string.jump_back_in),
                    isWrapContent = false,
                )
            }
        },
    )
}
