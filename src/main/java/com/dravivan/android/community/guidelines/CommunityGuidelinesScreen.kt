/*
 * Shows the community guidelines as one scrolling list of cards and checklist rows. A transparent
 * app bar sits over the list, and an agreement button is fixed at the bottom until the guidelines
 * are accepted. The stateful entry point collects the view model's state and passes it, with two
 * callbacks, to the stateless layout. The layout creates one LazyListState and shares it. The list
 * writes the scroll position, the bars read it to set their transparency, and the button section
 * reads it to enable itself once the end has been reached.
 */
package com.dravivan.android.community.guidelines

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.community.ui.CommunityBottomGradient
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceTransparentAppBar
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import com.dravivan.android.core.common.extensions.isScrolledToEnd
import com.dravivan.android.core.common.R

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import unnamed.GuidelinesState

/**
 * Connects the view model to the layout. Each state change recomposes the stateless screen, and
 * the close action goes to onBackClick, so the view model handles both agreeing and closing.
 */
@Composable
fun CommunityGuidelinesScreenStateful(viewModel: CommunityGuidelinesViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value, so the screen does not update in the background.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    CommunityGuidelinesScreenStateless(
        state = state,
        onAgreementClick = viewModel::onAgreementClick,
        onCloseClick = viewModel::onBackClick,
    )
}

/**
 * Depends only on the state value and two lambdas, so it can be composed without a view model.
 * isAccepted and isLoading are the only state fields it reads.
 */
@Composable
private fun CommunityGuidelinesScreenStateless(
    state: GuidelinesState,
    onAgreementClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    HeadspaceTheme {
        // Children of the Box are drawn in order, so the bars, gradient and button are drawn over
        // the list rather than taking layout space from it.
        Box {
            // Remembered here, above all three users, so the list, SystemBars and
            // AgreementButtonStickySection all see the same scroll position. Creating a separate
            // state in each would break that link.
            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                contentPadding = PaddingValues(bottom = HeadspaceTheme.spacing.large_3xl),
                state = listState,
            ) {
                // Each section is a single lazy item, so a whole section, with all its cards and
                // rows, is composed or disposed at once. Sections appear in the order of these
                // item calls.
                item { CommunityIntro() }
                item { EmpathyContent() }
                item { PrivacyContent() }
                item { ZeroToleranceContent() }
                item { MonitorContent() }
                item { HelplineContent() }
                item { ActionsContent() }
            }
            SystemBars(listState, onCloseClick)

            // Once accepted, the gradient and button are removed. The button section's remembered
            // scroll flag leaves composition with them, so it starts as false again if isAccepted
            // ever turns back to false.
            if (!state.isAccepted) {
                CommunityBottomGradient(modifier = Modifier.align(Alignment.BottomCenter))
                // isLoading is passed through unchanged, so the view model decides when the button
                // shows progress.
                AgreementButtonStickySection(
                    onButtonClick = onAgreementClick,
                    listState = listState,
                    isLoading = state.isLoading
                )
            }
        }
    }
}

@Composable
private fun CommunityIntro() {
    GuidelineCard(
        title = R.string.community_rules_intro_title,
        description = R.string.community_rules_intro_description
    )
}

/**
 * Two cards followed by three icon rows. The icon for each point is set per row here, not derived
 * from the text.
 */
@Composable
private fun EmpathyContent() {
    GuidelineCard(
        title = R.string.community_rules_basecamp_title,
        description = R.string.community_rules_basecamp_description
    )
    GuidelineCard(
        title = R.string.community_rules_empathy_title,
        description = R.string.community_rules_empathy_description
    )
    TextWithIconRow(textResource = R.string.community_rules_empathy_point_1, iconResource = R.drawable.ic_check_small)
    TextWithIconRow(textResource = R.string.community_rules_empathy_point_2, iconResource = R.drawable.ic_cross)
    TextWithIconRow(textResource = R.string.community_rules_empathy_point_3, iconResource = R.drawable.ic_cross)
}

@Composable
private fun PrivacyContent() {
    GuidelineCard(
        title = R.string.community_rules_privacy_title,
        description = R.string.community_rules_privacy_description
    )
    TextWithIconRow(textResource = R.string.community_rules_privacy_point_1, iconResource = R.drawable.ic_check_small)
    TextWithIconRow(textResource = R.string.community_rules_privacy_point_2, iconResource = R.drawable.ic_cross)
    TextWithIconRow(textResource = R.string.community_rules_privacy_point_3, iconResource = R.drawable.ic_check_small)
    TextWithIconRow(textResource = R.string.community_rules_privacy_point_4, iconResource = R.drawable.ic_check_small)
}

@Composable
private fun ZeroToleranceContent() {
    GuidelineCard(
        title = R.string.community_rules_zero_tolerance_title,
        description = R.string.community_rules_zero_tolerance_description
    )
}

@Composable
private fun MonitorContent() {
    GuidelineCard(
        title = R.string.community_rules_monitor_title,
        description = R.string.community_rules_monitor_description
    )
}

/**
 * Three phone cards follow the intro card, then plain text blocks separated by medium spacers.
 * Only the text about finding a friend gets horizontal padding; the text above it does not.
 */
@Composable
private fun HelplineContent() {
    GuidelineCard(
        title = R.string.community_rules_helpline_title,
        description = R.string.community_rules_helpline_intro_description
    )
    PhoneCard(
        R.string.community_rules_helpline_phone_cassandra,
        R.string.community_rules_helpline_title_cassandra,
        R.string.community_rules_helpline_description_cassandra
    )
    PhoneCard(
        R.string.community_rules_helpline_phone_usa_suicide_about,
        R.string.community_rules_helpline_title_usa_suicide_about,
        R.string.community_rules_helpline_description_usa_suicide_about
    )
    PhoneCard(
        R.string.community_rules_helpline_phone_usa_suicide_contact,
        R.string.community_rules_helpline_title_usa_suicide_contact,
        R.string.community_rules_helpline_description_usa_suicide_contact
    )
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    Text(
        text = stringResource(id = R.string.community_rules_helpline_find_helpline),
        style = HeadspaceTheme.typography.body_M,
    )
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    Text(
        text = stringResource(id = R.string.community_rules_helpline_find_a_friend),
        style = HeadspaceTheme.typography.heading_S,
        modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large)
    )
    Text(
        text = stringResource(id = R.string.community_rules_helpline_find_a_friend_description),
        modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large)
    )
}

/**
 * Five icon rows, each with a distinct icon, then two text blocks. The trailing spacer separates
 * the last text from the list's bottom content padding.
 */
@Composable
private fun ActionsContent() {
    GuidelineCard(
        title = R.string.community_rules_actions_title,
        description = R.string.community_rules_actions_description
    )
    TextWithIconRow(textResource = R.string.community_rules_actions_point_1, iconResource = R.drawable.ic_warning)
    TextWithIconRow(textResource = R.string.community_rules_actions_point_2, iconResource = R.drawable.ic_lock)
    TextWithIconRow(textResource = R.string.community_rules_actions_point_3, iconResource = R.drawable.ic_sleep_moon)
    TextWithIconRow(textResource = R.string.community_rules_actions_point_4, iconResource = R.drawable.ic_no_enter)
    TextWithIconRow(textResource = R.string.community_rules_actions_point_5, iconResource = R.drawable.ic_ban)
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    Text(
        text = stringResource(id = R.string.community_rules_actions_keep_yourself_safe),
        style = HeadspaceTheme.typography.body_M,
    )
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    Text(
        text = stringResource(id = R.string.community_rules_actions_block_manual),
        style = HeadspaceTheme.typography.label_M,
    )
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
}

/**
 * Shared card for a title and description pair, used by every section. The full-width card holds a
 * padded column with the title above the description and a small gap between them.
 */
@Composable
private fun GuidelineCard(
    @StringRes title: Int,
    @StringRes description: Int
) {
    // mergeDescendants makes accessibility services treat the title and description as one node,
    // so they are read together. PhoneCard does not merge, so its three texts are reached one by
    // one.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(HeadspaceTheme.radius.s),
        backgroundColor = HeadspaceTheme.colors.surfaceStrong,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HeadspaceTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = title),
                style = HeadspaceTheme.typography.label_L
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = stringResource(id = description),
                style = HeadspaceTheme.typography.body_M
            )
        }
    }
}

/**
 * Callers pass the arguments positionally in the order phone, title, description. Swapping two
 * string ids would still compile, because all three are Int.
 */
@Composable
private fun PhoneCard(
    @StringRes phone: Int,
    @StringRes title: Int,
    @StringRes description: Int
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(HeadspaceTheme.radius.m),
        backgroundColor = HeadspaceTheme.colors.background,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HeadspaceTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The number uses the heading style and primary color, so it stands out above its
            // title and description.
            Text(
                text = stringResource(id = phone),
                style = HeadspaceTheme.typography.heading_M,
                color = HeadspaceTheme.colors.primary
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = stringResource(id = title),
                style = HeadspaceTheme.typography.label_M,
                color = HeadspaceTheme.colors.foreground
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = stringResource(id = description),
                style = HeadspaceTheme.typography.body_S,
                color = HeadspaceTheme.colors.foregroundWeak
            )
        }
    }
}

/**
 * Enables the agree button only after the user has reached the end of the list once. Scrolling
 * back up afterwards does not disable it again.
 */
@Composable
private fun AgreementButtonStickySection(
    onButtonClick: () -> Unit,
    listState: LazyListState,
    isLoading: Boolean
) {
    // Once the end of the list has been reached, the button stays enabled.
    var scrolledToTheEnd by remember { mutableStateOf(false) }

    // Runs on every recomposition of this section. The flag is only ever set to true here and
    // never back to false, which latches the enabled state.
    if(listState.isScrolledToEnd()) {
        scrolledToTheEnd = true
    }

    ContentContainer(
        modifier = Modifier
            .fillMaxHeight()
            .safeDrawingPadding()
    ) {
        // align is called in the container's scope to pin the button to the bottom of the
        // full-height container, which keeps it in place while the list scrolls behind it.
        HeadspacePrimaryButton(
            onClick = onButtonClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = HeadspaceTheme.spacing.large),
            buttonText = stringResource(
                id = R.string.community_rules_i_agree
            ),
            false,
            isEnabled = scrolledToTheEnd,
            isLoading = isLoading
        )
    }
}

/**
 * Both bars receive the same listState and the same zeroTransparencyOffset, so their transparency
 * changes together as the list scrolls.
 */
@Composable
private fun SystemBars(
    listState: LazyListState,
    onCloseClick: () -> Unit
) {
    // One value shared by both bars as zeroTransparencyOffset. Changing it moves, for both bars at
    // once, the scroll offset that value is tied to.
    val appBarHeight = 188.dp
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TransparentStatusBar(
            zeroTransparencyOffset = appBarHeight,
            listState = listState
        )

        // The close button is the only action in the bar. It calls onCloseClick, which the
        // stateful screen wires to the view model's onBackClick.
        HeadspaceTransparentAppBar(
            text = stringResource(id = R.string.community_guidelines_screen),
            zeroTransparencyOffset = appBarHeight,
            listState = listState,
            actions = {
                CloseTextButton(onCloseClick = onCloseClick)
            }
        )
    }
}

/**
 * Fixes text style, icon spacing and icon size in one place, so every checklist row in the
 * sections looks the same. Only the string and the drawable vary per row.
 */
@Composable
private fun TextWithIconRow(
    @StringRes textResource: Int,
    @DrawableRes iconResource: Int
) {
    TextWithIcon(
        text = stringResource(id = textResource),
        iconResId = iconResource,
        textStyle = HeadspaceTheme.typography.body_M,
        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_2xs,
        iconSize = HeadspaceTheme.iconSize.XXS
    )
}
