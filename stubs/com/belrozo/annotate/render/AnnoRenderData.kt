// Stand-in for the native annotation engine's render record (served nowhere): a name tag's text,
// rect, alignment (0 normal, 1 centred, 2 trailing), word wrap and the user it belongs to.
package com.belrozo.annotate.render

import android.graphics.RectF

class AnnoRenderData {
    @JvmField var rectF: RectF = RectF()
    @JvmField var text: String? = null
    @JvmField var textAlignment: Int = 0
    @JvmField var userIndex: Int = 0
    @JvmField var wordWarp: Boolean = false
}
