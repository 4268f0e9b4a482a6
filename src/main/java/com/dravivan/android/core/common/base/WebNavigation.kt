package com.dravivan.android.core.common.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.web.WebPage

/** Opens a web page in the graph's web view destination (R.id.webView), which reads "webPage". */
data class WebNavigation(val webPage: WebPage) : NavDirections {
    override val actionId: Int = R.id.webView
    override val arguments: Bundle get() = bundleOf("webPage" to webPage)
}
