package us.zoom.zclips.ui.recording

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import us.zoom.videomeetings.R

// Close button icon
private val contentLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.zm_clips_icon_down),
        contentDescription = stringResource(R.string.zm_btn_close),
        tint = LocalContentColor.current
    )
}
