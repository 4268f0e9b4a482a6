/*
 * Draws one row with an optional label at the start and a tappable value with a down-arrow icon at
 * the end. SpaceBetween pushes the two groups apart, and a tap on the value group calls onClick
 * only while isEnabled is true.
 */
package com.dravivan.android.stress.commitment.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun StressProgramCommitmentPicker(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String,
    isEnabled: Boolean,
    @StringRes buttonTestTag: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null label the value group is the only child, and the spacer is skipped as well,
        // so no gap is left before it.
        if (label != null) {
            // weight(1f, false) measures the label after the value group, so a long label gets
            // only the width left over instead of pushing the value off the row.
            Text(
                text = label,
                modifier = Modifier.weight(1f, false),
                style = HeadspaceTheme.typography.body_L
            )
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_2xs))
        }
        // Only this inner group takes taps, so tapping the label does nothing. The test tag is the
        // text of a string resource, looked up at composition.
        Row(
            modifier = Modifier
                .clickable(enabled = isEnabled, onClick = onClick)
                .testTag(stringResource(buttonTestTag)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(value, style = HeadspaceTheme.typography.label_L)
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_2xs))
            // A null contentDescription marks the icon as decorative, and the value text carries
            // the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = null,
                tint = HeadspaceTheme.colors.foreground
            )
        }
    }
}
