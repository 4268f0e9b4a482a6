/*
 * Lays out the recap without state of its own: the caller supplies the state and the click
 * handler. Each survey item becomes one padded card in a scrolling list, and the continue footer
 * is drawn over the bottom of that list; its loading look follows isCtaLoading.
 */
package com.dravivan.android.stress.survey.recap.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.PrimaryButtonFooter
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState

/**
 * The weekly recap: one card per reflection type, and the button that finishes the week.
 */
@Composable
fun StressProgramWeeklyRecapScreen(
    state: StressProgramWeeklyRecapState,
    onPrimaryButtonClick: () -> Unit
) {
    HeadspaceTheme {
        // The Box lets the footer overlay the full-size list instead of taking space from it.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(HeadspaceTheme.spacing.medium)) {
                // With no survey items the list holds only the bottom spacer, and the button still
                // shows.
                items(state.surveyItems) { surveyItem ->
                    StressProgramWeeklyRecapItem(
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
                        surveyItem = surveyItem
                    )
                }
                // Leaves room for the footer over the last card.
                item { Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_4xl)) }
            }
            // Placed after the list, so it is drawn on top, pinned to the bottom center.
            PrimaryButtonFooter(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttonText = stringResource(R.string.continue_),
                isLoading = state.isCtaLoading,
                onButtonClick = onPrimaryButtonClick
            )
        }
    }
}
