// Stand-in for the chat messenger's contact and messenger objects (served nowhere): the messenger
// exists only while the native chat engine runs, so none is ever made here.
package com.belrozo.videobox.ptapp.mm

class ZoomBuddy(val jid: String?)

class ZoomMessenger private constructor() {
    class DeepLinkManager {
        fun setNotifyRequestHandler() {}
    }

    val deepLinkManager: DeepLinkManager? = null
}
