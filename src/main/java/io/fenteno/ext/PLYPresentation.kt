package io.fenteno.ext

import io.fenteno.ext.presentation.PLYPresentationType

/**
 * A paywall presentation fetched for a placement, as the app's paywall wrapper receives it.
 */
class PLYPresentation(val type: PLYPresentationType)
