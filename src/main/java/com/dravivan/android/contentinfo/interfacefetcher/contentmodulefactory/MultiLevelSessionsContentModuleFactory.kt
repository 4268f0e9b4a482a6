/*
 * Loads the levels and sessions of the content's activity group, with the paywall flag, and places
 * them into the existing multi-level module. No media fetch follows.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.MultiLevelSessionsModel
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The levels of a leveled course, each with its sessions and the user's progress, read on the io
 * dispatcher.
 */
class MultiLevelSessionsContentModuleFactory(
    val contentInteractor: ContentInteractor,
    val activityGroupId: String,
    val payWalled: Boolean,
    val state: ContentInfoState,
    private val ioDispatcher: CoroutineDispatcher
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        // The Rx result is awaited on the io dispatcher without blocking the caller, and any error
        // it reports is thrown from here.
        val components = withContext(ioDispatcher) {
            contentInteractor.getMultiLevelSessionsComponents(state.contentId, activityGroupId, payWalled).await()
        }
        val model = MultiLevelSessionsModel(components)
        // copy swaps only the model and keeps every other field; a module of any other type throws
        // ClassCastException.
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            (module as ContentModule.MultiLevelSessionsModule).copy(contentModel = model)
        }
    }
}
