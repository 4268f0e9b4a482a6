/*
 * Builds mode buttons from the user's tab menu, fetched through LayoutRemoteDataSource. Every
 * module descriptor of the menu except the dynamic-playlist ones becomes a ModeButtonData tagged
 * with the menu's slug. Fetch errors are converted by ErrorManager before they are rethrown.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.remote

import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import java.io.IOException

class ModesButtonsRemoteDataSource(
    private val layoutRemoteDataSource: LayoutRemoteDataSource,
    private val userRepository: UserRepository,
    private val errorManager: ErrorManager
) {
    /**
     * Descriptors with layout type DYNAMIC_PLAYLIST_LAYOUT, in any letter case, are the ones
     * filtered out.
     */
    private fun isNotToday(moduleDescriptor: ModuleDescriptor) =
        !moduleDescriptor.layoutType.equals("DYNAMIC_PLAYLIST_LAYOUT", ignoreCase = true)

    /**
     * A menu without mode descriptors is an IOException, not an empty list.
     */
    suspend fun getModeButtons(): List<ModeButtonData> {
        val layoutResponse = try {
            layoutRemoteDataSource.coGetTabMenuV2(userRepository.userId, false)
        } catch (throwable: Throwable) {
            // Every throwable, not only exceptions, is rethrown as the result of parseThrowable.
            throw errorManager.parseThrowable(throwable)
        }
        // A null descriptor list and a list holding only dynamic-playlist descriptors both end up
        // empty here.
        val moduleDescriptors = layoutResponse.moduleDescriptors?.filter { isNotToday(it) }.orEmpty()
        if (moduleDescriptors.isEmpty()) {
            throw IOException("There were no module descriptors for the given layout response: $layoutResponse")
        }
        // For example, a menu with slug s and descriptors A and DYNAMIC_PLAYLIST_LAYOUT yields one
        // button, for A, with slug s.
        return moduleDescriptors.map { ModeButtonData(it, layoutResponse.slug) }
    }
}
