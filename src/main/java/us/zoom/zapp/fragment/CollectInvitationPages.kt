/*
 * Suspends while sending each invitation-page request from the component's view model to an
 * InvitationPageCollector; a null view model or flow ends the call at once.
 */
package us.zoom.zapp.fragment

suspend fun collectInvitationPages(
    component: ZappAppComponent
) {
    val zappCallBackViewModel = component.zappCallBackViewModel ?: return
    val invitationPageRequestFlow =
        zappCallBackViewModel.zappInvitationPageRequest
            ?: return
    invitationPageRequestFlow.collect(
        InvitationPageCollector(component)
    )
}
