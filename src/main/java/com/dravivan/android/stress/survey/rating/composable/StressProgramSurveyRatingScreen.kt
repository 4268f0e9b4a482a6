/*
 * Draws one rating step from the view model's state and sends each tapped option back to it. The
 * state flow is collected with the lifecycle, so every new state redraws the list. The list holds
 * an optional header image, the title and hinted subtitle, the progress line and question, then
 * one full-width button per option. Each button passes its own position in state.options, so the
 * view model resolves the chosen rating by index.
 */
package com.dravivan.android.stress.survey.rating.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel

/**
 * The rating of each chosen item, one page per item: header, title and subtitle, the page, the item
 * and one button per rating.
 */
@Composable
fun StressProgramSurveyRatingScreen(args: ComposeScreenViewModelArgs) {
    val viewModel = args.viewModel<StressProgramSurveyRatingViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and the delegate makes each read of
    // state follow the latest value.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    HeadspaceTheme {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = HeadspaceTheme.spacing.medium)) {
            item {
                // Zero is not a valid resource id, so it stands for no header image and
                // painterResource is not called.
                if (state.imageRes != 0) {
                    Image(
                        painter = painterResource(state.imageRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
                Text(text = state.title, style = HeadspaceTheme.typography.heading_M)
                if (state.showHint) {
                    Text(text = state.subtitle, style = HeadspaceTheme.typography.body_M)
                }
            }
            item(content = ComposableSingletonsStressProgramSurveyRatingScreen1.largeSpacer)
            item {
                // Screen readers announce pageDescription in place of the visible progress text.
                Text(
                    text = state.progress,
                    modifier = Modifier.semantics { contentDescription = state.pageDescription },
                    style = HeadspaceTheme.typography.body_S
                )
                Text(text = state.question, style = HeadspaceTheme.typography.heading_S)
            }
            // The index is the option's place in the list; tapping the third button calls
            // onOptionClick(2).
            itemsIndexed(state.options) { index, option ->
                HeadspacePrimaryButton(onClick = { viewModel.onOptionClick(index) }, buttonText = option, isWrapContent = false)
            }
            item(content = ComposableSingletonsStressProgramSurveyRatingScreen2.smallSpacer)
        }
    }
}
