/*
 * Renders the reflection question from the view model's state holder, collecting its state with
 * lifecycle awareness. A lazy column lists an optional header image and title, an action text
 * item, one checkbox row per option and a bottom spacer, while the Continue footer floats over the
 * bottom of the list. Option labels are the map's keys and checked states its values; a click on a
 * row or on its checkbox goes to onOptionClicked, and Continue turns on once any value is true.
 */
package com.dravivan.android.stress.survey.question.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.PrimaryButtonFooter
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel

/**
 * The weekly reflection's multiple-choice question: header, question, the options with their
 * selection, and the button that goes on once something is chosen.
 */
@Composable
fun StressProgramSurveyQuestionScreen(args: ComposeScreenViewModelArgs) {
    val viewModel = args.viewModel<StressProgramSurveyQuestionViewModel>()
    // The delegate gives a new value whenever the holder emits, so every change to the options
    // recomposes the screen.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    HeadspaceTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = HeadspaceTheme.spacing.medium)) {
                item {
                    // A resource id of 0 means no header image, so the first item shows only the
                    // title.
                    if (state.imageResId != 0) {
                        Image(
                            painter = painterResource(state.imageResId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Text(
                        text = state.title,
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.large),
                        style = HeadspaceTheme.typography.heading_M
                    )
                }
                item(content = actionTextLambda)
                // Rows follow the map's key order and labels never repeat, since they are keys:
                // options of Sleep to true and Work to false give two rows with Sleep checked.
                items(state.options.keys.toList()) { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onOptionClicked(option) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Comparing with true shows a missing value as unchecked; the new checked
                        // value is ignored and the view model decides the state, so the row and
                        // the checkbox act the same.
                        Checkbox(checked = state.options[option] == true, onCheckedChange = { viewModel.onOptionClicked(option) })
                        Text(text = option, style = HeadspaceTheme.typography.body_M)
                    }
                }
                // The trailing spacer lets the last option scroll clear of the footer drawn over
                // the list.
                item { Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_4xl)) }
            }
            // Enabled only while at least one option is checked: with every value false, or no
            // options at all, the button stays disabled.
            PrimaryButtonFooter(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttonText = stringResource(R.string.continue_),
                isButtonEnabled = state.options.containsValue(true),
                onButtonClick = viewModel::onContinueClick
            )
        }
    }
}
