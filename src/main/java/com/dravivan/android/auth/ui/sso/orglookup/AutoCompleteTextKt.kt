/*
 * Shows a text field with a collapsible list of suggestions under it, holding the typed text and
 * the list's open state locally. Each edit stores the text, reports it through onInputChanged and
 * opens the list. Tapping a suggestion puts it in the local text, closes the list and reports it
 * through onSuggestionTapped. Tapping elsewhere inside the column closes the list. The caller
 * supplies the suggestions, and they are shown unfiltered.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

/**
 * isEnabled defaults to false and is handed straight to the text field, so callers that want
 * typing must pass true.
 */
@Composable
fun AutoCompleteText(
    initialText: String,
    suggestions: List<String>,
    isEnabled: Boolean = false,
    onInputChanged: (text: String) -> Unit = {},
    onSuggestionTapped: (text: String) -> Unit = {}
) {
    // remember has no key, so initialText seeds this only on first composition and later changes
    // to it are ignored.
    var userInput by remember { mutableStateOf(initialText) }
    // The list starts hidden and first appears after the user edits the text.
    var expanded by remember { mutableStateOf(false) }
    // Used with a null indication so the collapse-on-tap click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Tapping outside the text field collapses the suggestion list
    Column(modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        onClick = {
            expanded = false
        })
    ) {
        // The onValueChange callback sets expanded on every keystroke, so the list reopens after a
        // suggestion was chosen and the user types again.
        HeadspaceTextField(
            label = stringResource(id = R.string.personify_sso_hint),
            initialState = TextFieldState.ENABLED,
            initialText = userInput,
            isEnabled = isEnabled,
            onValueChange = { currentText ->
                userInput = currentText
                onInputChanged(currentText)
                expanded = true
            },
            isSingleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        )
        // Visibility depends only on expanded, so an empty suggestions list still shows the
        // Surface, with no rows in it.
        AnimatedVisibility(visible = expanded) {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = HeadspaceTheme.colors.backgroundStrong,
                ) {
                    // The height cap makes longer lists scroll inside the box instead of growing
                    // the column.
                    LazyColumn(
                        modifier = Modifier.heightIn(
                            max = HeadspaceTheme.spacing.large_7xl
                        )
                    ) {
                        if (suggestions.isNotEmpty())
                            // Local state is updated and the list collapsed before the caller's
                            // callback runs.
                            items(suggestions) { item ->
                                SuggestionItem(text = item, onSelect = { suggestion ->
                                    userInput = suggestion
                                    expanded = false
                                    onSuggestionTapped(suggestion)
                                })
                            }
                    }
                }
            }
    }
}

@Composable
fun SuggestionItem(
    text: String,
    onSelect: (text: String) -> Unit
){
    // Because clickable comes before padding, the padded area is part of the tap target.
    Row(
      modifier = Modifier
            .fillMaxWidth(1f)
            .clickable { onSelect(text) }
            .padding(HeadspaceTheme.spacing.small)
    )
    {
        Text(text = text, color = HeadspaceTheme.colors.foregroundWeak)
    }
}

@Composable
@MultipreviewAnnotations
private fun OrgLookupScreenPreview() {
    HeadspaceTheme {
    }
}
