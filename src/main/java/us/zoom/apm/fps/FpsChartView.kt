/*
 * A bare View subclass that only passes its two constructors through to View; it draws nothing of
 * its own and keeps no state.
 */
package us.zoom.apm.fps

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FpsChartView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }
}
