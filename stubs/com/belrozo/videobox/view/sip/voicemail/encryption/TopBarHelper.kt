// Stand-in for the meeting SDK's top bar helper (served nowhere): a bar with a count shows only
// while the count is above zero.
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.view.View

object TopBarHelper {
    @JvmStatic
    fun setCount(bar: View, count: Int) {
        bar.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
