package com.dravivan.android.contentshare.viewmodels

/**
 * The redirect screen of a shared content link: who shared what, and the landing page that
 * continue opens.
 */
data class RedirectContentShareState(
    val advocateName: String = "",
    val contentTitle: String = "",
    val redirectUrl: String = "",
    val screenState: ScreenState = ScreenState.Loading,
) {
    enum class ScreenState { Loading, Content, Redirecting }
}
