/*
 * Renders the name section as one column: a title, the current preferred name, a hint about
 * changing the name, then a preferred-name title and explanation, followed by an editable text
 * field. The displayed name arrives as a parameter, and each change in the field is forwarded to
 * onPreferredNameValueChange. By default that callback is NameSectionFilledContentOnChange, which
 * ignores the value, so edits have no effect unless the caller passes its own callback.
 */
package com.dravivan.android.feature.settings.details.composable.sections.name

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

/**
 * Displays content layout for name section
 *
 * Property [modifier] opens up option for setup content
 * from outside of composable set of item
 *
 * Properties [onPreferredNameValueChange] provides possibility
 * to create own implementation of callback, when preferred
 * name input change occurs
 */
@Composable
fun NameSectionFilledContent(
    preferredName: String,
    modifier: Modifier = Modifier,
    onPreferredNameValueChange: (String) -> Unit = NameSectionFilledContentOnChange::invoke
) {
    // The caller's modifier decides placement and size. Every child is separated by the theme's
    // small spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.name_section_title),
            style = HeadspaceTheme.typography.heading_S
        )
        // Shows preferredName exactly as it was passed. It is not read back from the text field
        // below, so typing there does not change this line unless the caller recomposes with a new
        // value.
        Text(
            text = preferredName,
            style = HeadspaceTheme.typography.heading_S
        )
        Text(
            text = stringResource(id = R.string.name_section_name_change_hint),
            style = HeadspaceTheme.typography.body_M
        )
        // spacedBy also puts a gap on both sides of this spacer, so the gap between the hint and
        // the preferred-name title is three times the small spacing: gap, spacer height, gap.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        Text(
            text = stringResource(id = R.string.name_section_preferred_name_title),
            style = HeadspaceTheme.typography.heading_S
        )
        Text(
            text = stringResource(id = R.string.name_section_preferred_name_text),
            style = HeadspaceTheme.typography.body_M
        )
        // Fills the column width despite the column's Start alignment. The field gets only a label
        // and an enabled state; preferredName is not passed to it. Each value change goes straight
        // to onPreferredNameValueChange.
        HeadspaceTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.name_section_first_name_hint),
            initialState = TextFieldState.ENABLED,
            onValueChange = onPreferredNameValueChange
        )
    }
}
