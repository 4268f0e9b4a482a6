/*
 * Checks that a ShareInfoLabelWrapper built with true offers no conf-command delegate, while one
 * built with false gives a BaseRenderDelegate that, once registered, reacts to a
 * toolbar-visibility post by asking its supplier lambda for the view model.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseRenderDelegate
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.AddOrRemoveConfLiveDataImpl

@RunWith(RobolectricTestRunner::class)
class ShareInfoLabelWrapperTest {
    @Test
    fun onlyAnUnflaggedWrapperPassesToolbarChangesToItsViewModel() {
        var asked = 0
        // asked counts every call of either supplier lambda; the flagged one must never add to it.
        ShareInfoLabelWrapper(true) { asked++; null }.withConfCommandDelegate { fail("flagged wrapper gave a delegate") }
        var delegate: BaseRenderDelegate? = null
        ShareInfoLabelWrapper(false) { asked++; null }.withConfCommandDelegate { delegate = it as BaseRenderDelegate }

        // Registered before the post so the delegate receives it, and unregistered in finally so
        // the global live data does not keep it.
        delegate!!.register()
        try {
            AddOrRemoveConfLiveDataImpl.post(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY, true)
        } finally {
            delegate!!.unregister()
        }
        // One call in total: none from the flagged wrapper and one for the single post.
        assertEquals(1, asked)
    }
}
