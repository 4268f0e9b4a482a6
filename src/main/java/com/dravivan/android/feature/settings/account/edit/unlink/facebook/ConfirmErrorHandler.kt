package com.dravivan.android.feature.settings.account.edit.unlink.facebook

/**
 * Logs an error raised after the dialog is confirmed and posts it to the view state.
 */
internal class ConfirmErrorHandler(private val model: UnlinkFacebookViewModel) : (Throwable) -> Unit {
    /**
     * Logs the throwable first, then posts CheckPermission, so every failure is recorded before
     * the view reacts.
     */
    override fun invoke(throwable: Throwable) {
        model.logger.error(throwable)
        model.viewState.event.value = UnlinkFacebookState.UnlinkFacebookEvent.MediumSegment
    }
}
