/*
 * Shows a hotline screen with a header image, messages and a hotline and emergency number, and can
 * place a direct phone call to the hotline. The stateless entry point chooses between a
 * full-screen loading indicator and the loaded content, based on the supplied view state. The
 * loaded content fills in default numbers when none are given, asks for the CALL_PHONE permission
 * only while the state sets showCallPermission, and lays out a scrollable column. User actions go
 * up through callbacks, and the only state kept here is the scroll position.
 */
package com.dravivan.android.memberoutcomes.si.composables

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.permission.PermissionRequest
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.text.SingleSpanText
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationUiState
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewState

/**
 * Entry point that takes the whole view state and hands the loaded case to
 * SurveySuicideIdeationScreen, passing each callback by name so the permission callbacks stay
 * matched even though the two functions declare them in a different order.
 */
@Composable
fun SurveySuicideIdeationScreenStateless(
    state: SurveySuicideIdeationViewState,
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit = {},
    onCallHotlineClick: () -> Unit = {},
    onCallPermissionDenied: () -> Unit = {},
    onCallPermissionGranted: () -> Unit = {}
) {
    // Binding uiState inside the when lets the Loaded branch smart-cast it, and the when covers
    // only these two cases.
    when (val uiState = state.uiState) {
        SurveySuicideIdeationUiState.Loading -> {
            LoadingState(Modifier.fillMaxSize())
        }
        is SurveySuicideIdeationUiState.Loaded -> {
            SurveySuicideIdeationScreen(
                state = uiState,
                onCloseButtonClick = onCloseButtonClick,
                onCallHotlineClick = onCallHotlineClick,
                onCallPermissionDenied = onCallPermissionDenied,
                onCallPermissionGranted = onCallPermissionGranted,
            )
        }
    }
}

@Composable
fun SurveySuicideIdeationScreen(
    state: SurveySuicideIdeationUiState.Loaded,
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit = {},
    onCallHotlineClick: () -> Unit = {},
    onCallPermissionGranted: () -> Unit = {},
    onCallPermissionDenied: () -> Unit = {}
) {
    // A null number becomes the string resource default, for example a null hotline uses
    // survey_si_hotline_default. That same value is used in the message, in the tapped span and in
    // the tel: URI, so all three always agree.
    val hotlineNumber = state.hotlineNumbers.hotline
        ?: stringResource(id = R.string.survey_si_hotline_default)
    val emergencyNumber = state.hotlineNumbers.emergencyNumber
        ?: stringResource(id = R.string.survey_si_emergency_num_default)

    // The request is part of the composition only while showCallPermission is true. Once granted,
    // the screen reports through onCallPermissionGranted and then starts ACTION_CALL with the
    // hotline number, never the emergency number. A denial is passed straight to
    // onCallPermissionDenied.
    if (state.showCallPermission) {
        PermissionRequest(
            permission = Manifest.permission.CALL_PHONE,
            onPermissionGranted = { context ->
                onCallPermissionGranted()
                context.startActivity(
                    Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:$hotlineNumber")
                    )
                )
            },
            onPermissionDenied = onCallPermissionDenied
        )
    }

    // The safeDrawing insets keep the close button and the text clear of the system bars and
    // display cutouts.
    Box(modifier = modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        CloseTextButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .testTag(stringResource(id = R.string.suicide_ideation_screen_close_button_tag)),
            onCloseClick = onCloseButtonClick
        )
        ContentContainer {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top spacing is smaller in landscape
                Spacer(
                    modifier = Modifier.composed {
                        // Inside composed the receiver is the base Modifier, so the bare height
                        // calls build on it and the orientation check runs during composition.
                        if (isLandscape()) {
                            height(HeadspaceTheme.spacing.large_2xl)
                        } else {
                            height(HeadspaceTheme.spacing.large_6xl)
                        }
                    }
                )
                // contentDescription is null, so accessibility services treat the image as
                // decorative and skip it.
                Image(
                    modifier = Modifier
                        .size(HeadspaceTheme.sizes.large_9x),
                    painter = painterResource(id = R.drawable.ic_survey_si_header),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
                Text(
                    text = stringResource(id = R.string.survey_si_title),
                    style = HeadspaceTheme.typography.heading_M
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                Text(
                    text = stringResource(id = R.string.survey_si_message_0),
                    style = HeadspaceTheme.typography.body_M
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                // The format arguments are given in the order hotline number, then emergency
                // number, and the resource's placeholders rely on that order.
                val hotlineMessage = stringResource(
                    id = R.string.survey_si_message_hotline,
                    hotlineNumber,
                    emergencyNumber
                )
                // spanText marks the hotline number inside the message. The clickable modifier
                // covers the whole text, though, so a tap anywhere on it calls onCallHotlineClick.
                SingleSpanText(
                    text = hotlineMessage,
                    spanText = hotlineNumber,
                    style = HeadspaceTheme.typography.body_M,
                    modifier = Modifier.clickable(onClick = onCallHotlineClick)
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                Text(
                    text = stringResource(id = R.string.survey_si_message_2),
                    style = HeadspaceTheme.typography.body_M
                )
                // The trailing spacer adds space below the last message when the column is
                // scrolled to its end.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            }
        }
    }
}
