/*
 * Opens a ChromeTab by handing its url to the Context extension openChromeTabs.
 */
package com.dravivan.android.core.common.web

import android.content.Context
import com.dravivan.android.core.common.extensions.openChromeTabs

class ChromeTabs {

    companion object {
        fun show(context: Context, chromeTab: ChromeTab) {
            context.openChromeTabs(chromeTab.url)
        }
    }
}
