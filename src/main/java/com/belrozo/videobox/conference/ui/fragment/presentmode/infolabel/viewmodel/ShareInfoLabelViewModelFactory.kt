/*
 * Builds the share-label ViewModel on top of a chain created from the activity: data source, then
 * repository, then use case. Each link is created lazily on first use and then kept for the life
 * of this factory instance. NONE mode adds no locking, so these links are not guarded against
 * first access from several threads at once.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import androidx.lifecycle.ViewModel as ViewModelHandle
import us.zoom.proguard.ShareInfoLabelRepository

class ShareInfoLabelViewModelFactory(fragmentActivity: FragmentActivity) :
    ViewModelProvider.Factory {

    private val shareInfoLabelDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelDataSource(fragmentActivity)
    }
    private val shareInfoLabelRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelRepository(shareInfoLabelDataSource)
    }
    private val shareInfoLabelUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelUseCase(shareInfoLabelRepository)
    }

    /**
     * Every call returns a new ShareInfoLabelViewModel whatever modelClass is asked for, and all
     * of them share this factory's single use case.
     */
    override fun <T : ViewModelHandle> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ShareInfoLabelViewModel(shareInfoLabelUseCase) as T
    }
}
