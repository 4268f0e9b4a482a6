/*
 * Renders the guest pass portrait card at full width, with its title and subtitle read from shared
 * string resources rather than hard-coded text.
 */
package com.dravivan.android.profilehost.profilemodular.ui.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R

@Composable
fun GuestPassCardPortraitPreview() {
    GuestPassCardPortrait(
        modifier = Modifier.fillMaxWidth(),
        subtitle = stringResource(R.string.referrals_guest_pass_subtitle),
        title = stringResource(R.string.referrals_guest_pass_title),
    )
}
