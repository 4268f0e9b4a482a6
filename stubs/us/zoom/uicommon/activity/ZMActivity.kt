// Stand-in for the meeting SDK's base activity (served nowhere): an AppCompatActivity that keeps
// the in-process stack of these activities and can turn off finishing by the back gesture. The first
// one created hands its application to ZmContext when the SDK's host has not set it. It is a UI
// element whose event task manager runs pushed actions on it.
package us.zoom.uicommon.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import us.zoom.core.event.EventTaskManager
import us.zoom.core.event.IUIElement
import us.zoom.proguard.ZmContext

open class ZMActivity : AppCompatActivity(), IUIElement {

    private val eventTaskManager = EventTaskManager(this)

    private val gestureBlocker = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ZmContext.application == null) ZmContext.application = application
        synchronized(stack) { stack.add(this) }
        onBackPressedDispatcher.addCallback(this, gestureBlocker)
    }

    override fun onDestroy() {
        synchronized(stack) { stack.remove(this) }
        super.onDestroy()
    }

    fun zm_requestPermissions(permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(this, permissions, requestCode)

    fun getNonNullEventTaskManagerOrThrowException(): EventTaskManager = eventTaskManager

    fun disableFinishActivityByGesture(disable: Boolean) {
        gestureBlocker.isEnabled = disable
    }

    companion object {
        private val stack = ArrayList<ZMActivity>()

        @JvmStatic
        fun getInProcessActivityCountInStack(): Int = synchronized(stack) { stack.size }

        @JvmStatic
        fun getInProcessActivityInStackAt(index: Int): ZMActivity? = synchronized(stack) { stack.getOrNull(index) }
    }
}
