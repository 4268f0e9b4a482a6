/*
 * Turns a guided-program deeplink string into a slug, a target screen and a tab flag, then opens
 * the program overview activity for it. showGuidedProgramScreen parses the link first, then runs
 * one of two suspend paths on a main-thread coroutine. Each path checks the slug, whether the
 * program is enabled, and the module's opt-in state against the parsed flag. Both paths end in
 * startOverviewActivity and differ only in whether the metadata comes from metaDataMapper or from
 * the module's own toGuidedProgramMetaData.
 */
package com.dravivan.android.guidedprogram.common

import android.content.Context
import android.content.Intent
import com.dravivan.android.core.common.deeplinks.DeeplinkHelper
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.stress.overview.StressProgramOverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.GuidedProgramMetaDataMapper

class GuidedProgramDeeplinkHandler(
    private val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    private val guidedProgramManager: GuidedProgramManager,
    private val metaDataMapper: GuidedProgramMetaDataMapper,
    private val logger: Logger,
) {
    /**
     * The Main dispatcher keeps the handlers and startActivity on the main thread, and the
     * SupervisorJob stops one failed launch from cancelling the scope for later deeplinks.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun showGuidedProgramScreen(context: Context, deeplink: String) {
        // DeeplinkHelper picks the branch, while the flag compared later comes from the first path
        // segment in parseDeeplink.
        val isExploreTab = DeeplinkHelper.isGuidedProgramExploreDeeplink(deeplink)
        val deeplinkData = parseDeeplink(deeplink)

        scope.safeLaunchLogError(logger) {
            if (isExploreTab) {
                navigateToExploreGuidedProgram(
                    deeplinkData,
                    { startOverviewActivity(context, it) },
                    { startOverviewActivity(context, it) },
                )
            } else {
                navigateToGuidedProgram(
                    deeplinkData,
                    { startOverviewActivity(context, it) },
                    { startOverviewActivity(context, it) },
                )
            }
        }
    }

    private suspend fun navigateToGuidedProgram(
        deeplinkData: GuidedProgramDeeplinkData?,
        overviewHandler: (guidedProgramMetaData: GuidedProgramMetaData) -> Unit,
        autoplayHandler: (guidedProgramMetaData: GuidedProgramMetaData) -> Unit,
    ) {
        val slug = deeplinkData?.slug
        val screen = deeplinkData?.screen

        // A null deeplinkData, from an unrecognised root segment, also lands here because both
        // safe calls yield null.
        if (slug.isNullOrEmpty() || screen == null) {
            logger.error("guided program slug [$slug] or screen [$screen] is null or empty")
            return
        }
        if (!guidedProgramManager.isGuidedProgramEnabled(slug)) return

        val guidedProgramModule = guidedProgramModuleRepository.getGuidedProgramModule(slug)
        // Navigation continues only when the opt-in state equals the parsed flag; for example, a
        // "guided-program" link (flag true) needs an opted-in module, and otherwise the method
        // returns silently.
        if (guidedProgramModule.isOptedIn() != deeplinkData?.isExploreTab) return

        val guidedProgramMetaData = metaDataMapper.map(guidedProgramModule)

        when (screen) {
            GuidedProgramScreen.OVERVIEW -> overviewHandler(guidedProgramMetaData)
            // Autoplay builds its metadata from the module itself, not from metaDataMapper.
            GuidedProgramScreen.AUTOPLAY -> autoplayHandler(guidedProgramModule.toGuidedProgramMetaData())
        }
    }

    private suspend fun navigateToExploreGuidedProgram(
        deeplinkData: GuidedProgramDeeplinkData?,
        mismatchHandler: (guidedProgramMetaData: GuidedProgramMetaData) -> Unit,
        matchHandler: (guidedProgramMetaData: GuidedProgramMetaData) -> Unit,
    ) {
        val slug = deeplinkData?.slug
        if (slug.isNullOrEmpty()) {
            logger.error("guided program slug [$slug] is null or empty")
            return
        }
        if (!guidedProgramManager.isGuidedProgramEnabled(slug)) return

        val guidedProgramModule = guidedProgramModuleRepository.getGuidedProgramModule(slug)
        val guidedProgramMetaData = metaDataMapper.map(guidedProgramModule)

        // A mismatch does not stop navigation here; it only selects the metadata built by the
        // mapper.
        if (guidedProgramModule.isOptedIn() != deeplinkData?.isExploreTab) {
            mismatchHandler(guidedProgramMetaData)
        } else {
            matchHandler(guidedProgramModule.toGuidedProgramMetaData())
        }
    }

    private fun startOverviewActivity(
        context: Context,
        guidedProgramMetaData: GuidedProgramMetaData,
    ) {
        context.startActivity(
            Intent(context, StressProgramOverviewActivity::class.java).apply {
                putExtra("guidedProgramMetaData", guidedProgramMetaData)
                // NEW_TASK lets the start succeed when the given Context is not an Activity, such
                // as an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
        )
    }

    companion object {
        /**
         * the "navigateTo" param is matched case-insensitively against the [GuidedProgramScreen] names
         *
         * guided programs explore deeplink path= /guided-programs/explore/{slug}
         * guided programs non explore deeplink path= /guided-program/{program_slug}/{navigateTo}
         */
        fun parseDeeplink(deeplink: String): GuidedProgramDeeplinkData? {
            // Index 0 is the empty text before the leading "/", so
            // "/guided-program/sleep/autoplay" splits into ["", "guided-program", "sleep",
            // "autoplay"].
            val deeplinkParts = deeplink.split("/")

            // The singular root sets the flag to true and the plural root sets it to false; any
            // other root, or a missing one, makes the whole result null.
            val isExploreTab: Boolean = when (deeplinkParts.getOrNull(1)) {
                "guided-program" -> true
                "guided-programs" -> false
                else -> return null
            }

            val slug: String?
            val screen: GuidedProgramScreen?

            if (deeplinkParts.getOrNull(2) == "explore") {
                // No screen name is read on this path, so the screen is OVERVIEW for the singular
                // root and null for the plural one; for example, "/guided-programs/explore/sleep"
                // gives slug sleep and screen null.
                slug = deeplinkParts.getOrNull(3)
                screen = resolveScreen(
                    screenName = null,
                    isExploreTab = isExploreTab,
                )
            } else {
                // Here "/guided-program/sleep/autoplay" gives slug sleep and screen AUTOPLAY.
                slug = deeplinkParts.getOrNull(2)
                screen = resolveScreen(
                    screenName = deeplinkParts.getOrNull(3),
                    isExploreTab = isExploreTab,
                )
            }

            return GuidedProgramDeeplinkData(
                slug = slug,
                screen = screen,
                isExploreTab = isExploreTab,
            )
        }

        private fun resolveScreen(screenName: String?, isExploreTab: Boolean): GuidedProgramScreen? {
            // a missing screen name falls back to the overview for "guided-program" links
            if (screenName.isNullOrEmpty() && isExploreTab) return GuidedProgramScreen.OVERVIEW
            // An unknown name, or an empty one when the flag is false, matches no entry and yields
            // null.
            return screenName?.let { name ->
                GuidedProgramScreen.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            }
        }
    }
}
