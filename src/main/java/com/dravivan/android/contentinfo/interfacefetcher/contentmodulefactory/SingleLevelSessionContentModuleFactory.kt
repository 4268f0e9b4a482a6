/*
 * Loads the sessions of one activity group and places them into the existing single-level module.
 * No media fetch follows.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.SingleLevelSessionsModel
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The sessions of a course, with the user's progress through them, read on the io dispatcher.
 */
class SingleLevelSessionContentModuleFactory(
    val state: ContentInfoState,
    val activityGroupId: String,
    val contentInteractor: ContentInteractor,
    val payWalled: Boolean,
    val experimenterManager: ExperimenterManager,
    private val ioDispatcher: CoroutineDispatcher
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        // Only the activity group and the paywall flag select the sessions; the content id is not
        // passed. The Rx result is awaited on the io dispatcher, and any error it reports is
        // thrown to the caller.
        val component = withContext(ioDispatcher) {
            contentInteractor.getSingleLevelSessionsComponent(activityGroupId, payWalled).await()
        }
        val model = SingleLevelSessionsModel(component)
        // copy swaps only the model; a module of any other type throws ClassCastException.
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            (module as ContentModule.SingleLevelSessionsModule).copy(contentModel = model)
        }
    }
}
