/*
 * Opens the upsell screen from any Context.
 */
package com.dravivan.android.core.interfaces.upsell

import android.content.Context

interface UpsellNavigation {
    fun navigateToUpsell(sourceContext: Context)
}
