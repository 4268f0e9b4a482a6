/*
 * Hosts a meeting screen made of five Compose pages and arranges them to suit the device's fold
 * posture. onCreate builds the pages from ZmMeetingManager's components, then starts a fold
 * listener and a window-size listener. Both listeners store their latest value in Compose state
 * and pass each change to every page in allPages. setContent reads the fold mode to choose a flat,
 * book or tabletop layout and draws a leave button over it. Leaving the meeting sets
 * releaseOnDestroy, destroys the pages and finishes the activity, so onDestroy releases the
 * session only on that path.
 */
package us.zoom.component.businessline.meeting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.business.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.business.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.business.page.ZmMeetingRootPage
import us.zoom.component.businessline.meeting.business.page.ZmMeetingTipPage
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMeetingAlertPage
import us.zoom.proguard.ZmMeetingManager
import us.zoom.proguard.ZoomMeetingApp
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmMainMeetingActivity : ZMActivity(), ZmComposePageHost {

    companion object {
        private const val TAG = "ZmMainMeetingActivity"
    }

    /**
     * Filled by createPages in creation order. The fold, size, activity-result and permission
     * callbacks are sent to each entry, so a page missing from this list gets none of them.
     */
    private val allPages = mutableListOf<ZmAbsComposePage>()

    /**
     * These stay null until createPages runs. The layouts call each page through ?., so a null
     * page is simply not drawn.
     */
    private var rootPage: ZmMeetingRootPage? = null
    private var controlPage: ZmMeetingControlPage? = null
    private var tipPage: ZmMeetingTipPage? = null
    private var popupPage: ZmMeetingPopupPage? = null
    private var alertPage: ZmMeetingAlertPage? = null

    /**
     * Compose state, so each assignment recomposes the layout choice in setContent. While it is
     * null, that choice falls through to the flat layout.
     */
    private var screenFoldMode by mutableStateOf<ScreenFoldMode?>(null)

    /**
     * Also acts as the last delivered class, so the configuration listener can compare against it
     * and notify pages only when the class really changes.
     */
    private var windowSize by mutableStateOf<WindowSizeClass?>(null)

    /**
     * Set only by leaveMeeting. Any other destruction of the activity leaves the session
     * unreleased.
     */
    private var releaseOnDestroy = false

    /**
     * Used when the hinge is vertical: two equal-weight halves side by side with a 10 dp gap.
     * Inside a Box, later children draw above earlier ones, so alert sits over tip, which sits
     * over root.
     */
    @Composable
    private fun LayoutForBookMode() {
        Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
            ) {
                rootPage?.MainPage()
                tipPage?.MainPage()
                alertPage?.MainPage()
            }
            Spacer(modifier = Modifier.width(10.dp))
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
            ) {
                controlPage?.MainPage()
                popupPage?.MainPage()
            }
        }
    }

    /**
     * All five pages are emitted straight into the calling scope in a fixed order, with no split
     * between them.
     */
    @Composable
    private fun LayoutForFlatMode() {
        rootPage?.MainPage()
        controlPage?.MainPage()
        tipPage?.MainPage()
        popupPage?.MainPage()
        alertPage?.MainPage()
    }

    /**
     * Used when the hinge is horizontal: a top half and a bottom half with a 10 dp gap, grouped
     * the same way as the book layout.
     */
    @Composable
    private fun LayoutForTabletopMode() {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
            ) {
                rootPage?.MainPage()
                tipPage?.MainPage()
                alertPage?.MainPage()
            }
            Spacer(modifier = Modifier.height(10.dp))
            Box(modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
            ) {
                controlPage?.MainPage()
                popupPage?.MainPage()
            }
        }
    }

    private fun closePages() {
        ZmLog.i(TAG, "closePages called")
        rootPage?.destroy()
        controlPage?.destroy()
        tipPage?.destroy()
        popupPage?.destroy()
        alertPage?.destroy()
    }

    /**
     * Converts window pixels to dp by dividing by density. For example, a 1080×2400 px window at
     * density 2.625 is about 411×914 dp, which gives a compact width class and an expanded height
     * class.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun computeWindowSizeClasses(): WindowSizeClass {
        val cg = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        val size = DpSize((cg.bounds.width() / density).dp, (cg.bounds.height() / density).dp)
        return WindowSizeClass.calculateFromSize(size)
    }

    /**
     * Each page gets its matching component from ZmMeetingManager.components and this activity as
     * its host. This must run before both listeners so that their first broadcast reaches the
     * pages.
     */
    private fun createPages() {
        ZmLog.i(TAG, "createPages called")
        val componentCollection = ZmMeetingManager.components
        rootPage = ZmMeetingRootPage(componentCollection.root, this, null).also {
            allPages.add(it)
        }
        controlPage = ZmMeetingControlPage(componentCollection.control, this, null).also {
            allPages.add(it)
        }
        tipPage = ZmMeetingTipPage(componentCollection.tip, this, null).also {
            allPages.add(it)
        }
        popupPage = ZmMeetingPopupPage(componentCollection.popup, this, null).also {
            allPages.add(it)
        }
        alertPage = ZmMeetingAlertPage(componentCollection.alert, this).also {
            allPages.add(it)
        }
    }

    /**
     * The flag is set before finish() so that the onDestroy that follows releases the session. The
     * pages are destroyed before the activity goes away.
     */
    private fun leaveMeeting() {
        ZmLog.i(TAG, "leaveMeeting called")
        releaseOnDestroy = true
        closePages()
        finish()
    }

    /**
     * Flat is pushed at once, so the layout and the pages have a mode before any window layout
     * info arrives. A device with no fold keeps Flat.
     */
    private fun listenToFoldableEvents() {
        ZmLog.i(TAG, "listenToFoldableEvents called")
        screenFoldMode = ScreenFoldMode.Flat
        allPages.forEach { it.onScreenFoldModeChanged(ScreenFoldMode.Flat) }
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts when it returns.
            // After a restart, the first mode is broadcast to the pages again even if it has not
            // changed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@ZmMainMeetingActivity)
                        .windowLayoutInfo(this@ZmMainMeetingActivity)
                        .map {
                            // Only the first folding feature is taken into account.
                            val foldingFeature = it.displayFeatures
                                .filterIsInstance<FoldingFeature>()
                                .firstOrNull()
                            // HALF_OPENED with a HORIZONTAL fold maps to Tabletop, HALF_OPENED
                            // with a VERTICAL fold maps to Book, and FLAT maps to Flat. Any other
                            // state, or no folding feature at all, maps to null.
                            if (foldingFeature != null) {
                                when {
                                    // device is tabletop
                                    foldingFeature.state == FoldingFeature.State.HALF_OPENED
                                            && foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL -> {
                                        ScreenFoldMode.Tabletop
                                    }
                                    // device is book
                                    foldingFeature.state == FoldingFeature.State.HALF_OPENED
                                            && foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL -> {
                                        ScreenFoldMode.Book
                                    }
                                    // device is flat
                                    foldingFeature.state == FoldingFeature.State.FLAT -> {
                                        ScreenFoldMode.Flat
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        }
                    .distinctUntilChanged()
                    .collect {
                        // Null values are dropped here, so the last real mode stays in place.
                        // Because distinctUntilChanged runs before this filter, the sequence Book,
                        // null, Book reaches collect three times, and the pages are told Book
                        // twice.
                        if (it != null) {
                            screenFoldMode = it
                            allPages.forEach { p -> p.onScreenFoldModeChanged(it) }
                        }
                    }
            }
        }
    }

    /**
     * The current class is computed and broadcast right away. A View is then added to the decor
     * view only to receive onConfigurationChanged. If the decor view is not a ViewGroup, no
     * listener is added and pages receive only this first class.
     */
    private fun listenToScreenSizeEvents() {
        ZmLog.i(TAG, "listenToScreenSizeEvents called")
        computeWindowSizeClasses().let {
            windowSize = it
            allPages.forEach { p -> p.onWindowSizeChanged(it) }
        }
        (window?.decorView as? ViewGroup)?.addView(object : View(this) {
            override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                val wsc = computeWindowSizeClasses()
                // The comparison is on the size class, not on pixels. Rotating from 411 to 914 dp
                // wide moves the width from compact to expanded and notifies the pages, while a
                // resize within the same class is ignored.
                if (windowSize != wsc) {
                    windowSize = wsc
                    allPages.forEach { it.onWindowSizeChanged(wsc) }
                }
            }
        })
    }

    override fun getAttachedActivity(): ZMActivity {
        return this
    }

    /**
     * A page asking to close takes the same path as the leave button.
     */
    override fun requestClosePage() {
        leaveMeeting()
    }

    /**
     * Every page receives the result, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        allPages.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * The steps run in this order: super, black background, gesture finishing turned off,
     * sensor-driven orientation, then pages, then listeners, then content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ZmLog.i(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.BLACK)
        disableFinishActivityByGesture(true)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        createPages()
        listenToFoldableEvents()
        listenToScreenSizeEvents()
        // Reading screenFoldMode inside the theme means each fold change swaps the layout.
        setContent {
            ZMPrismTheme(flavor = ThemeMode.Default) {
                when (screenFoldMode) {
                    ScreenFoldMode.Tabletop -> LayoutForTabletopMode()
                    ScreenFoldMode.Book -> LayoutForBookMode()
                    else -> LayoutForFlatMode()
                }
                // This Box comes after the layout, so the button draws above all pages. Its own
                // BottomCenter alignment overrides the Box's TopStart.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    ZmBasicButton(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        variation = ButtonVariation.Danger,
                        size = ButtonSize.Medium,
                        text = stringResource(id = R.string.zm_btn_leave_meeting),
                        onClick = { leaveMeeting() })
                }
            }
        }
    }

    override fun onDestroy() {
        ZmLog.i(TAG, "onDestroy called")
        super.onDestroy()
        // The session is released only after leaveMeeting, with true passed to release.
        if (releaseOnDestroy) {
            ZmMeetingManager.sessionManager.release(true)
        }

    }

    /**
     * Only logs.
     */
    override fun onPause() {
        ZmLog.i(TAG, "onPause called")
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarded to every page without filtering by request code.
        allPages.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        ZmLog.i(TAG, "onResume called")
        super.onResume()
    }

    /**
     * Paired with notifyAppInactive in onStop, so the app counts as active between start and stop.
     */
    override fun onStart() {
        ZmLog.i(TAG, "onStart called")
        super.onStart()
        ZoomMeetingApp.getInstance().notifyAppActive()
    }

    override fun onStop() {
        ZmLog.i(TAG, "onStop called")
        super.onStop()
        ZoomMeetingApp.getInstance().notifyAppInactive()
    }
}
