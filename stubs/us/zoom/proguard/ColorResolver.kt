// Stand-in for the design system's colour resolver (us.zoom.proguard, served nowhere): reads
// colour state lists from a typed array or from resources of the view's context.
package us.zoom.proguard

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.view.View
import androidx.core.content.ContextCompat

class ColorResolver private constructor(private val view: View) {
    fun resolveColorStateList(array: TypedArray, index: Int): ColorStateList? =
        array.getColorStateList(index)

    fun resolveColorStateList(id: Int): ColorStateList? =
        ContextCompat.getColorStateList(view.context, id)

    companion object {
        @JvmStatic
        fun getInstance(view: View): ColorResolver = ColorResolver(view)
    }
}
