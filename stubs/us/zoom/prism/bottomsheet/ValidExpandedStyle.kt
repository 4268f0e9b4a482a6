// Stand-in for the design system's expanded-style annotation (us.zoom.prism, served nowhere):
// 0 keeps the drag handle, 1 swaps it for the toolbar when the sheet is expanded.
package us.zoom.prism.bottomsheet

import androidx.annotation.IntDef

@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class ValidExpandedStyle
