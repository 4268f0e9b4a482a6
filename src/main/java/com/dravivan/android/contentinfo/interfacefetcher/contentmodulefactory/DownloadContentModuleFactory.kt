/*
 * Builds the download module for the content screen. It reads the current download state map,
 * derives this content's download state from the paywall flag and the shared screen state, and
 * reports that state to the metadata handler.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.model.ContentInfoDownloadModule
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.DownloadModel
import com.dravivan.android.contentinfo.download.DownloadStateHelper
import com.dravivan.android.contentinfo.interfacefetcher.ModulesMetadataHandler
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

class DownloadContentModuleFactory(
    val contentInteractor: ContentInteractor,
    val payWalled: Boolean,
    val state: ContentInfoState,
    private val metadataHandler: ModulesMetadataHandler
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        // The cast throws ClassCastException for any interface data that is not a download module,
        // so callers must pass data that matches the download interface type.
        val downloadContentModule = interfaceData as ContentInfoDownloadModule
        val startingStates = contentInteractor.getDownloadStateMap()
        val downloadState = DownloadStateHelper.getDownloadState(payWalled, state, startingStates)
        val downloadModel = DownloadModel(
            downloadContentModule.id,
            downloadContentModule.contentId,
            downloadContentModule.title,
            downloadContentModule.subtitle,
            downloadContentModule.totalSizeInBytes,
            downloadState
        )
        // The state is reported during create, not inside the refresh function, so later refreshes
        // reuse the captured state without reporting it again.
        metadataHandler.handleModulesMetadata(downloadState)

        // A refresh keeps the model built here and only takes the descriptor from the old module
        return ContentModuleInfo(
            config = ContentModuleConfig(),
            refreshLambda = { oldModule ->
                ContentModule.DownloadModule(
                    downloadModel,
                    (oldModule as ContentModule.DownloadModule).interfaceDescriptor
                )
            }
        )
    }
}
