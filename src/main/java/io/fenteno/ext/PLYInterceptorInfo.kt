package io.fenteno.ext

import android.app.Activity
import io.fenteno.ext.presentation.PLYPresentationBase

/**
 * Information passed along with an intercepted action.
 *
 * @param activity The [Activity] related to the action, if any.
 * @param contentId Optional content ID.
 * @param presentation The loaded presentation, if any.
 */
data class PLYInterceptorInfo(
    val activity: Activity? = null,
    val contentId: String? = null,
    val presentation: PLYPresentationBase.Loaded? = null,
)
