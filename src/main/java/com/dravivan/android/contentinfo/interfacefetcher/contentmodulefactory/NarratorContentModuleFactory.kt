/*
 * Chooses the narrator shown as selected, records it in the screen state and the metadata handler,
 * and publishes the module title on the state. It then builds the narrator list with the choice
 * marked and asks for the media to be fetched afterwards.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.SelectNarratorModule
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.NarratorModel
import com.dravivan.android.contentinfo.interfacefetcher.ModulesMetadataHandler
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.interfaces.Logger

/**
 * Selects the narrator the user chose for the content (else the module's default, else the first
 * narrator) and lists the narrators with that one marked. The media to play is fetched for it.
 */
class NarratorContentModuleFactory(
    val state: ContentInfoState,
    val payWalled: Boolean,
    val contentInteractor: ContentInteractor,
    private val metadataHandler: ModulesMetadataHandler,
    private val logger: Logger
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val narratorModule = interfaceData as SelectNarratorModule
        val preferredId = contentInteractor.getPreferredAuthorId(state.contentId, narratorModule.defaultNarratorId)
        // Three tries in order: the preferred id, then the default id, then the first narrator.
        // The preferred id is compared with each id's toString, while the default id is compared
        // directly. E.g. for narrators 4 and 9 with default 4, a preference of "9" picks 9 and a
        // preference of "12" picks 4.
        val selected = narratorModule.narrators.firstOrNull { it.id.toString() == preferredId }
            ?: narratorModule.narrators.firstOrNull { it.id == narratorModule.defaultNarratorId }
            ?: narratorModule.narrators.firstOrNull()
        // An empty narrator list leads here. The error is logged, the state keeps its previous
        // narrator, and the list is still built with nothing marked.
        if (selected == null) {
            logger.error(IllegalStateException("No narrator in module ${narratorModule.id}"), "content ${state.contentId}")
        } else {
            state.currentNarrator = selected
            metadataHandler.handleModulesMetadata(selected)
        }
        state.narratorModuleTitle.value = narratorModule.title
        val model = NarratorModel(
            id = narratorModule.id,
            title = narratorModule.title,
            buttonText = narratorModule.ctaText,
            narrators = narratorModule.narrators.map { NarratorViewItem(it, it == selected) }
        )
        return ContentModuleInfo(ContentModuleConfig(shouldFetchMedia = true)) { module ->
            ContentModule.NarratorModule(model, (module as ContentModule.NarratorModule).interfaceDescriptor)
        }
    }
}
