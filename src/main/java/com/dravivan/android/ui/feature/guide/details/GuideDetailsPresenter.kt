/*
 * Every repository call runs on the io scheduler and reports back on the Android main thread, so
 * each view call happens on the UI thread. Either outcome hides the progress.
 */
package com.dravivan.android.ui.feature.guide.details

import com.dravivan.android.foundation.data.guide.GuideDataContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the user's guide plan for the details screen and leaves the guide once the user confirms.
 * A failed load or leave shows the error layout; its retry repeats the step that failed.
 */
class GuideDetailsPresenter(
    private val view: GuideDetailsPresentationContract.View,
    private val repository: GuideDataContract.Repository
) : GuideDetailsPresentationContract.Presenter {

    /**
     * This starts as loadPlan and is reassigned at the start of each step, so retry reruns
     * whichever step ran last. After a failed leave, for example, retry leaves again rather than
     * reloading.
     */
    private var lastStep: () -> Unit = ::loadPlan

    override fun onCreate() = loadPlan()

    private fun loadPlan() {
        lastStep = ::loadPlan
        view.showProgress()
        repository.getUserPlan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plan ->
                view.hideProgress()
                view.updateUserPlan(plan)
            }, { onFailed() })
    }

    private fun leaveGuide() {
        lastStep = ::leaveGuide
        view.showProgress()
        repository.exitUserPlan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideProgress()
                view.exitScreen()
            }, { onFailed() })
    }

    private fun onFailed() {
        view.hideProgress()
        view.showError()
    }

    override fun onBackClicked() = view.exitScreen()

    override fun onLeaveThisGuideClicked() = view.showLeaveGuideDialog()

    /**
     * The confirmation dialog is dismissed before leaving starts, so the progress shows on the
     * bare screen.
     */
    override fun onConfirm() {
        view.dismissDialog()
        leaveGuide()
    }

    override fun onCancel() = view.dismissDialog()

    override fun onErrorDialogCloseClick() = view.hideError()

    /**
     * The error layout is hidden before the step reruns, and the rerun then shows progress again.
     */
    override fun onErrorDialogRetryClick() {
        view.hideError()
        lastStep()
    }
}
