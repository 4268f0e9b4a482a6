// Stand-in for the meeting engine's base render delegate (served nowhere): register() collects the
// subclass's conf data observers into the conf live data, unregister() takes them out again.
package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import us.zoom.proguard.AddOrRemoveConfLiveDataImpl
import us.zoom.proguard.ConfCommandDelegate

abstract class BaseRenderDelegate(private val confLiveData: AddOrRemoveConfLiveDataImpl) : ConfCommandDelegate() {
    private val confObservers = HashMap<ZmConfLiveDataType, Observer<*>>()
    private val uiCmdObservers = SparseArray<Observer<*>>()
    private val confCmdObservers = HashMap<ZmConfUICmdType, Observer<*>>()

    abstract fun initConfObserver(registry: HashMap<ZmConfLiveDataType, Observer<*>>)
    abstract fun registerConfUiCmds(registry: SparseArray<Observer<*>>)
    abstract fun unregisterConfUiCmds(registry: SparseArray<Observer<*>>)
    abstract fun unregisterConfCmds(registry: HashMap<ZmConfUICmdType, Observer<*>>)

    fun register() {
        initConfObserver(confObservers)
        registerConfUiCmds(uiCmdObservers)
        confLiveData.add(confObservers)
    }

    fun unregister() {
        confLiveData.remove(confObservers)
        confObservers.clear()
        unregisterConfUiCmds(uiCmdObservers)
        unregisterConfCmds(confCmdObservers)
    }
}
