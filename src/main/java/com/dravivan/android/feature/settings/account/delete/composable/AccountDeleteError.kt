/*
 * Shows a full-screen column that centres a "something went wrong" message above a full-width back
 * button, using the theme's large spacing. The caller supplies what the back button does, and the
 * default callback does nothing.
 */
package com.dravivan.android.feature.settings.account.delete.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton

/** The account delete screen when the member's birth date could not be had: a message and a way back. */
@Composable
internal fun AccountDeleteError(onBackClick: () -> Unit = {}) {
    // spacedBy with CenterVertically puts the large gap between the two children and centres the
    // pair vertically, and fillMaxSize makes that centring span the whole screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(HeadspaceTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centred text keeps a message that wraps onto several lines in line with the centred
        // button below.
        Text(
            text = stringResource(R.string.something_went_wrong),
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center
        )
        // fillMaxWidth stretches the button to the column's width inside the padding.
        HeadspaceSecondaryButton(
            onClick = onBackClick,
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.account_delete_button_back),
            isWrapContent = false
        )
    }
}
