/*
 * Holds the current share-user and waiting label texts and pushes each actual change to the
 * registered ShareInfoLabelListener instances, in the order they were added. A subscriber can read
 * the current values when it registers and then receives later changes through its callbacks.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

import java.util.ArrayList

import us.zoom.proguard.ShareInfoLabelListener

class ShareInfoLabelProxy {
    private val listeners: ArrayList<ShareInfoLabelListener> = arrayListOf()

    var shareUserInfoContent: String? = null
        set(value) {
            // Values are compared with ==, so setting "A" twice notifies only once; a change to
            // null does notify, passing null.
            if (field == value) return
            field = value
            notifyAllListener {
                it.onShareUserInfoChanged(value)
            }
        }
    var waitingInfoContent: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyAllListener {
                it.onWaitingInfoChanged(value)
            }
        }

    fun addListener(listener: ShareInfoLabelListener) {
        // The contains check stops a listener from being added twice, so it never gets the same
        // change twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ShareInfoLabelListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    private fun notifyAllListener(task: (w: ShareInfoLabelListener) -> Unit) {
        listeners.forEach {
            task(it)
        }
    }
}
