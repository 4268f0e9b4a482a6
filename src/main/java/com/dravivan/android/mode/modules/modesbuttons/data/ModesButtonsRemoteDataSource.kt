/*
 * Loads the current user's tab menu layout and maps each module descriptor, except dynamic
 * playlist ones, to a mode button carrying the layout's slug, failing when none remain.
 */
package com.dravivan.android.mode.modules.modesbuttons.data

import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import io.reactivex.Single
import java.io.IOException

class ModesButtonsRemoteDataSource(
    private val layoutRemoteDataSource: LayoutRemoteDataSource,
    private val userRepository: UserRepository
) {

    /**
     * Matching ignores case, so "dynamic_playlist_layout" is excluded too; every other layout type
     * passes.
     */
    private fun isNotToday(moduleDescriptor: ModuleDescriptor) =
        !moduleDescriptor.layoutType.equals("DYNAMIC_PLAYLIST_LAYOUT", ignoreCase = true)

    fun getModeButtons() = layoutRemoteDataSource.getTabMenuV2(userRepository.getUserId(), false)
        .flatMap { layoutResponse: LayoutResponse ->
            val moduleDescriptors = layoutResponse.moduleDescriptors?.filter { isNotToday(it) } ?: listOf()
            // A null descriptor list and one holding only dynamic playlists both land here, so
            // subscribers get an IOException rather than an empty button list.
            if (moduleDescriptors.isEmpty()) {
                return@flatMap Single.error<List<ModeButtonData>>(IOException("There were no module descriptors for the given layout response: $layoutResponse"))
            }
            Single.just(moduleDescriptors.map { ModeButtonData(it, layoutResponse.slug) })
        }
}
