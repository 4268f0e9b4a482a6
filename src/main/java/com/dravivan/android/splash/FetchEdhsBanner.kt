package com.dravivan.android.splash

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import kotlinx.coroutines.rx2.await

/**
 * Awaits the banner that the content repository emits; its error is thrown here.
 */
internal suspend fun SplashViewModel.fetchEdhsBanner(): EdhsBanner =
    contentRepository.getEdhsBanner().await()
