/*
 * Runs ShareInfoLabelViewModel over its real use case, repository and data source, with a fake
 * meeting service and one conference user, id 7, who is the current share source and is not
 * receiving. After a refresh it checks the waiting and sharing texts, then that the sharer's name
 * clears after 5000 ms of main-looper time. It also checks that a refresh while the toolbar shows
 * leaves no name. The fake service reads toolbarShowing on each call, so changing that field
 * affects the next refresh.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ShareInfoLabelRepository
import us.zoom.proguard.ShareInfoLabelUserIntent
import us.zoom.proguard.ShareSourceHelper
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ZmServiceManager

@RunWith(RobolectricTestRunner::class)
class ShareInfoLabelViewModelTest {
    /**
     * Mutable so the fake isToolbarShowing can be switched partway through the test.
     */
    private var toolbarShowing = false

    /**
     * Clears the global share source so it does not carry into other tests.
     */
    @After
    fun tearDown() = ShareSourceHelper.setCurrentShareSource(null)

    @Test
    fun sharerIsNamedUntilTheLabelTimesOutAndHiddenUnderTheToolbar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ZmServiceManager.getInstance().registerService(IZmMeetingService::class.java, object : IZmMeetingService {
            override fun getMainConfViewModel(owner: Any?): Any? = null
            override fun isToolbarShowing(mainViewModel: Any?) = toolbarShowing
            override fun isInEdit(mainViewModel: Any?) = false
        })
        // Share source (1, 7L) refers to conference instance 1 and user 7, matching the user
        // stored below.
        ShareSourceHelper.setCurrentShareSource(ShareSourceInfo.ShareSource(1, 7L))
        ZmVideoMultiInstHelper.getConfInst(1).putUser(
            ZmVideoMultiInstHelper.ConfUser(7L, "Ann", ZmVideoMultiInstHelper.ShareStatus(isReceiving = false))
        )
        val viewModel = ShareInfoLabelViewModel(ShareInfoLabelUseCase(ShareInfoLabelRepository(ShareInfoLabelDataSource(activity))))

        viewModel.sendIntent(ShareInfoLabelUserIntent.UserRefresh)
        // Idling the main looper runs the work the refresh queued before the values are read.
        ShadowLooper.idleMainLooper()
        assertEquals("Waiting for Ann to share", viewModel.waitingInfo.value.getWaitingInfo())
        assertEquals("Ann is sharing", viewModel.shareUserInfo.value.getShareUser())

        // Advancing the main-looper clock by 5000 ms lets the label's timeout run, after which the
        // sharer name is null.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS)
        assertNull(viewModel.shareUserInfo.value.getShareUser())

        // With the toolbar showing, a fresh refresh must not bring the name back.
        toolbarShowing = true
        viewModel.sendIntent(ShareInfoLabelUserIntent.UserRefresh)
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.shareUserInfo.value.getShareUser())
    }
}
