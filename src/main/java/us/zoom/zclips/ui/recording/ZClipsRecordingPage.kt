package us.zoom.zclips.ui.recording

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import unnamed.it0
import unnamed.p25
import unnamed.uk0

import us.zoom.videomeetings.R

// Close button icon
private val contentLambda: @Composable () -> Unit = {
    Icon(
        painter = p25.a(R.drawable.zm_clips_icon_down),
        contentDescription = it0.f(R.string.zm_btn_close),
        tint = uk0.b()
    )
}
