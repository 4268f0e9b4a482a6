/*
 * Preview rendering TextWithIconButton with a fake cat name from PreviewData's faker as its text,
 * the reply icon and a click handler that does nothing.
 */
package com.dravivan.android.common.compose.widget.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.painterResource

import com.dravivan.android.R
import com.dravivan.android.common.compose.PreviewData

@Preview
@Composable
private fun TextWithIconButtonPreview() {
    TextWithIconButton(
        text = PreviewData.faker.cat().name(),
        iconPainter = painterResource(R.drawable.ic_reply),
        onClick = { },
    )
}
