/*
 * Base for a Compose screen that ties its composition to a controller's lifecycle and passes host
 * events down to nested pages. MainPage either preloads the controller when LocalIsPreloadPage is
 * true, or activates it while the page stays in composition and deactivates it on dispose. Fold
 * mode and window size changes are stored in observable state and pushed recursively through
 * subPages. Activity and permission results are forwarded only along the childPage chain. destroy
 * clears every sub page's controller before this page's own.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmLog

abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ZmComposePageHost,
    private val parentPage: ZmAbsComposePage?
) {

    companion object {
        private const val TAG = "ZmAbsComposePage"

        /**
         * Defaults to false, so a page composed without a provider takes the activate path in
         * MainPage.
         */
        val LocalIsPreloadPage = compositionLocalOf { false }
    }

    // 记录该页面需要呈现的屏幕模式
    val foldMode: MutableState<ScreenFoldMode?> = mutableStateOf(parentPage?.foldMode?.value)
    // 记录该页面的窗口尺寸
    val windowSizeClass: MutableState<WindowSizeClass?> = mutableStateOf(parentPage?.windowSizeClass?.value)

    /**
     * Receives forwarded activity and permission results; it is not reached by destroy or by fold
     * and size propagation unless it is also placed in subPages.
     */
    var childPage: ZmAbsComposePage? = null

    var subPages: Map<String, ZmAbsComposePage>? = null

    open fun onAddToScreen() {
        log("onAddToScreen")
    }

    open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
    }

    fun destroy() {
        subPages?.values?.forEach { subPage ->
            subPage.destroy()
        }
        controller.clear()
    }

    @Composable
    open fun MainPage() {
        val isPreloadPage = LocalIsPreloadPage.current
        if (isPreloadPage) {
            // Keyed on a constant, so load runs once per entry into composition; a preload page
            // never activates its controller here.
            LaunchedEffect(true) {
                controller.load()
            }
        } else {
            DisposableEffect(true) {
                controller.activate()
                onAddToScreen()
                // Removal is reported before deactivation, the reverse of entry, where activation
                // precedes onAddToScreen.
                onDispose {
                    onRemoveFromScreen()
                    controller.deactivate()
                }
            }
        }
    }

    fun runWhenStarted(block: () -> Unit) {
        val act = host.getAttachedActivity()
        act.lifecycleScope.launch {
            try {
                // The block runs once the attached activity reaches STARTED; any exception thrown
                // while waiting or by the block is dropped.
                act.lifecycle.withStarted {
                    block()
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun log(message: String) {
        ZmLog.log(TAG, "(${javaClass.simpleName})->${message}")
    }

    open fun onScreenFoldModeChanged(mode: ScreenFoldMode) {
        log("onScreenFoldModeChanged, mode=${mode}")
        // Set before recursing, so each sub page updates after its parent.
        foldMode.value = mode
        // 递归通知下级页面
        subPages?.values?.forEach { subPage ->
            subPage.onScreenFoldModeChanged(mode = mode)
        }
    }

    open fun onWindowSizeChanged(size: WindowSizeClass) {
        log("onWindowSizeChanged, with=${size.widthSizeClass}, height=${size.heightSizeClass}")
        windowSizeClass.value = size
        // 递归通知下级页面
        subPages?.values?.forEach { subPage ->
            subPage.onWindowSizeChanged(size = size)
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        childPage?.onActivityResult(requestCode, resultCode, data)
    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        log("onRequestPermissionsResult, requestCode=$requestCode")
        childPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
