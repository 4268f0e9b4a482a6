/*
 * Connects the given ToolbarVisibilityListener to conference live data: initConfObserver adds its
 * onToolbarVisibilityChanged to the registry under ON_TOOLBAR_VISIBILITY. The UI-command register
 * and unregister overrides have empty bodies, so this delegate handles no commands.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import android.util.SparseArray

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseRenderDelegate
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType

import java.util.HashMap

import androidx.lifecycle.Observer

import us.zoom.proguard.AddOrRemoveConfLiveDataImpl
import us.zoom.proguard.ToolbarVisibilityListener

class ShareInfoLabelPanelConfCommandDelegate(
    private val listener: ToolbarVisibilityListener,
    addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveDataImpl = AddOrRemoveConfLiveDataImpl()
) : BaseRenderDelegate(addOrRemoveConfLiveDataImpl) {

    /**
     * This is the same instance that was passed to BaseRenderDelegate, so when the default is
     * used, both share one AddOrRemoveConfLiveDataImpl rather than creating a second one.
     */
    private val addOrRemoveConfLiveData: AddOrRemoveConfLiveDataImpl = addOrRemoveConfLiveDataImpl

    override fun initConfObserver(registry: HashMap<ZmConfLiveDataType, Observer<*>>) {
        registry
            .addObserver(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY, listener::onToolbarVisibilityChanged)
    }

    override fun registerConfUiCmds(
        registry: SparseArray<Observer<*>>
    ) {
    }
    override fun unregisterConfUiCmds(registry: SparseArray<Observer<*>>) {
    }
    override fun unregisterConfCmds(
        registry: HashMap<ZmConfUICmdType, Observer<*>>
    ) {
    }
}
