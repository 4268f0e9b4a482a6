package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.today.modules.background.ui.TodayAnimatedBackground
import unnamed.AnimatedBackgroundParams
import unnamed.AnimatedBackgroundPresenter

/**
 * Presenter that renders the animated background of the Today screen.
 */
class AnimatedBackgroundPresenterImpl(
    private val args: AnimatedBackgroundParams
) : AnimatedBackgroundPresenter {

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen() {
        TodayAnimatedBackground(
            timeOfDay = args.timeOfDay
        )
    }
}
