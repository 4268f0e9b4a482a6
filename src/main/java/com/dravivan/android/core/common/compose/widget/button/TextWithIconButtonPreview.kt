/*
 * Previews TextWithIconButton in the theme, with a faker-generated cat name as its label and the
 * reply icon.
 */
package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.PreviewData

@MultipreviewAnnotations
@Composable
fun TextWithIconButtonPreview() {
    HeadspaceTheme {
        // The arguments go by position, so their order must match TextWithIconButton's parameters;
        // the click lambda does nothing.
        TextWithIconButton(
            PreviewData.faker.cat().name(),
            painterResource(R.drawable.ic_reply),
            { }
        )
    }
}
