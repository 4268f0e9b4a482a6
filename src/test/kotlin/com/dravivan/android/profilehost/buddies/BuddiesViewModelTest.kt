/*
 * Tests BuddiesViewModel against BuddiesServer, reading the view state, adapter lists and commands
 * that its state exposes. Before each test, RxJava's io and main-thread schedulers are replaced by
 * trampoline. Each request and its callback therefore finish inside the call that started them, so
 * results can be asserted on the next line. The handlers are reset after each test.
 */
package com.dravivan.android.profilehost.buddies

import com.dravivan.android.core.common.profile.buddies.models.BuddiesAdapterHeader
import com.dravivan.android.profilehost.buddies.BuddiesServer.Companion.buddy
import com.dravivan.android.profilehost.buddies.BuddiesServer.Companion.message
import com.dravivan.android.profilehost.buddies.BuddiesState.ViewCommand
import com.dravivan.android.profilehost.buddies.BuddiesState.ViewState
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuddiesViewModelTest {
    private val ann = buddy("r1", "Ann", "BUDDY_PENDING")
    private val bo = buddy("r2", "Bo", "BUDDY_ACCEPTED")

    @Before
    fun useTrampolineSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Collects every command posted from now on into a list, in order. The observer stays
     * registered for the rest of the test.
     */
    private fun BuddiesViewModel.commands() = mutableListOf<ViewCommand>().also { list -> state.viewCommandStream.observeForever { list += it } }

    @Test
    fun thePendingBuddiesComeBeforeTheAcceptedOnesUnderTheHeader() {
        // The adapter list is a header, then the pending buddies, then the accepted ones.
        val state = BuddiesServer(pending = listOf(ann), accepted = listOf(bo)).viewModel().state
        assertEquals(ViewState.Content, state.viewStateStream.value)
        val items = state.buddiesAdapterItems.value!!
        assertTrue(items[0] is BuddiesAdapterHeader)
        assertEquals(listOf(ann, bo), items.drop(1))
    }

    @Test
    fun noBuddiesShowsTheEmptyState() {
        assertEquals(ViewState.Empty, BuddiesServer().viewModel().state.viewStateStream.value)
    }

    @Test
    fun aLinkRequestThatFailsShowsTheLinkErrorAndStillLoadsTheList() {
        // With every relationship call failing, the failed link request posts
        // ShowSnackbarAddBuddyError, and the failed list load still ends in Empty.
        val server = BuddiesServer().apply { failing = true }
        val state = server.viewModel("userIdHash" to "h1").state
        assertEquals(ViewCommand.ShowSnackbarAddBuddyError, state.viewCommandStream.value)
        assertEquals(ViewState.Empty, state.viewStateStream.value)
    }

    @Test
    fun acceptingShowsTheLoadingThenTheAnimationAndReloads() {
        val server = BuddiesServer(pending = listOf(ann))
        val viewModel = server.viewModel()
        // Commands are collected only after construction, so the commands from the initial load
        // are not in the list.
        val commands = viewModel.commands()

        viewModel.onAcceptClicked(ann, 1)

        // The loading indicator is shown once and then hidden once around the request.
        assertEquals(listOf(true, false), commands.filterIsInstance<ViewCommand.ShowAcceptLoading>().map { it.show })
        assertTrue(commands.last() is ViewCommand.ShowBuddyAnimation)
        // After the reload, the only buddy is Ann, now accepted on the server, so the row past the
        // header carries BUDDY_ACCEPTED.
        assertEquals(listOf("BUDDY_ACCEPTED"), viewModel.state.buddiesAdapterItems.value!!.drop(1).map { (it as com.dravivan.android.core.common.profile.buddies.models.Buddy).status })
    }

    @Test
    fun aFailedAcceptHidesTheLoadingAndSaysSo() {
        val server = BuddiesServer(pending = listOf(ann))
        val viewModel = server.viewModel()
        val commands = viewModel.commands()
        // Only the accept fails, because the initial load ran before failing was set.
        server.failing = true

        viewModel.onAcceptClicked(ann, 1)

        assertEquals(listOf(true, false), commands.filterIsInstance<ViewCommand.ShowAcceptLoading>().map { it.show })
        assertEquals(ViewCommand.ShowAcceptFailed, commands.last())
    }

    @Test
    fun aBuddyIsRemovedOnlyAfterTheConfirmation() {
        val server = BuddiesServer(accepted = listOf(bo))
        val viewModel = server.viewModel()
        val commands = viewModel.commands()

        viewModel.onRemoveBuddyClicked(bo)
        // Clicking remove only asks first: there is exactly one command, the confirmation dialog
        // for that buddy, and nothing reaches the server yet.
        assertEquals(bo, (commands.single() as ViewCommand.ShowRemoveBuddyConfirmationDialog).buddy)
        assertEquals(emptyList<String>(), server.removed)

        // Confirming sends the removal of relationship r2. With Bo gone, the list is empty.
        viewModel.onRemoveBuddyDialogConfirmation()
        assertEquals(listOf("r2"), server.removed)
        assertEquals(ViewState.Empty, viewModel.state.viewStateStream.value)
    }

    @Test
    fun editTogglesTheEditModeOfEveryRow() {
        val viewModel = BuddiesServer(accepted = listOf(bo)).viewModel()
        viewModel.onEditClicked()
        // Both rows, the header and Bo, switch to edit mode.
        assertEquals(listOf(true, true), viewModel.state.buddiesAdapterItems.value!!.map { it.isInEditMode })
    }

    @Test
    fun clearingAllIsOfferedFromFourMessagesAndADismissedMessageLeavesTheList() {
        // With four messages, the clear-all button is shown.
        val server = BuddiesServer(messages = (1..4).map { message("m$it") })
        val state = server.viewModel().state
        assertEquals(true, state.isClearAllNotificationsButtonVisible.value)

        // A second view model on the same server starts from the same four messages. Dismissing m1
        // leaves three, which hides clear-all but keeps the list visible.
        val viewModel = server.viewModel()
        viewModel.onMindfulNotificationDismissClicked(message("m1"))
        assertEquals(listOf("m2", "m3", "m4"), viewModel.state.notificationAdapterItems.value!!.map { it.messageId })
        assertEquals(false, viewModel.state.isClearAllNotificationsButtonVisible.value)
        assertEquals(true, viewModel.state.isNotificationRecyclerViewVisible.value)
    }
}
