package com.dravivan.android.mode

import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository

/**
 * Guided program links for the Flutter main tab's pages: parses a ".../guided-programs/{slug}/{screen}"
 * link into the link data the splash screen's deep link also builds, and hands the program's
 * metadata to the handler of its screen (the overview is the only screen there is).
 */
class GuidedProgramLinkHandler(private val guidedProgramModuleRepository: GuidedProgramModuleRepository) {

    fun parseDeeplink(deeplink: String): GuidedProgramDeeplinkData? {
        val parts = deeplink.substringAfter("://").split("/").filter { it.isNotEmpty() }
        val at = parts.indexOfFirst { it == "guided-programs" || it == "guided-program" }
        if (at < 0) return null
        val screen = parts.getOrNull(at + 2) ?: ""
        return GuidedProgramDeeplinkData(parts.getOrNull(at + 1), GuidedProgramScreen.entries.find { it.name.equals(screen, ignoreCase = true) })
    }

    suspend fun navigateToGuidedProgram(
        deeplinkData: GuidedProgramDeeplinkData?,
        overviewHandler: (GuidedProgramMetaData) -> Unit,
        @Suppress("UNUSED_PARAMETER") autoplayHandler: (GuidedProgramMetaData) -> Unit,
    ) {
        val slug = deeplinkData?.programSlug
        if (slug.isNullOrEmpty()) return
        val metaData = guidedProgramModuleRepository.getGuidedProgramModule(slug).toGuidedProgramMetaData()
        when (deeplinkData.programScreen) {
            GuidedProgramScreen.OVERVIEW -> overviewHandler(metaData)
            null -> Unit
        }
    }
}
