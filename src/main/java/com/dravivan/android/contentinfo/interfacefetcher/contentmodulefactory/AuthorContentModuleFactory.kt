/*
 * Resolves which author the content plays in and records it in the screen state and the metadata
 * handler before the module is rebuilt. The returned config asks for the media to play to be
 * fetched afterwards, for that author.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.model.ContentInfoAuthorSelectGenderModule
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.author.Author
import com.dravivan.android.contentinfo.interfacefetcher.ModulesMetadataHandler
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.experimenter.ExperimenterManager

/**
 * Picks the author of a content with a female and a male voice: the one saved for the content,
 * else the female author. The media to play is fetched for that author.
 */
class AuthorContentModuleFactory(
    val state: ContentInfoState,
    val experimenterManager: ExperimenterManager,
    private val metadataHandler: ModulesMetadataHandler,
    val contentInteractor: ContentInteractor
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        // Throws ClassCastException if this factory is handed any other kind of interface.
        val authorModule = interfaceData as ContentInfoAuthorSelectGenderModule
        // A saved id is kept only when it is one of this module's two authors; a missing or
        // foreign id falls back to the female one. E.g. with female "3" and male "7", a saved "7"
        // picks "7" and a saved "9" picks "3".
        val savedAuthorId = contentInteractor.getAuthorIdMap()[state.contentId]
        val authorId = savedAuthorId
            ?.takeIf { it == authorModule.femaleAuthorId || it == authorModule.maleAuthorId }
            ?: authorModule.femaleAuthorId
        val author = Author(authorId)
        state.currentAuthor = author
        metadataHandler.handleModulesMetadata(author)
        // The builder also casts, so it expects an author module, and it keeps only that module's
        // descriptor.
        return ContentModuleInfo(ContentModuleConfig(shouldFetchMedia = true)) { module ->
            ContentModule.AuthorModule((module as ContentModule.AuthorModule).interfaceDescriptor)
        }
    }
}
