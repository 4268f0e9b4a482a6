/*
 * Resolves a LocalizedChromeTab's string resource with the given Context, then opens the resulting
 * URL through openChromeTabs.
 */
package com.dravivan.android.core.common.web

import android.content.Context
import com.dravivan.android.core.common.extensions.openChromeTabs

class LocalizedChromeTabs {
    companion object {
        fun show(context: Context, chromeTab: LocalizedChromeTab) {
            context.openChromeTabs(context.getString(chromeTab.urlStringId))
        }
    }
}
