package io.fenteno.ext

import android.content.Context
import android.view.View
import io.fenteno.ext.presentation.PLYPresentationType

/**
 * A paywall presentation fetched for a placement, as the app's paywall wrapper receives it.
 */
class PLYPresentation(val type: PLYPresentationType) {

    /** The SDK's view core, which draws the paywall, can't be had: no view is built. */
    @Suppress("UNUSED_PARAMETER")
    fun buildView(context: Context, properties: PLYPresentationViewProperties): View? = null
}
