package com.dravivan.android.splash

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import kotlinx.coroutines.flow.first

/**
 * Only the first emitted banner is used; an empty flow throws NoSuchElementException.
 */
internal suspend fun SplashViewModel.fetchEdhsBanner(): EdhsBanner =
    contentRepository.getEdhsBanner().first()
