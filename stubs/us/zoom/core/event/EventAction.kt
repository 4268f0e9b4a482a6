// Stand-in for the SDK's UI event tasks (served nowhere): a named action run on a UI element (a
// screen), and the screen's task manager, which runs the pushed actions on the main thread.
package us.zoom.core.event

import android.os.Handler
import android.os.Looper

interface IUIElement

abstract class EventAction(val name: String) {
    abstract fun run(receiver: IUIElement)
}

class EventTaskManager(private val element: IUIElement) {
    private val handler = Handler(Looper.getMainLooper())

    fun push(name: String, action: EventAction) {
        handler.post { action.run(element) }
    }
}
