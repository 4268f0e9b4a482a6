package com.dravivan.android.edhs

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.utils.EdhsUtils
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Scheduler
import unnamed.EdhsContentData
import unnamed.EdhsContentHelper

/**
 * Opens an EDHS tile in steps (the classes of this package): the day's banner and its narrators,
 * then the user's default narrator or the narrator drawer, then the banner's activity for that
 * narrator in the player, then the clickthrough event.
 */
class EdhsContentHelperImpl(
    val userRepository: UserRepository,
    val contentRepository: ContentRepository,
    val userLanguageRepository: UserLanguageRepository,
    val contentInteractor: ContentInteractor,
    val edhsUtils: EdhsUtils,
    val timeUtils: TimeUtils,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    val logger: Logger,
    val analytics: MindfulTracker,
    val router: EdhsContentHelper.Router,
) : EdhsContentHelper {

    override fun openContent(edhsData: EdhsContentData) {
        if (edhsData.isLocked) {
            router.openContentInfo(edhsData)
            return
        }
        router.showLoading()
        contentRepository.getEdhsBanner()
            .flatMap(EdhsInfoRequest(this))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doFinally { router.hideLoading() }
            .subscribe(NarratorSelector(this, edhsData), EdhsInfoErrorHandler(this, edhsData))
    }

    /** The narrator the user picked in the drawer. */
    fun selectNarrator(edhsData: EdhsContentData, narratorId: String) = loadNarratorEdhs(edhsData, narratorId)

    /** Plays the day's banner activity read by [narratorId] (the activity's own narrator when null). */
    fun loadNarratorEdhs(edhsData: EdhsContentData, narratorId: String?) {
        router.showLoading()
        contentRepository.getEdhsBanner()
            .flatMap(NarratorBannerLookup(this, narratorId))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doFinally { router.hideLoading() }
            .subscribe(
                ClickthroughTracking(
                    edhsData.contentSlug,
                    this,
                    router.modeInfo(),
                    edhsData.trackingName.orEmpty(),
                    edhsData.contentTags.orEmpty(),
                    edhsData.contentPosition,
                    edhsData.collectionIndex,
                ),
                FetchBannerErrorLogger(this),
            )
    }
}
