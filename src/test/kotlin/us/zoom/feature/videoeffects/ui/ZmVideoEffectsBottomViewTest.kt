/*
 * Drives ZmVideoEffectsBottomView through updateState and finds the resulting views by type rather
 * than by id. Each test starts with a filters page and an avatar page, a locked switch that is on
 * and filters checked. The tests then check that the check box follows the page shown in the
 * ViewPager2, that the avatar page's top bar button toggles edit mode and reports it to the
 * listener, and that a later three-page state builds three tabs.
 */
package us.zoom.feature.videoeffects.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.VideoEffectsUiState

@RunWith(RobolectricTestRunner::class)
class ZmVideoEffectsBottomViewTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * TabLayout and the other material widgets need a MaterialComponents theme to inflate, so the
     * view gets one layered over the activity.
     */
    private val view = ZmVideoEffectsBottomView(
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )
    /**
     * Each value passed to the edit mode listener, in call order.
     */
    private val editModes = mutableListOf<Boolean>()

    /**
     * Lists v and all its descendants depth first, each parent before its children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Returns the first view of type T in that order, so when several match, the outermost and
     * earliest one wins.
     */
    private inline fun <reified T : View> find(): T? = all(view).filterIsInstance<T>().firstOrNull()

    init {
        view.setOnEditModeChangeListener(object : ZmVideoEffectsBottomView.OnEditModeChangeListener {
            override fun onEditModeChanged(isEditMode: Boolean) { editModes += isEditMode }
        })
        view.updateState(activity, VideoEffectsUiState(
            pages = listOf(ZmVideoEffectsFeature.VIDEO_FILTERS, ZmVideoEffectsFeature.AVATARS),
            isSwitchLocked = true, isSwitchOn = true, isVideoFiltersChecked = true,
        ))
    }

    @Test
    fun checkBoxFollowsTheShownPageAndALockedSwitchIsDisabled() {
        assertTrue(find<CheckBox>()!!.isChecked)
        assertFalse(find<SwitchCompat>()!!.isEnabled)
        // Paging to the avatar page clears the box, so its state follows the page shown and not
        // the filters flag alone.
        find<ViewPager2>()!!.currentItem = 1
        assertFalse(find<CheckBox>()!!.isChecked)
    }

    @Test
    fun theAvatarPageTogglesEditModeFromTheTopBar() {
        // The filters page has no top bar action, so the button text is empty.
        assertEquals("", view.getTopbarRightBtnText())
        find<ViewPager2>()!!.currentItem = 1
        assertEquals("Edit", view.getTopbarRightBtnText())
        // The click enters edit mode, which is the first listener call, true.
        view.onTopbarRightBtnClick()
        assertEquals("Cancel", view.getTopbarRightBtnText())
        // onReset leaves edit mode, which gives the second listener call, false.
        view.onReset()
        assertEquals(listOf(true, false), editModes)
    }

    @Test
    fun aSecondPageListGetsItsOwnTabs() {
        view.updateState(activity, VideoEffectsUiState(
            pages = listOf(ZmVideoEffectsFeature.VIDEO_FILTERS, ZmVideoEffectsFeature.AVATARS, ZmVideoEffectsFeature.STUDIO_EFFECTS),
        ))
        // Three pages give three tabs, so the new tabs replace the two from init rather than being
        // added to them.
        assertEquals(3, find<TabLayout>()!!.tabCount)
    }
}
