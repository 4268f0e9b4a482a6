// Stand-in for the native annotation engine (served nowhere): its instance with the data manager's
// screen rect and the render sink that SDK modules ask for a redraw; nothing renders, redraw
// requests are counted. ZmAnnotationMgr holds the running instance, none until the engine starts.
package com.belrozo.annotate

import android.graphics.Rect

class ZmAnnotationInstance {
    interface IAnnoModule {
        fun release()
    }

    class AnnoDataMgr {
        var screenRect: Rect = Rect()
    }

    class AnnoRender {
        var refreshRequests: Int = 0
            private set

        fun sendRefreshMessage() { refreshRequests++ }
    }

    class ContentRenderEventSink {
        val annoRender = AnnoRender()
    }

    val annoDataMgr = AnnoDataMgr()
    val contentRenderEventSink = ContentRenderEventSink()
}

object ZmAnnotationMgr {
    @JvmStatic var instance: ZmAnnotationInstance? = null
}

/** The lock that the annotation engine's page cache and album saves share. */
class ZmAnnotateGlobalInst private constructor() {
    val lock = Any()

    companion object {
        private val instance = ZmAnnotateGlobalInst()
        @JvmStatic fun getInstance(): ZmAnnotateGlobalInst = instance
    }
}
