/*
 * Wraps a component as a (ZappVerifyUrlResult) -> Unit function, so each result passed in goes to
 * its onOpenVerifiedZappPage.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappVerifyUrlResult

internal class InitCommonViewModelObserverReference(
    private val receiver: ZappAppComponent
) : Function1<ZappVerifyUrlResult, Unit> {
    override fun invoke(result: ZappVerifyUrlResult) {
        receiver.onOpenVerifiedZappPage(result)
    }
}
