package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarousel
import com.dravivan.android.feature.care.landing.ui.data.TherapyUseCases

/**
 * Use-case carousel section. The passed modifier applies only to the outer Column.
 */
@Composable
fun TherapyUseCase(
    modifier: Modifier = Modifier
) {
    // This width is passed to the carousel as the pages' maximum width.
    val cardHeight = 160.dp

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(HeadspaceTheme.spacing.medium),
            text = stringResource(R.string.therapy_use_case_title),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.foreground
        )
        // The page count comes from the TherapyUseCases entries, so adding or removing an entry
        // changes the number of pages. TherapyUseCaseCardItem covers every index up to that count.
        HeadspaceCarousel(
            pageContent = TherapyUseCaseCardItem,
            pageCount = TherapyUseCases.entries.size,
            pageMaxWidth = cardHeight
        )
    }
}
