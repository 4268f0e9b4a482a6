/*
 * Builds a back button on IconButton, with a left caret icon and with its accessibility
 * description and test tag read from string resources; the tag is chained after the caller's
 * modifier.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R

@Composable
fun RoundBackIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = IconButton(
    iconResId = R.drawable.ic_caret_left_24dp,
    onClick = onClick,
    contentDescription = stringResource(R.string.back_accessibility),
    modifier = modifier.testTag(stringResource(R.string.close_icon_button_tag))
)

@Composable
private fun RoundBackIconButtonPreview() = RoundBackIconButton(onClick = {})
