// Stand-in for the meeting engine's registry helper (served nowhere): adds an observer of one
// conf data type that hands each value to [onChanged].
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType

fun <T> HashMap<ZmConfLiveDataType, Observer<*>>.addObserver(type: ZmConfLiveDataType, onChanged: (T) -> Unit): HashMap<ZmConfLiveDataType, Observer<*>> {
    put(type, Observer<T> { onChanged(it) })
    return this
}
