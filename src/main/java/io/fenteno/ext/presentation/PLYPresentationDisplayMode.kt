/*
 * Two display modes a presentation can take: DEFAULT or PREVIEW.
 */
package io.fenteno.ext.presentation

import io.fenteno.common.ExcludeGenerated

@ExcludeGenerated
enum class PLYPresentationDisplayMode { DEFAULT, PREVIEW }
