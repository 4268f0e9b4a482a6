/*
 * Draws a notifications opt-in screen with two toggles and Save / Not now buttons, driven wholly
 * by an OptInNotificationsUiState and caller-supplied callbacks. OptInNotificationsScreen adds
 * padding and hands off to OptInNotificationsContent, which splits the page into a scrollable
 * Content part (illustration, title, OptInNotificationsSettings) and a sticky Footer. No
 * composable here keeps its own state; switches and buttons only report events upward. The caller
 * must therefore produce a new uiState for a switch to visibly change or for the buttons' enabled
 * and loading states to update.
 */
package com.dravivan.android.onboarding.notifications.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.onboarding.notifications.OptInNotificationsUiState

/**
 * Controlled switch plus detail text: isChecked is shown as given, and a tap only passes the
 * requested value to onNotificationsChecked. It emits two sibling elements with no container of
 * its own, so their layout comes from the parent, here the Column in OptInNotificationsSettings.
 */
@Composable
fun NotificationsSwitch(
    isChecked: Boolean,
    @StringRes switchId: Int,
    @StringRes textId: Int,
    onNotificationsChecked: (Boolean) -> Unit
) {
    // The switch label and its detail text are both resolved from string resource ids, so callers
    // pass ids rather than strings.
    HeadspaceSwitch(
        checked = isChecked,
        text = stringResource(id = switchId),
        onCheckedChange = onNotificationsChecked,
        textStyle = HeadspaceTheme.typography.heading_S
    )
    Text(
        text = stringResource(id = textId),
        style = HeadspaceTheme.typography.body_S,
        textAlign = TextAlign.Start
    )
}

/**
 * Lays out the page so the footer buttons stay visible while the illustration and settings scroll
 * above them.
 */
@Composable
fun OptInNotificationsContent(
    modifier: Modifier,
    uiState: OptInNotificationsUiState,
    onStayMotivatedChecked: (Boolean) -> Unit,
    onMindfulMomentsChecked: (Boolean) -> Unit,
    onSaveClicked: () -> Unit,
    onNotNowClicked: () -> Unit
) {
    // The same modifier goes to both regions, so the caller's padding is applied to the scrollable
    // part and the footer separately; only the scrollable part adds fillMaxSize.
    ScrollableWithStickyBottom(
        scrollableContent = {
            Content(
                modifier = modifier.fillMaxSize(),
                uiState = uiState,
                onStayMotivatedChecked = onStayMotivatedChecked,
                onMindfulMomentsChecked = onMindfulMomentsChecked
            )
        },
        stickyContent = {
            Footer(
                modifier = modifier,
                uiState = uiState,
                onSaveClicked = onSaveClicked,
                onNotNowClicked = onNotNowClicked
            )
        })
}

@Composable
fun OptInNotificationsScreen(
    uiState: OptInNotificationsUiState,
    onStayMotivatedChecked: (Boolean) -> Unit,
    onMindfulMomentsChecked: (Boolean) -> Unit,
    onSaveClicked: () -> Unit,
    onNotNowClicked: () -> Unit,
) {
    // Padding covers start, end and bottom but not top; Content starts with its own large_3xl
    // spacer to supply the top gap.
    OptInNotificationsContent(
        modifier = Modifier.padding(
            start = HeadspaceTheme.spacing.large,
            end = HeadspaceTheme.spacing.large,
            bottom = HeadspaceTheme.spacing.large
        ),
        uiState = uiState,
        onStayMotivatedChecked = onStayMotivatedChecked,
        onMindfulMomentsChecked = onMindfulMomentsChecked,
        onSaveClicked = onSaveClicked,
        onNotNowClicked = onNotNowClicked
    )
}

/**
 * Both switches read their checked state from uiState, so the two toggles stay independent of each
 * other.
 */
@Composable
fun OptInNotificationsSettings(
    uiState: OptInNotificationsUiState,
    onStayMotivatedChecked: (Boolean) -> Unit,
    onMindfulMomentsChecked: (Boolean) -> Unit,
) {
    Column {
        // Order on screen: stay-motivated switch, medium gap, divider, small gap, mindful-moments
        // switch.
        NotificationsSwitch(
            isChecked = uiState.isStayMotivatedChecked,
            switchId = R.string.welcome_reg_stay_motivated_title,
            textId = R.string.welcome_reg_stay_motivated_detail,
            onNotificationsChecked = onStayMotivatedChecked
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))

        // The divider thickness reuses a spacing token (small_3xs) rather than a dedicated size
        // value.
        Divider(
            thickness = HeadspaceTheme.spacing.small_3xs,
            color = HeadspaceTheme.colors.border,
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))

        NotificationsSwitch(
            isChecked = uiState.isMindfulMomentsChecked,
            switchId = R.string.welcome_reg_mindful_moments_title,
            textId = R.string.welcome_reg_mindful_moments_detail,
            onNotificationsChecked = onMindfulMomentsChecked
        )
    }
}

/**
 * Scrollable part of the page; its modifier carries the padding from OptInNotificationsScreen plus
 * fillMaxSize.
 */
@Composable
fun Content(
    modifier: Modifier,
    uiState: OptInNotificationsUiState,
    onStayMotivatedChecked: (Boolean) -> Unit,
    onMindfulMomentsChecked: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_3xl))

        // Only the illustration is centred horizontally; the title and switches below it keep
        // start alignment. A null contentDescription marks it as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.notifications_illustration),
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

        Text(
            text = stringResource(id = R.string.welcome_reg_notifications_title),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))

        OptInNotificationsSettings(
            uiState = uiState,
            onStayMotivatedChecked = onStayMotivatedChecked,
            onMindfulMomentsChecked = onMindfulMomentsChecked,
        )
    }
}

/**
 * The two buttons react to uiState in different ways: Save is gated by isSaveEnabled, while Not
 * now is gated only by isLoading.
 */
@Composable
fun Footer(
    modifier: Modifier,
    uiState: OptInNotificationsUiState,
    onSaveClicked: () -> Unit,
    onNotNowClicked: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Enabled state and loading indicator come from separate flags, so the button can show
        // loading whatever isSaveEnabled is.
        HeadspacePrimaryButton(
            onClick = onSaveClicked,
            buttonText = stringResource(id = R.string.welcome_reg_save),
            isEnabled = uiState.isSaveEnabled,
            isLoading = uiState.isLoading,
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))

        // Disabled exactly while loading: with isLoading = true, isEnabled is false, whatever
        // isSaveEnabled says.
        HeadspaceSecondaryButton(
            onClick = onNotNowClicked,
            buttonText = stringResource(id = R.string.welcome_reg_not_now),
            isEnabled = !uiState.isLoading,
        )
    }
}
