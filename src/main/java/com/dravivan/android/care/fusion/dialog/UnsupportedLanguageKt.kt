/*
 * Shows a dialog saying the chosen language is unsupported, with a continue button and a centred
 * language-settings link, and turns one-shot events in the view state into calls to the caller's
 * navigation callbacks. The stateful wrapper reads the view model's state, applies the theme and
 * sends clicks and event consumption to view-model methods. The stateless dialog only draws and
 * reacts to the events, so it can be driven with any ViewState.
 */
package com.dravivan.android.care.fusion.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import de.belraria.composestateevents.EventEffect

@Composable
fun UnsupportedLanguageDialog(
    state: UnsupportedLanguageDialogState.ViewState,
    onContinueClick: () -> Unit = {},
    onCloseDialogConsumed: () -> Unit = {},
    closeDialog: () -> Unit = {},
    onLanguageSettingsClick: () -> Unit = {},
    onLanguageConsumed: () -> Unit = {},
    languageRedirect: () -> Unit = {}
) {

    // When closeDialogEvent is triggered, EventEffect runs closeDialog and then
    // onCloseDialogConsumed so the holder can reset the event; if it is not consumed, the same
    // event would fire again.
    EventEffect(
        event = state.closeDialogEvent,
        onConsumed = onCloseDialogConsumed,
        action = closeDialog
    )

    // Same consume-after-action pattern for the language redirect, kept separate so each event
    // resets on its own.
    EventEffect(
        event = state.languageRedirectEvent,
        onConsumed = onLanguageConsumed,
        action = languageRedirect
    )

    Column (
        modifier = Modifier.padding(HeadspaceTheme.spacing.large)
    ) {

        Text(
            text = stringResource(id = R.string.unsupported_lang_dialog_title),
            style = HeadspaceTheme.typography.heading_S,
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

        Text(
            text = stringResource(id = R.string.unsupported_lang_dialog_message),
            style = HeadspaceTheme.typography.body_M,
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

        // The click does not close the dialog here; closing only happens through closeDialogEvent
        // above.
        HeadspacePrimaryButton(
            onClick = onContinueClick,
            buttonText = stringResource(R.string.unsupported_lang_dialog_button)
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

        // fillMaxWidth makes the whole row tappable while the link text stays centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onLanguageSettingsClick
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.unsupported_lang_dialog_settings),
                style = HeadspaceTheme.typography.link_M.copy(color = HeadspaceTheme.colors.foregroundLink)
            )
        }

    }
}

@Composable
fun UnsupportedLanguageDialogStateful(
    viewModel: UnsupportedLanguageDialogViewModel,
    closeDialog: () -> Unit = {},
    languageRedirect: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED, so the dialog does not get updates
    // while hidden.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // Provides the spacing, typography and colours that the stateless dialog reads.
    HeadspaceTheme() {
        UnsupportedLanguageDialog(
            state = state,
            onContinueClick = viewModel::onContinueClick,
            onCloseDialogConsumed = viewModel::onCloseDialogConsumed,
            closeDialog = closeDialog,
            onLanguageSettingsClick = viewModel::onLanguageRedirectClick,
            onLanguageConsumed = viewModel::onLanguageRedirectConsumed,
            languageRedirect = languageRedirect
        )
    }
}
