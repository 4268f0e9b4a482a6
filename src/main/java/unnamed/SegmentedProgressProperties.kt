package unnamed

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int property of a segmented progress view: setting a new value redraws the view.
 */
open class RedrawingIntProperty(private val view: View, private var value: Int) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        if (this.value != value) {
            this.value = value
            view.invalidate()
        }
    }
}

/** The number of segments; one, so that the progress segment always has a slot. */
class SegmentsCountProperty(view: View) : RedrawingIntProperty(view, 1)

/** The position of the segment in progress. */
class SelectedSegmentPositionProperty(view: View) : RedrawingIntProperty(view, 0)

/** The progress of the selected segment, in percent. */
class SelectedSegmentProgressProperty(view: View) : RedrawingIntProperty(view, 0)
