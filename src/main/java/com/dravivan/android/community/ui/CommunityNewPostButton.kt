/*
 * Builds a full-width primary button whose label depends on whether the guidelines are accepted
 * and whether the action is a reply. The click passes the acceptance flag to onClick so the caller
 * can branch on it.
 */
package com.dravivan.android.community.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton

@Composable
fun NewPostButton(
    isReply: Boolean,
    areGuidelinesAccepted: Boolean,
    onClick: (Boolean) -> Unit,
) {
    val text = stringResource(
        when {
            areGuidelinesAccepted.not() && isReply -> R.string.community_accept_to_reply_btn
            areGuidelinesAccepted.not() -> R.string.community_accept_to_post_btn
            isReply -> R.string.community_reply_btn
            else -> R.string.community_discussion_post_btn
        }
    )

    HeadspacePrimaryButton(
        onClick = { onClick(areGuidelinesAccepted) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large)
            .padding(bottom = HeadspaceTheme.spacing.large),
        buttonText = text,
        false
    )
}
