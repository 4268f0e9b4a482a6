/*
 * Renders a screen that asks the user to continue to shared content, with an image, a title, a
 * description, legal terms, a continue button and a close button. The stateful entry point reads
 * the view model's state and shows either this content or a loading indicator. The stateless
 * layout places a lazy scrolling list above a fixed bottom section and draws a close button over
 * the top end corner. Font scale and orientation both change the layout: large text moves the
 * legal terms into the scrolling list, and landscape puts the image beside the title.
 */
package com.dravivan.android.contentshare.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareState
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState

@Composable
fun RedirectContentShareStateful(viewModel: RedirectContentShareViewModel) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED,
    // and each new state value recomposes this function.
    val screenState by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    // Any font scale strictly above 1.0 counts as large: a user setting of 1.15 gives true, while
    // the default 1.0 gives false.
    val isLarge = configuration.fontScale > 1.0f
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Any screen state other than Content or Loading draws nothing here.
    when (screenState.screenState) {
        RedirectContentShareState.ScreenState.Content -> {
            RedirectContentShareStateless(
                advocateName = screenState.advocateName,
                contentTitle = screenState.contentTitle,
                onContinueClick = viewModel::onContinueClick,
                onCloseClick = viewModel::onCloseClick,
                onTermsClick = viewModel::onTermsClick,
                isLarge = isLarge,
                isLandscape = isLandscape,
            )
        }

        RedirectContentShareState.ScreenState.Loading -> {
            LoadingState(modifier = Modifier.fillMaxWidth())
        }

        else -> Unit
    }
}

@Composable
fun RedirectContentShareStateless(
    advocateName: String,
    contentTitle: String,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsClick: () -> Unit,
    isLarge: Boolean = false,
    isLandscape: Boolean = false,
) {
    HeadspaceTheme {
        ConstraintLayout(modifier = Modifier.navigationBarsPadding().fillMaxSize()) {
            // The continueButton reference constrains the whole bottom section, not only the
            // button inside it.
            val (closeButton, content, continueButton) = createRefs()

            // advocateName and contentTitle are passed as format arguments to the description
            // string resource, in that order.
            ScrollableContent(
                description = stringResource(
                    R.string.content_sharing_redirect_description,
                    advocateName,
                    contentTitle,
                ),
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    // Linking the list's bottom to the bottom section's top keeps the scrolling
                    // content above the section instead of under it.
                    bottom.linkTo(continueButton.top)
                },
                isLarge = isLarge,
                isLandscape = isLandscape,
                onTermsClick = onTermsClick,
            )

            StickyBottomSection(
                modifier = Modifier.constrainAs(continueButton) { bottom.linkTo(parent.bottom) },
                onTermsClick = onTermsClick,
                onContinueClick = onContinueClick,
                isLarge = isLarge,
            )
            // Declared after the list, so the close button is drawn over the list wherever the two
            // overlap at the top end.
            CloseButton(
                modifier = Modifier.constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                onCloseClick = onCloseClick,
            )
        }
    }
}

@Composable
fun ContinueButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The bottom padding is the larger large_xl step, which leaves more space below the button
    // than on its other sides.
    HeadspacePrimaryButton(
        modifier = modifier
            .padding(
                start = HeadspaceTheme.spacing.large,
                top = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large_xl,
            )
            .testTag(stringResource(R.string.content_share_continue_button_test_tag)),
        onClick = onClick,
        buttonText = stringResource(id = R.string.continue_),
        isEnabled = true,
    )
}

@Composable
fun LegalTerm(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Adds side padding and a top gap of the medium step; callers can add more through the
    // modifier they pass in.
    LegalTermsString(
        modifier = modifier.padding(
            start = HeadspaceTheme.spacing.large,
            end = HeadspaceTheme.spacing.large,
            top = HeadspaceTheme.spacing.medium,
        ),
        onClick = onClick,
    )
}

@Composable
fun LegalTermsString(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Builds a span from the link_XS typography fields, so only the cancel-anytime words look like
    // a link.
    val linkStyle = SpanStyle(
        color = HeadspaceTheme.typography.link_XS.color,
        fontSize = HeadspaceTheme.typography.link_XS.fontSize,
        fontWeight = HeadspaceTheme.typography.link_XS.fontWeight,
        fontFamily = HeadspaceTheme.typography.link_XS.fontFamily,
        textDecoration = HeadspaceTheme.typography.link_XS.textDecoration,
    )
    // Produces the legal sentence, then a space, then the link-styled phrase, then the dot
    // resource; the whole Text is clickable, not only the styled span.
    val legalTerms = buildAnnotatedString {
        append(stringResource(R.string.content_sharing_redirect_legal) + " ")
        withStyle(linkStyle) {
            append(stringResource(R.string.cancel_anytime))
        }
        append(stringResource(id = R.string.dot))
    }

    // The same cancel-anytime string is reused as the content description, so a screen reader
    // announces that label rather than the full sentence.
    val accessibleName = stringResource(id = R.string.cancel_anytime)
    Text(
        text = legalTerms,
        style = HeadspaceTheme.typography.body_XS
            .copy(textAlign = TextAlign.Center),
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                // With mergeDescendants the text and its click action form one node that is
                // announced as a button.
                role = Role.Button
                contentDescription = accessibleName
            }
            .testTag(stringResource(R.string.content_share_legal_test_tag)),
    )
}

@Composable
fun RedirectImage(contentScale: ContentScale = ContentScale.Crop) {
    // The image is decorative: a null content description leaves it out of accessibility output.
    Image(
        painter = painterResource(R.drawable.ic_redirect_share),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.content_share_image_test_tag)),
        contentScale = contentScale,
    )
}

@Composable
fun RedirectTitle(textAlign: TextAlign = TextAlign.Center) {
    Text(
        text = stringResource(R.string.content_sharing_redirect_title),
        style = HeadspaceTheme.typography.heading_M,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                top = HeadspaceTheme.spacing.large_3xl,
                bottom = HeadspaceTheme.spacing.small,
            )
            .testTag(stringResource(R.string.content_share_title_test_tag)),
        textAlign = textAlign,
    )
}

@Composable
fun CloseButton(onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    // The padding and test tag sit on the wrapping Box, so the close control's touch area does not
    // include that padding.
    Box(
        modifier = modifier
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small,
            )
            .testTag(stringResource(R.string.content_share_close_button_test_tag)),
    ) {
        CloseTextButton(
            onCloseClick = onCloseClick,
            tint = HeadspaceTheme.colors.foreground,
        )
    }
}

@Composable
fun HeaderLandscape() {
    Row(
        modifier = Modifier
            .padding(HeadspaceTheme.spacing.large)
            .fillMaxWidth(),
    ) {
        // The image takes 30% of the row's inner width, after the row padding; the title's
        // fillMaxWidth then takes what is left. On a 600 dp inner width that gives 180 dp and 420
        // dp.
        Box(modifier = Modifier.fillMaxWidth(.3f)) {
            RedirectImage(ContentScale.Fit)
        }
        RedirectTitle(TextAlign.Start)
    }
}

@Composable
fun RedirectSubtitle(description: String) {
    Text(
        text = description,
        style = HeadspaceTheme.typography.body_L,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large,
            )
            .testTag(stringResource(R.string.content_share_subtitle_test_tag)),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ScrollableContent(
    description: String,
    modifier: Modifier = Modifier,
    onTermsClick: () -> Unit,
    isLarge: Boolean = false,
    isLandscape: Boolean = false,
) {
    // The scroll position is remembered across recompositions but is not hoisted, so callers
    // cannot read or control it.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
    ) {
        // The header is one list item whether it holds a side-by-side row in landscape or a
        // stacked image and title in portrait.
        item {
            if (isLandscape) {
                HeaderLandscape()
            } else {
                RedirectImage()
                RedirectTitle()
            }
        }
        item {
            RedirectSubtitle(description)
        }
        // With large fonts the legal terms become the last list item and scroll with the content,
        // with a large_5xl bottom gap after them. This keeps the fixed bottom section short.
        if (isLarge) item {
            LegalTerm(
                modifier = modifier.padding(bottom = HeadspaceTheme.spacing.large_5xl),
                onClick = onTermsClick,
            )
        }
    }
}

@Composable
fun StickyBottomSection(
    onTermsClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLarge: Boolean = false,
) {
    // The opaque background in the theme's background colour fills the section behind its
    // children.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(HeadspaceTheme.colors.background),
    ) {
        // Uses the same isLarge value as ScrollableContent, so exactly one of the two places shows
        // the legal terms.
        if (isLarge.not()) {
            LegalTerm(onClick = onTermsClick)
        }
        // The continue button is always shown, whatever the font scale.
        ContinueButton(
            onClick = onContinueClick,
        )
    }
}
