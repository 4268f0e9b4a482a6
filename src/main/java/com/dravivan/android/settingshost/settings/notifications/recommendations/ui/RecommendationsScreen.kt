/*
 * Renders the recommendations settings page in Compose from a RecommendationsUiState and two
 * callbacks, holding no state of its own. RecommendationsScreen stacks an app bar over
 * RecommendationsContent, which shows a centered header and then a contained
 * RecommendationsSettings block with the notifications switch and a divider. Toggling the switch
 * only forwards the new value through onNotificationsChecked, so the switch changes only when the
 * caller passes an updated uiState. A centered spinner overlays the page while isLoading is true.
 */
package com.dravivan.android.settingshost.settings.notifications.recommendations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import unnamed.RecommendationsUiState

@Composable
fun RecommendationsScreen(
    uiState: RecommendationsUiState,
    onBackClicked: () -> Unit,
    onNotificationsChecked: (Boolean) -> Unit
) {
    // The Box lets the spinner below share the same area as the page column rather than being
    // stacked after it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier) {
            HeadspaceAppBar(
                text = stringResource(R.string.recommendations),
                backButton = { BackIconButton(onBackClicked) }
            )
            // The background modifier reaches only the header Column inside
            // RecommendationsContent, not the spacer or container it emits after it.
            RecommendationsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = HeadspaceTheme.colors.backgroundStrong,
                        shape = RectangleShape
                    ),
                uiState = uiState,
                onNotificationsChecked = onNotificationsChecked
            )
        }
        // Declared after the Column, so the spinner is drawn on top of the page content, centered
        // in the full-size Box.
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = HeadspaceTheme.colors.foreground
            )
        }
    }
}

@Composable
fun RecommendationsSettings(
    uiState: RecommendationsUiState,
    onNotificationsChecked: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        // The checked state comes straight from uiState.notificationsEnabled, keeping the switch a
        // pure reflection of the passed state.
        NotificationsSwitch(
            modifier = Modifier,
            isChecked = uiState.notificationsEnabled,
            onNotificationsChecked = onNotificationsChecked
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

        Divider(
            color = HeadspaceTheme.colors.border,
            thickness = HeadspaceTheme.spacing.small_3xs
        )
    }
}

@Composable
fun RecommendationsContent(
    modifier: Modifier,
    uiState: RecommendationsUiState,
    onNotificationsChecked: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
        Text(
            text = stringResource(R.string.recommendations_header),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
    }

    // This spacer and the container below are emitted into the caller's layout rather than into
    // the header Column, so inside RecommendationsScreen they stack vertically beneath it.
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

    ContentContainer {
        RecommendationsSettings(uiState, onNotificationsChecked)
    }
}

@Composable
fun NotificationsSwitch(
    modifier: Modifier,
    isChecked: Boolean,
    onNotificationsChecked: (Boolean) -> Unit
) {
    HeadspaceSwitch(
        checked = isChecked,
        modifier = if (LocalConfiguration.current.screenWidthDp >= dimensionResource(id = R.dimen.container_max_width).value) {
            modifier.fillMaxWidth(1f)
        } else {
            modifier.padding(horizontal = HeadspaceTheme.spacing.large)
        },
        onCheckedChange = onNotificationsChecked,
        text = stringResource(R.string.notifications)
    )
}
