/*
 * Checks that Zm3DAvatarViewModel offers an action sheet only for custom avatars. The sheet lists
 * Apply, Delete and Remove in that order, and Apply makes the avatar the applied one in
 * AvatarUseCase. The view model, both use cases and the emitter are wired together, so an item put
 * through the use case is what the view model sees.
 */
package us.zoom.feature.videoeffects.ui.avatar

import com.belrozo.videobox.conference.jni.ZmConfCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import us.zoom.proguard.AvatarAction
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarUiEvent
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.CusAvatarUseCase

@RunWith(RobolectricTestRunner::class)
class Zm3DAvatarViewModelTest {
    private val emitter = AvatarEmitter()
    private val useCase = AvatarUseCase(emitter)
    private val viewModel = Zm3DAvatarViewModel(useCase, CusAvatarUseCase(useCase), ZmConfCallback.getInstance(), emitter)

    @Test
    fun onlyCustomAvatarsGetActionsAndApplyUsesTheAvatar() {
        val events = mutableListOf<AvatarUiEvent>()
        // Main.immediate starts the collector at once on Robolectric's main thread, so it is
        // subscribed before any event is sent.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.events.collect { events += it } }
        val custom = AvatarItem(1, 2, isCustom = true)
        useCase.putItem(custom)

        // AvatarItem(1, 3) is not custom and was never added, so it gets no actions.
        assertFalse(viewModel.showAvatarActions(AvatarItem(1, 3)))
        assertTrue(viewModel.showAvatarActions(custom))
        // Runs the posted main-looper work so the actions event reaches events.
        ShadowLooper.idleMainLooper()

        // single fails unless exactly one event showed actions, which confirms the non-custom item
        // sent none.
        val actions = events.single { it.isShowActions }.actionState.actions
        assertEquals(listOf(AvatarAction.Apply::class, AvatarAction.Delete::class, AvatarAction.Remove::class), actions.map { it::class })
        // actions[0] is Apply, as the order check above confirms.
        actions[0].onClick(custom)
        assertEquals(custom, useCase.getApplied())
        scope.cancel()
    }
}
