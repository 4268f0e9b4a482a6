package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.today.modules.background.ui.TodayAnimatedBackground
import unnamed.AnimatedBackgroundArgs
import unnamed.AnimatedBackgroundPresenter
import unnamed.PresenterScreenSource

/**
 * Presenter that renders the animated background of the Today screen.
 */
class AnimatedBackgroundPresenterImpl(
    private val args: AnimatedBackgroundArgs
) : AnimatedBackgroundPresenter {

    override val source: PresenterScreenSource
        get() = args

    @Generated(why = "UI element")
    @Composable
    fun PresenterScreen() {
        TodayAnimatedBackground(
            backgroundPresentation = args.backgroundPresentation
        )
    }
}
