/*
 * Splits the guide details screen into a passive View and a Presenter. The presenter drives the
 * View through progress, error, plan, dialog and exit calls, and takes the screen's lifecycle and
 * click events.
 */
package com.dravivan.android.ui.feature.guide.details

import com.dravivan.android.foundation.data.guide.GuideUserPlan

/**
 * The guide details screen and its presenter, written from the screen's calls.
 */
interface GuideDetailsPresentationContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showError()
        fun hideError()
        fun updateUserPlan(guideUserPlan: GuideUserPlan)
        fun showLeaveGuideDialog()
        fun dismissDialog()
        fun exitScreen()
    }

    interface Presenter {
        fun onCreate()
        fun onBackClicked()
        fun onLeaveThisGuideClicked()
        fun onConfirm()
        fun onCancel()
        fun onErrorDialogCloseClick()
        fun onErrorDialogRetryClick()
    }
}
