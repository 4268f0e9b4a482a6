/*
 * Builds the stress program commitment screen: a scrolling column with a header image, title,
 * description, a reminders switch and time and frequency pickers, with a back button and a primary
 * button footer drawn over it. The footer reports its measured height into state that the screen
 * passes to the scrolling column, which adds a bottom spacer of that height so the last items can
 * scroll clear of the footer. The pickers are faded and marked disabled while the reminders switch
 * is off. All user actions go to the caller's callbacks; the only local state is the footer height
 * and the scroll position.
 */
package com.dravivan.android.stress.commitment.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.core.common.compose.widget.PrimaryButtonFooter
import com.dravivan.android.core.common.compose.widget.RoundBackIconButton
import com.dravivan.android.core.common.compose.widget.TextWithBoldPlaceholder
import com.dravivan.android.stress.commitment.StressProgramCommitmentState

/**
 * Renders only from the given state and reports every action through the callbacks, so switch,
 * picker and button changes show up only after the caller supplies a new state. Box draws its
 * children in order, so the back button and footer are drawn over the scrolling content.
 */
@Composable
fun StressProgramCommitmentScreen(
    state: StressProgramCommitmentState,
    onPrimaryButtonClick: () -> Unit,
    onRemindersCheckedChange: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onChangeTime: () -> Unit,
    onChangeFrequency: () -> Unit
) {
    HeadspaceTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Starts at 0, so the first frame has no bottom room. Once the footer is laid out, its
            // pixel height is written here, and ScrollableContent recomposes with a spacer of that
            // height. remember keeps the value across recompositions, but it is reset to 0 if the
            // composition is recreated.
            var footerHeightPx by remember { mutableStateOf(0) }

            ScrollableContent(
                state = state,
                footerHeightPx = footerHeightPx,
                onRemindersCheckedChange = onRemindersCheckedChange,
                onChangeTime = onChangeTime,
                onChangeFrequency = onChangeFrequency
            )
            RoundBackIconButton(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = HeadspaceTheme.spacing.medium,
                        top = HeadspaceTheme.spacing.large
                    ),
                onBackClick
            )

            // onGloballyPositioned runs after each layout. Writing an unchanged height does not
            // trigger recomposition, because mutableStateOf compares values for equality. A height
            // change, such as one from a different button text, resizes the content spacer.
            PrimaryButtonFooter(
                Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { footerHeightPx = it.size.height },
                buttonText = stringResource(state.primaryButtonTextResId),
                isLoading = state.isCtaButtonLoading,
                onButtonClick = onPrimaryButtonClick
            )
        }
    }
}

/**
 * The whole column, title included, is faded through alpha. The pickers also get the enabled flag,
 * so they are dimmed and can also change their own behaviour.
 */
@Composable
fun NotificationSettings(
    modifier: Modifier = Modifier,
    reminderTime: String,
    onChangeTime: () -> Unit,
    reminderFrequency: String,
    onChangeFrequency: () -> Unit,
    arePickersEnabled: Boolean
) {
    // ContentAlpha.disabled is the standard reduced opacity that Material uses for disabled
    // content, and ContentAlpha.high is the full emphasis level.
    Column(
        modifier = modifier
            .alpha(if (arePickersEnabled) ContentAlpha.high else ContentAlpha.disabled),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.stress_program_commitment_schedule_title),
            style = HeadspaceTheme.typography.body_L
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))

        StressProgramCommitmentPicker(
            label = stringResource(R.string.stress_program_commitment_time_picker_label),
            value = reminderTime,
            isEnabled = arePickersEnabled,
            buttonTestTag = R.string.stress_program_reminders_time_picker_tag,
            onClick = onChangeTime
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))

        // Unlike the time picker, this one passes no label, so the frequency value is shown
        // without the label that the time picker has.
        StressProgramCommitmentPicker(
            value = reminderFrequency,
            isEnabled = arePickersEnabled,
            buttonTestTag = R.string.stress_program_reminders_frequency_picker_tag,
            onClick = onChangeFrequency
        )
    }
}

/**
 * Stacks header, title, description, divider, reminders switch and pickers in one vertically
 * scrolling column. footerHeightPx is in pixels and is turned into dp at the bottom spacer.
 */
@Composable
fun ScrollableContent(
    modifier: Modifier = Modifier,
    state: StressProgramCommitmentState,
    footerHeightPx: Int,
    onRemindersCheckedChange: (Boolean) -> Unit,
    onChangeTime: () -> Unit,
    onChangeFrequency: () -> Unit
) {
    ContentContainer(modifier) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
            Image(
                painter = painterResource(R.drawable.stress_program_commitment_header),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_4xl))
            // Strings are read through stringResource during composition, so they follow the
            // current locale and configuration.
            val title = stringResource(R.string.stress_program_commitment_title)
            Text(
                text = title,
                style = HeadspaceTheme.typography.heading_M
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
            // The same accent string is used as the format argument and as the placeholder, so the
            // bolded span matches exactly the text substituted into the description.
            val descriptionAccent =
                stringResource(R.string.stress_program_commitment_description_accent)
            TextWithBoldPlaceholder(
                text = stringResource(R.string.stress_program_commitment_description, descriptionAccent),
                placeholder = descriptionAccent,
                style = HeadspaceTheme.typography.body_M,
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
            Divider(thickness = HeadspaceTheme.spacing.small_3xs, color = HeadspaceTheme.colors.border)
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            val reminderTitle = stringResource(R.string.stress_program_commitment_reminder_title)
            // checked comes only from state, so toggling calls onRemindersCheckedChange without
            // flipping the switch locally.
            HeadspaceSwitch(
                checked = state.isRemindersToggleOn,
                modifier = Modifier.fillMaxWidth(),
                onCheckedChange = onRemindersCheckedChange,
                text = reminderTitle,
                textStyle = HeadspaceTheme.typography.heading_S
            )
            Text(
                text = stringResource(R.string.stress_program_commitment_reminder_subtitle),
                style = HeadspaceTheme.typography.body_S
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
            // The frequency resource id from state is resolved to text here. The reminder time is
            // already text, and the pickers are enabled exactly when the reminders switch is on.
            NotificationSettings(
                modifier = modifier.align(Alignment.CenterHorizontally),
                reminderTime = state.reminderTimeText,
                onChangeTime = onChangeTime,
                reminderFrequency = stringResource(state.reminderFrequencyTextResId),
                onChangeFrequency = onChangeFrequency,
                arePickersEnabled = state.isRemindersToggleOn
            )
            // Leaves room at the bottom so the footer does not cover the content
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { footerHeightPx.toDp() }))
        }
    }
}
