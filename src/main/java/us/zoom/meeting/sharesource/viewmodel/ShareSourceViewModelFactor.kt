/*
 * Builds the dependencies for ShareSourceViewModel on first use: two data sources feed one
 * repository, which both use cases share. Each value is lazy without locking, so nothing is
 * constructed until create runs.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel as ViewModelHandle
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.NormalShareSoundDataSource
import us.zoom.proguard.ShareSinkUseCase
import us.zoom.proguard.ShareSourceRepository

internal class ShareSourceViewModelFactor(
    fragmentActivity: FragmentActivity
) : ViewModelProvider.Factory {
    private val shareSourceDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceDataSource(fragmentActivity)
    }

    private val normalShareSoundDataSource by lazy(LazyThreadSafetyMode.NONE) {
        NormalShareSoundDataSource()
    }

    /**
     * Created once per factory, so both use cases work on the same repository instance.
     */
    private val shareSourceRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceRepository(
            shareSourceDataSource,
            normalShareSoundDataSource
        )
    }

    private val shareSinkUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareSinkUseCase(
            shareSourceRepository
        )
    }

    private val shareSourceUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceUseCase(
            shareSourceRepository
        )
    }

    /**
     * Ignores modelClass and returns a ShareSourceViewModel through an unchecked cast, so
     * requesting any other class fails at the caller's cast.
     */
    override fun <T : ViewModelHandle> create(modelClass: Class<T>): T {
        return ShareSourceViewModel(
            shareSinkUseCase,
            shareSourceUseCase,
        ) as T
    }
}
